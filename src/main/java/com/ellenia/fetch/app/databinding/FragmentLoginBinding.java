/*
 * Binds the login screen layout to typed view references: two FrameLayout entries, a progress
 * FrameLayout and the toolbar. inflate builds the tree from the layout resource, optionally
 * attaches it, and then calls bind. bind resolves each child by ID in a fixed order and builds the
 * holder only when all four are present. Otherwise it throws a NullPointerException naming the
 * first missing resource.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout driverApply;

  @NonNull
  public final FrameLayout gmail;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout driverApply,
      @NonNull FrameLayout gmail, @NonNull FrameLayout progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.driverApply = driverApply;
    this.gmail = gmail;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under the flag below; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so the error path after the block reports
    // exactly the view that was missing.
    missingId: {
      id = R.id.driver_apply;
      FrameLayout driverApply = ViewBindings.findChildViewById(rootView, id);
      if (driverApply == null) {
        break missingId;
      }

      id = R.id.gmail;
      FrameLayout gmail = ViewBindings.findChildViewById(rootView, id);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so another root type fails with ClassCastException.
      return new FragmentLoginBinding((FrameLayout) rootView, driverApply, gmail, progress,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
