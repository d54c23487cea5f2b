/*
 * Wraps the location-details layout for callers that inflate it or bind an existing view. The only
 * state is the root FrameLayout, which getRoot returns.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellenia.fetch.app.R;

/**
 * View binding for layout_location_details, included by the fetch's directions and locations
 * layouts; nothing inside it is looked up.
 */
public final class LayoutLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutLocationDetailsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards, so the returned root
    // is the layout's own FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDetailsBinding bind(@NonNull View rootView) {
    // Checked even though the parameter is @NonNull, because Java callers can still pass null; a
    // root that is not a FrameLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutLocationDetailsBinding((FrameLayout) rootView);
  }
}
