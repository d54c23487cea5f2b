/*
 * Binds the home screen layout to typed view references. Either inflate overload builds the view
 * tree from the layout resource, optionally adds it to a parent, and then hands the root to bind.
 * bind looks up each required child by ID and builds the holder only if all six are found. The
 * root FrameLayout and the found views are kept in final fields, so callers reach views through
 * this object instead of repeated lookups. A missing child makes bind throw a NullPointerException
 * naming that resource, so the layout and this class must change together.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView availabilityText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView availabilityText,
      @NonNull TextView heading, @NonNull ImageView phoneImage, @NonNull TextView subHeading,
      @NonNull SwitchCompat switchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.availabilityText = availabilityText;
    this.heading = heading;
    this.phoneImage = phoneImage;
    this.subHeading = subHeading;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not resolve the root's layout parameters against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved; attaching is done by
    // hand below. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out of this block leaves it
    // naming the first view that was not found.
    missingId: {
      id = R.id.availability_text;
      TextView availabilityText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all of the constructor's non-null fields are
      // filled.
      return new FragmentHomeBinding((FrameLayout) rootView, availabilityText, heading, phoneImage,
          subHeading, switchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
