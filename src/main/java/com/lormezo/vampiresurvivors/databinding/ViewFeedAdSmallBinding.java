/*
 * Wraps the view_feed_ad_small layout, whose root is a LinearLayout rather than a RelativeLayout.
 * The class exposes that root plus six children. inflate builds the tree and passes its root to
 * bind, which looks up feed_ad_close, feed_ad_image, feed_ad_mis_touch_0, feed_ad_text1,
 * feed_ad_text2 and feed_ad_touch in turn. The first failed lookup ends the search with a
 * NullPointerException naming that ID. When all lookups succeed, the views are handed to the
 * private constructor.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ViewFeedAdSmallBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot() narrows the ViewBinding return type and callers get
   * LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedAdClose;

  @NonNull
  public final ImageView feedAdImage;

  @NonNull
  public final RelativeLayout feedAdMisTouch0;

  @NonNull
  public final LinearLayout feedAdSmallLayout;

  @NonNull
  public final TextView feedAdText1;

  /**
   * The second of two TextViews; the pair are distinguished only by the feed_ad_text1 and
   * feed_ad_text2 IDs.
   */
  @NonNull
  public final TextView feedAdText2;

  @NonNull
  public final RelativeLayout feedAdTouch;

  private ViewFeedAdSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedAdClose,
      @NonNull ImageView feedAdImage, @NonNull RelativeLayout feedAdMisTouch0,
      @NonNull LinearLayout feedAdSmallLayout, @NonNull TextView feedAdText1,
      @NonNull TextView feedAdText2, @NonNull RelativeLayout feedAdTouch) {
    this.rootView = rootView;
    this.feedAdClose = feedAdClose;
    this.feedAdImage = feedAdImage;
    this.feedAdMisTouch0 = feedAdMisTouch0;
    this.feedAdSmallLayout = feedAdSmallLayout;
    this.feedAdText1 = feedAdText1;
    this.feedAdText2 = feedAdText2;
    this.feedAdTouch = feedAdTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.view_feed_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedAdSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.feed_ad_mis_touch_0;
      RelativeLayout feedAdMisTouch0 = rootView.findViewById(id);
      if (feedAdMisTouch0 == null) {
        break missingId;
      }

      // The root is cast, not searched for, after three successful lookups; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout feedAdSmallLayout = (LinearLayout) rootView;

      id = R.id.feed_ad_text1;
      TextView feedAdText1 = rootView.findViewById(id);
      if (feedAdText1 == null) {
        break missingId;
      }

      id = R.id.feed_ad_text2;
      // findViewById returns the first match in the tree, so if feed_ad_text2 appears more than
      // once only the first is bound.
      TextView feedAdText2 = rootView.findViewById(id);
      if (feedAdText2 == null) {
        break missingId;
      }

      id = R.id.feed_ad_touch;
      RelativeLayout feedAdTouch = rootView.findViewById(id);
      if (feedAdTouch == null) {
        break missingId;
      }

      return new ViewFeedAdSmallBinding((LinearLayout) rootView, feedAdClose, feedAdImage,
          feedAdMisTouch0, feedAdSmallLayout, feedAdText1, feedAdText2, feedAdTouch);
    }
    // Yields a name such as "com.lormezo.vampiresurvivors:id/feed_ad_text2" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
