/*
 * Gives typed access to the views of the auth_view layout, all under a FrameLayout root: facebook
 * and gmail FrameLayouts, a phone EditText, a phone_layout LinearLayout, a progress frame, a
 * submit button and a toolbar. The inflate overloads build the tree and route its root through
 * bind. bind checks the seven children one by one in field order and throws on the first one not
 * found, so an instance never holds a null field.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class AuthViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout facebook;

  @NonNull
  public final FrameLayout gmail;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button submit;

  @NonNull
  public final Toolbar toolbar;

  private AuthViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout facebook,
      @NonNull FrameLayout gmail, @NonNull EditText phone, @NonNull LinearLayout phoneLayout,
      @NonNull FrameLayout progress, @NonNull Button submit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.gmail = gmail;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.progress = progress;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that bind receives the layout root itself.
    // Attaching happens afterwards through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.auth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Worked case: the layout holds facebook, gmail and phone but no phone_layout. The fourth
    // lookup returns null with id set to R.id.phone_layout, and the break skips progress, submit
    // and toolbar. The exception message then ends with the resource name of phone_layout.
    missingId: {
      id = R.id.facebook;
      FrameLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.gmail;
      FrameLayout gmail = ViewBindings.findChildViewById(rootView, id);
      if (gmail == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException.
      return new AuthViewBinding((FrameLayout) rootView, facebook, gmail, phone, phoneLayout,
          progress, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
