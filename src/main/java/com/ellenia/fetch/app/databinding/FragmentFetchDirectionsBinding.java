/*
 * Wraps the fetch directions layout as typed view references: a LinearLayout root holding pickup
 * and drop-off location views, a nested location details layout, a done button, a title, a
 * progress bar and a toolbar. Inflation always goes through bind, which looks up each required id
 * under the root in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The nested layout_location_details view is wrapped by
 * LayoutLocationDetailsBinding, so the binding holds that wrapper rather than the raw view.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.CreateFetchLocationView;

@SuppressWarnings("unchecked")
public final class FragmentFetchDirectionsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CreateFetchLocationView dropOffLocationView;

  /**
   * A binding for an included layout, not a view. Its root is the view found under
   * layout_location_details.
   */
  @NonNull
  public final LayoutLocationDetailsBinding layoutLocationDetails;

  @NonNull
  public final CreateFetchLocationView pickupLocationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button stopLocationDoneButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  private FragmentFetchDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CreateFetchLocationView dropOffLocationView,
      @NonNull LayoutLocationDetailsBinding layoutLocationDetails,
      @NonNull CreateFetchLocationView pickupLocationView, @NonNull ProgressBar progressBar,
      @NonNull Button stopLocationDoneButton, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.container = container;
    this.dropOffLocationView = dropOffLocationView;
    this.layoutLocationDetails = layoutLocationDetails;
    this.pickupLocationView = pickupLocationView;
    this.progressBar = progressBar;
    this.stopLocationDoneButton = stopLocationDoneButton;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFetchDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into layout parameters,
    // and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent therefore only
    // supplies layout parameters here, the view is added by hand below, and bind searches the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_fetch_directions, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchDirectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drop_off_location_view;
      CreateFetchLocationView dropOffLocationView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationView == null) {
        break missingId;
      }

      id = R.id.layout_location_details;
      View layoutLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDetails == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, and the outer binding keeps
      // that object rather than the raw view.
      LayoutLocationDetailsBinding binding_layoutLocationDetails = LayoutLocationDetailsBinding.bind(layoutLocationDetails);

      id = R.id.pickup_location_view;
      CreateFetchLocationView pickupLocationView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stop_location_done_button;
      Button stopLocationDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (stopLocationDoneButton == null) {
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

      id = R.id.toolbar_layout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException even when every id was found.
      return new FragmentFetchDirectionsBinding((LinearLayout) rootView, container,
          dropOffLocationView, binding_layoutLocationDetails, pickupLocationView, progressBar,
          stopLocationDoneButton, title, toolbar, toolbarLayout);
    }
    // Control reaches this line only through a break, so id still holds the lookup that failed.
    // For example, if container and drop_off_location_view exist but layout_location_details does
    // not, the message names layout_location_details in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
