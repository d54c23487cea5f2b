/*
 * Binds the list_item_history layout, whose root is a FrameLayout, to twelve typed view fields.
 * Both inflate overloads create the view tree, optionally attach it to a parent, and end in bind.
 * bind finds each required descendant by ID in a fixed order and builds the binding only when all
 * of them are present. A missing view stops the lookups at that point and raises a
 * NullPointerException carrying that ID's resource name, so views later in the order are never
 * looked up.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ListItemHistoryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as FrameLayout to match the cast in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dropOffAddress;

  @NonNull
  public final TextView fetchedBy;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout pickups;

  @NonNull
  public final TextView reported;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final TextView total;

  @NonNull
  public final FrameLayout totalContainer;

  @NonNull
  public final FrameLayout userContainer;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final Button viewDetails;

  @NonNull
  public final Button viewReorder;

  private ListItemHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView dropOffAddress,
      @NonNull TextView fetchedBy, @NonNull TextView orderNumber, @NonNull LinearLayout pickups,
      @NonNull TextView reported, @NonNull TextView timeStamp, @NonNull TextView total,
      @NonNull FrameLayout totalContainer, @NonNull FrameLayout userContainer,
      @NonNull ImageView userImage, @NonNull Button viewDetails, @NonNull Button viewReorder) {
    this.rootView = rootView;
    this.dropOffAddress = dropOffAddress;
    this.fetchedBy = fetchedBy;
    this.orderNumber = orderNumber;
    this.pickups = pickups;
    this.reported = reported;
    this.timeStamp = timeStamp;
    this.total = total;
    this.totalContainer = totalContainer;
    this.userContainer = userContainer;
    this.userImage = userImage;
    this.viewDetails = viewDetails;
    this.viewReorder = viewReorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters.
    // When attachToParent is true, the view is added by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the code after the labeled block knows which ID was missing
    // when a lookup fails.
    int id;
    // Each failed lookup breaks out of this block. The block ends in a return, so control never
    // falls off its end, and the code after it runs only on failure.
    missingId: {
      id = R.id.drop_off_address;
      TextView dropOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (dropOffAddress == null) {
        break missingId;
      }

      id = R.id.fetched_by;
      TextView fetchedBy = ViewBindings.findChildViewById(rootView, id);
      if (fetchedBy == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pickups;
      // pickups is a LinearLayout, unlike its TextView neighbours. If the layout declares a
      // different view type under this ID, the assignment from the generic lookup throws
      // ClassCastException instead of breaking out.
      LinearLayout pickups = ViewBindings.findChildViewById(rootView, id);
      if (pickups == null) {
        break missingId;
      }

      id = R.id.reported;
      TextView reported = ViewBindings.findChildViewById(rootView, id);
      if (reported == null) {
        break missingId;
      }

      id = R.id.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_container;
      FrameLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.user_container;
      FrameLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.view_details;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      id = R.id.view_reorder;
      Button viewReorder = ViewBindings.findChildViewById(rootView, id);
      if (viewReorder == null) {
        break missingId;
      }

      // The arguments follow the parameter order of the private constructor. The root cast assumes
      // the layout's top element is a FrameLayout.
      return new ListItemHistoryBinding((FrameLayout) rootView, dropOffAddress, fetchedBy,
          orderNumber, pickups, reported, timeStamp, total, totalContainer, userContainer, userImage,
          viewDetails, viewReorder);
    }
    // Example: if view_details is absent, the ten earlier lookups succeed, id is
    // R.id.view_details, view_reorder is never looked up, and the message reports the resource
    // name of view_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
