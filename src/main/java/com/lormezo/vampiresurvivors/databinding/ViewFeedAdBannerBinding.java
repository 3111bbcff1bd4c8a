/*
 * Wraps the view_feed_ad_banner layout, whose root must be a RelativeLayout, and exposes that root
 * plus four children found by ID. inflate builds the tree and hands it to bind. bind checks
 * feed_ad_close, feed_ad_image, feed_ad_mis_touch_0 and feed_ad_touch in that order. It stops at
 * the first view findViewById cannot find and throws a NullPointerException with that view's
 * resource name.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ViewFeedAdBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout feedAdBannerLayout;

  @NonNull
  public final ImageView feedAdClose;

  @NonNull
  public final ImageView feedAdImage;

  @NonNull
  public final RelativeLayout feedAdMisTouch0;

  @NonNull
  public final RelativeLayout feedAdTouch;

  private ViewFeedAdBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedAdBannerLayout, @NonNull ImageView feedAdClose,
      @NonNull ImageView feedAdImage, @NonNull RelativeLayout feedAdMisTouch0,
      @NonNull RelativeLayout feedAdTouch) {
    this.rootView = rootView;
    this.feedAdBannerLayout = feedAdBannerLayout;
    this.feedAdClose = feedAdClose;
    this.feedAdImage = feedAdImage;
    this.feedAdMisTouch0 = feedAdMisTouch0;
    this.feedAdTouch = feedAdTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the root is added by hand, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_feed_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before any missing child could be reported.
      RelativeLayout feedAdBannerLayout = (RelativeLayout) rootView;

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

      id = R.id.feed_ad_touch;
      RelativeLayout feedAdTouch = rootView.findViewById(id);
      if (feedAdTouch == null) {
        break missingId;
      }

      return new ViewFeedAdBannerBinding((RelativeLayout) rootView, feedAdBannerLayout, feedAdClose,
          feedAdImage, feedAdMisTouch0, feedAdTouch);
    }
    // If feed_ad_image is the first view absent, id still holds R.id.feed_ad_image and the message
    // ends with its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
