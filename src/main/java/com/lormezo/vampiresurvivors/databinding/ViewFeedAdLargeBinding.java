/*
 * Wraps the view_feed_ad_large layout and exposes its RelativeLayout root together with seven
 * children of four widget types. inflate creates the tree from the layout resource and hands the
 * root to bind. bind fetches each child by ID in a fixed order and casts the root in the middle of
 * that sequence. It either returns a complete binding or throws a NullPointerException naming the
 * first ID it could not find. Every field is final and non-null once construction succeeds.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ViewFeedAdLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedAdClose;

  @NonNull
  public final ImageView feedAdImage;

  @NonNull
  public final ImageView feedAdImgBg;

  /**
   * Not a separate view: bind assigns the root itself here, so this is the same object getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout feedAdLargeLayout;

  /**
   * These two are FrameLayouts in this layout; if the view found under that ID has a different
   * class, the assignment in bind fails with ClassCastException rather than the
   * NullPointerException below.
   */
  @NonNull
  public final FrameLayout feedAdMisTouch0;

  @NonNull
  public final FrameLayout feedAdMisTouch1;

  @NonNull
  public final TextView feedAdText1;

  /**
   * Here feed_ad_touch is held as a LinearLayout, so the view in view_feed_ad_large must be one,
   * or a subclass of one.
   */
  @NonNull
  public final LinearLayout feedAdTouch;

  private ViewFeedAdLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView feedAdClose,
      @NonNull ImageView feedAdImage, @NonNull ImageView feedAdImgBg,
      @NonNull RelativeLayout feedAdLargeLayout, @NonNull FrameLayout feedAdMisTouch0,
      @NonNull FrameLayout feedAdMisTouch1, @NonNull TextView feedAdText1,
      @NonNull LinearLayout feedAdTouch) {
    this.rootView = rootView;
    this.feedAdClose = feedAdClose;
    this.feedAdImage = feedAdImage;
    this.feedAdImgBg = feedAdImgBg;
    this.feedAdLargeLayout = feedAdLargeLayout;
    this.feedAdMisTouch0 = feedAdMisTouch0;
    this.feedAdMisTouch1 = feedAdMisTouch1;
    this.feedAdText1 = feedAdText1;
    this.feedAdTouch = feedAdTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since only this method attaches the
    // root and the inflater is always passed false.
    View root = inflater.inflate(R.layout.view_feed_ad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedAdLargeBinding bind(@NonNull View rootView) {
    // Checked in this order: close, image, img_bg, mis_touch_0, mis_touch_1, text1, touch; id
    // keeps the last ID tried, so a break reports the first one missing.
    int id;
    missingId: {
      id = R.id.feed_ad_close;
      ImageView feedAdClose = rootView.findViewById(id);
      if (feedAdClose == null) {
        break missingId;
      }

      id = R.id.feed_ad_image;
      ImageView feedAdImage = rootView.findViewById(id);
      if (feedAdImage == null) {
        break missingId;
      }

      id = R.id.feed_ad_img_bg;
      ImageView feedAdImgBg = rootView.findViewById(id);
      if (feedAdImgBg == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a wrong root type shows up only after
      // feed_ad_close, feed_ad_image and feed_ad_img_bg have all been found.
      RelativeLayout feedAdLargeLayout = (RelativeLayout) rootView;

      id = R.id.feed_ad_mis_touch_0;
      FrameLayout feedAdMisTouch0 = rootView.findViewById(id);
      if (feedAdMisTouch0 == null) {
        break missingId;
      }

      id = R.id.feed_ad_mis_touch_1;
      FrameLayout feedAdMisTouch1 = rootView.findViewById(id);
      if (feedAdMisTouch1 == null) {
        break missingId;
      }

      id = R.id.feed_ad_text1;
      TextView feedAdText1 = rootView.findViewById(id);
      if (feedAdText1 == null) {
        break missingId;
      }

      id = R.id.feed_ad_touch;
      LinearLayout feedAdTouch = rootView.findViewById(id);
      if (feedAdTouch == null) {
        break missingId;
      }

      return new ViewFeedAdLargeBinding((RelativeLayout) rootView, feedAdClose, feedAdImage,
          feedAdImgBg, feedAdLargeLayout, feedAdMisTouch0, feedAdMisTouch1, feedAdText1,
          feedAdTouch);
    }
    // Produces a name such as "com.lormezo.vampiresurvivors:id/feed_ad_text1" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
