/*
 * Binds the edit_profile layout to typed fields. It holds a FrameLayout root with the toolbar,
 * name, email and phone EditTexts, the profile image views, an upload text, a save button and a
 * progress FrameLayout. inflate builds the view tree and passes its root to bind. bind resolves
 * thirteen children by id, in alphabetical order of their ids, and builds the holder only when all
 * are found. The fields are public and final, so callers read views straight from the returned
 * instance, and getRoot gives the FrameLayout to place on screen.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView uploadPhoto;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final FrameLayout userImageLayout;

  private EditProfileBinding(@NonNull FrameLayout rootView, @NonNull EditText email,
      @NonNull LinearLayout fieldsLayout, @NonNull EditText firstName, @NonNull EditText lastName,
      @NonNull LinearLayout nameLayout, @NonNull EditText phone, @NonNull ImageView placeHolder,
      @NonNull FrameLayout progress, @NonNull Button save, @NonNull Toolbar toolbar,
      @NonNull TextView uploadPhoto, @NonNull ImageView userImage,
      @NonNull FrameLayout userImageLayout) {
    this.rootView = rootView;
    this.email = email;
    this.fieldsLayout = fieldsLayout;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameLayout = nameLayout;
    this.phone = phone;
    this.placeHolder = placeHolder;
    this.progress = progress;
    this.save = save;
    this.toolbar = toolbar;
    this.uploadPhoto = uploadPhoto;
    this.userImage = userImage;
    this.userImageLayout = userImageLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the addView below. Calling with attachToParent true and a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so the labelled break carries the failing id to
    // the message below. With thirteen checks in sequence, the earliest absent view in this order
    // is reported; if both phone and toolbar are missing, the message names phone.
    missingId: {
      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fields_layout;
      LinearLayout fieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayout == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_photo;
      TextView uploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhoto == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_layout;
      FrameLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (userImageLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The argument order must match the private
      // constructor's parameters, and the FrameLayout cast throws ClassCastException if the
      // layout's top view is another type.
      return new EditProfileBinding((FrameLayout) rootView, email, fieldsLayout, firstName, lastName,
          nameLayout, phone, placeHolder, progress, save, toolbar, uploadPhoto, userImage,
          userImageLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view, for example a name ending in id/user_image_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
