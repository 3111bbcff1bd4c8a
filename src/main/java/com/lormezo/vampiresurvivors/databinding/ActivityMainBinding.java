/*
 * Wraps the activity_main layout so callers reach its RelativeLayout root and six named views
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each required child by ID and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. When every
 * lookup succeeds, bind passes all the views to the private constructor, and the fields then never
 * change.
 */
package com.lormezo.vampiresurvivors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lormezo.vampiresurvivors.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final FrameLayout feedAdLargeContainer;

  @NonNull
  public final FrameLayout feedAdSmallContainer;

  @NonNull
  public final FrameLayout viewAdContainer;

  /**
   * bind does not look this up by ID but sets it to the root view itself, so this field and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout viewContentLayout;

  @NonNull
  public final RelativeLayout viewMainLayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bgContainer,
      @NonNull FrameLayout feedAdLargeContainer, @NonNull FrameLayout feedAdSmallContainer,
      @NonNull FrameLayout viewAdContainer, @NonNull RelativeLayout viewContentLayout,
      @NonNull RelativeLayout viewMainLayout) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.feedAdLargeContainer = feedAdLargeContainer;
    this.feedAdSmallContainer = feedAdSmallContainer;
    this.viewAdContainer = viewAdContainer;
    this.viewContentLayout = viewContentLayout;
    this.viewMainLayout = viewMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added here instead; with
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which is the ID the exception message reports.
    int id;
    missingId: {
      // findViewById checks the root and its descendants, and the IDs are tried in a fixed order,
      // so when several views are absent only the first in this order is reported.
      id = R.id.bg_container;
      FrameLayout bgContainer = rootView.findViewById(id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.feed_ad_large_container;
      FrameLayout feedAdLargeContainer = rootView.findViewById(id);
      if (feedAdLargeContainer == null) {
        break missingId;
      }

      id = R.id.feed_ad_small_container;
      FrameLayout feedAdSmallContainer = rootView.findViewById(id);
      if (feedAdSmallContainer == null) {
        break missingId;
      }

      id = R.id.view_ad_container;
      FrameLayout viewAdContainer = rootView.findViewById(id);
      if (viewAdContainer == null) {
        break missingId;
      }

      // This is a cast, not a lookup: a root that is not a RelativeLayout throws
      // ClassCastException, and that only happens after the four lookups above succeed.
      RelativeLayout viewContentLayout = (RelativeLayout) rootView;

      id = R.id.view_main_layout;
      RelativeLayout viewMainLayout = rootView.findViewById(id);
      if (viewMainLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bgContainer, feedAdLargeContainer,
          feedAdSmallContainer, viewAdContainer, viewContentLayout, viewMainLayout);
    }
    // Gives the full resource name, for example "com.lormezo.vampiresurvivors:id/view_main_layout"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
