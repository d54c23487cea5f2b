/*
 * Wraps the profile_edit_view layout, whose FrameLayout root holds a toolbar with a title, a
 * profile image with an edit-image text view, first-name, last-name and phone fields, an email
 * text view and a progress bar. inflate builds the hierarchy and passes its root to bind. bind
 * looks up all nine children by id and returns a binding only if every one is present; otherwise
 * it throws, naming the first absent id. Unlike the data-binding classes beside it, nothing here
 * is rebound or observed: the fields are plain view references.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ProfileEditViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * emailEdit is typed as a TextView, not an EditText like the name and phone fields, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView editProfileImage;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ProfileEditViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editProfileImage, @NonNull TextView emailEdit,
      @NonNull EditText firstNameEdit, @NonNull EditText lastNameEdit, @NonNull EditText phoneEdit,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editProfileImage = editProfileImage;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.phoneEdit = phoneEdit;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true, addView does it afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup so the throw below can name it, and the order of checks
    // decides which view is reported. For example, with both phone_edit and toolbar absent, the
    // message names phone_edit.
    missingId: {
      id = R.id.edit_profile_image;
      TextView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }

      id = R.id.email_edit;
      TextView emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.first_name_edit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.last_name_edit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ProfileEditViewBinding((FrameLayout) rootView, editProfileImage, emailEdit,
          firstNameEdit, lastNameEdit, phoneEdit, profileImage, progressBar, title, toolbar);
    }
    // getResourceName turns the int id into its full resource name for the message; the failure
    // surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
