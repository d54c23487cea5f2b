/*
 * Wraps the fetch locations layout as typed view references: a LinearLayout root holding a center
 * marker, a search card, a my-location frame, pickup text and button, a title, a progress bar, a
 * toolbar, a container and a nested location details layout. Both inflate overloads route through
 * bind, which looks up ten ids under the root in a fixed order. It stops at the first id not found
 * and throws with that id's resource name. The private constructor is called only when every
 * lookup succeeds, so a binding never holds a null view. The nested layout is stored as a
 * LayoutLocationDetailsBinding rather than a plain view.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

@SuppressWarnings("unchecked")
public final class FragmentFetchLocationsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerMarker;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar customerHomeToolbar;

  /**
   * The included layout, reached through its own binding object rather than as a view.
   */
  @NonNull
  public final LayoutLocationDetailsBinding layoutLocationDetails;

  @NonNull
  public final FrameLayout myLocation;

  @NonNull
  public final Button pickUpButton;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView search;

  @NonNull
  public final TextView title;

  private FragmentFetchLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerMarker, @NonNull FrameLayout container,
      @NonNull Toolbar customerHomeToolbar, @NonNull LayoutLocationDetailsBinding layoutLocationDetails,
      @NonNull FrameLayout myLocation, @NonNull Button pickUpButton, @NonNull TextView pickupText,
      @NonNull ProgressBar progressBar, @NonNull CardView search, @NonNull TextView title) {
    this.rootView = rootView;
    this.centerMarker = centerMarker;
    this.container = container;
    this.customerHomeToolbar = customerHomeToolbar;
    this.layoutLocationDetails = layoutLocationDetails;
    this.myLocation = myLocation;
    this.pickUpButton = pickUpButton;
    this.pickupText = pickupText;
    this.progressBar = progressBar;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFetchLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be computed. Attachment happens
    // separately below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_fetch_locations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.center_marker;
      ImageView centerMarker = ViewBindings.findChildViewById(rootView, id);
      if (centerMarker == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customer_home_toolbar;
      Toolbar customerHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customerHomeToolbar == null) {
        break missingId;
      }

      id = R.id.layout_location_details;
      // Fetched as a plain View because only its presence is checked here. It is given a type by
      // wrapping it just after.
      View layoutLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDetails == null) {
        break missingId;
      }
      LayoutLocationDetailsBinding binding_layoutLocationDetails = LayoutLocationDetailsBinding.bind(layoutLocationDetails);

      id = R.id.my_location;
      FrameLayout myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.pick_up_button;
      Button pickUpButton = ViewBindings.findChildViewById(rootView, id);
      if (pickUpButton == null) {
        break missingId;
      }

      id = R.id.pickup_text;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search;
      CardView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentFetchLocationsBinding((LinearLayout) rootView, centerMarker, container,
          customerHomeToolbar, binding_layoutLocationDetails, myLocation, pickUpButton, pickupText,
          progressBar, search, title);
    }
    // Only a break reaches this line, so id is the first missing one. If the first six views exist
    // but pickup_text does not, the message names pickup_text, and progress_bar, search and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
