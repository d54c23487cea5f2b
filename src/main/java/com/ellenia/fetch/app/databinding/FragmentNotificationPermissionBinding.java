/*
 * Looks up the views of the notification permission layout once and exposes them as final fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind searches the tree for
 * each required id in turn and either builds the binding or throws, naming the first id it could
 * not find. The root must be a FrameLayout, and it is also exposed as background.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

/**
 * A view binding class for the {@code fragment_notification_permission.xml} layout.
 */
public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView skip;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView heading, @NonNull ImageView imageView2,
      @NonNull Button nextButton, @NonNull FrameLayout progress, @NonNull ProgressBar progressBar,
      @NonNull TextView skip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.background = background;
    this.heading = heading;
    this.imageView2 = imageView2;
    this.nextButton = nextButton;
    this.progress = progress;
    this.progressBar = progressBar;
    this.skip = skip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view that bind received, which is the same object as background.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while the
    // inflated root stays the returned view; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as background, so background and rootView are the same object. A
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout background = (FrameLayout) rootView;

      // Each lookup records its id before searching. When control leaves the block early, id
      // therefore still holds the one that was missing.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only when all seven child lookups have succeeded.
      return new FragmentNotificationPermissionBinding((FrameLayout) rootView, background, heading,
          imageView2, nextButton, progress, progressBar, skip, toolbar);
    }
    // Example: if next_button is absent, id still holds R.id.next_button, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
