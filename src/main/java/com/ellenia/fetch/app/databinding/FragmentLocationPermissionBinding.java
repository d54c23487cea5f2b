/*
 * Binds the location permission screen layout to typed view references. inflate builds the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind finds the heading,
 * next button, progress container, skip text and toolbar by ID. The holder is built only when all
 * five exist; otherwise bind throws a NullPointerException naming the first missing resource. The
 * root must be a FrameLayout because bind casts it.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class FragmentLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLocationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView heading, @NonNull Button nextButton, @NonNull FrameLayout progress,
      @NonNull TextView skip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.heading = heading;
    this.nextButton = nextButton;
    this.progress = progress;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens below, and
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block leaves it holding the first
    // ID that had no view.
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentLocationPermissionBinding((FrameLayout) rootView, heading, nextButton,
          progress, skip, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
