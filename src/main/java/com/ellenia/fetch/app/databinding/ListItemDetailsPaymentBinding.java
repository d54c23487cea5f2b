/*
 * Holds references to the views of the payment details list item, whose root is a FrameLayout.
 * inflate inflates the layout and hands the new root to bind. bind looks up each required child by
 * resource id, stops at the first one that is absent, and throws an exception naming it. Only when
 * every lookup succeeds does it call the private constructor, so every field of a returned binding
 * refers to a real view. No data is bound here; callers fill the exposed views themselves.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ListItemDetailsPaymentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; it is the same FrameLayout that bind searched.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ConstraintLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final ImageView deliveryInfoView;

  @NonNull
  public final ImageView driversCutInformationView;

  @NonNull
  public final ConstraintLayout driversCutLayout;

  @NonNull
  public final TextView driversCutTitleView;

  @NonNull
  public final TextView driversCutView;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final ImageView itemCostInfoView;

  @NonNull
  public final ConstraintLayout itemCostLayout;

  @NonNull
  public final TextView itemCostTitle;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView refundInformationView;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final TextView refundTitleView;

  @NonNull
  public final TextView refundView;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ImageView serviceFeeInfoView;

  @NonNull
  public final TextView serviceFeeTitle;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipTitleView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView totalInformationView;

  @NonNull
  public final TextView totalTitle;

  /**
   * Only bind calls this, and only after every lookup found a view, so no argument is null;
   * parameter order must match the call at the end of bind.
   */
  private ListItemDetailsPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponText, @NonNull TextView couponTitle, @NonNull TextView deliveryFee,
      @NonNull ConstraintLayout deliveryFeeLayout, @NonNull TextView deliveryFeeTitle,
      @NonNull ImageView deliveryInfoView, @NonNull ImageView driversCutInformationView,
      @NonNull ConstraintLayout driversCutLayout, @NonNull TextView driversCutTitleView,
      @NonNull TextView driversCutView, @NonNull TextView itemCost,
      @NonNull ImageView itemCostInfoView, @NonNull ConstraintLayout itemCostLayout,
      @NonNull TextView itemCostTitle, @NonNull TextView orderNumber,
      @NonNull ImageView refundInformationView, @NonNull ConstraintLayout refundLayout,
      @NonNull TextView refundTitleView, @NonNull TextView refundView,
      @NonNull TextView serviceFee, @NonNull ImageView serviceFeeInfoView,
      @NonNull TextView serviceFeeTitle, @NonNull TextView status,
      @NonNull ConstraintLayout tipLayout, @NonNull TextView tipTitleView,
      @NonNull TextView tipView, @NonNull TextView total,
      @NonNull ImageView totalInformationView, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryInfoView = deliveryInfoView;
    this.driversCutInformationView = driversCutInformationView;
    this.driversCutLayout = driversCutLayout;
    this.driversCutTitleView = driversCutTitleView;
    this.driversCutView = driversCutView;
    this.itemCost = itemCost;
    this.itemCostInfoView = itemCostInfoView;
    this.itemCostLayout = itemCostLayout;
    this.itemCostTitle = itemCostTitle;
    this.orderNumber = orderNumber;
    this.refundInformationView = refundInformationView;
    this.refundLayout = refundLayout;
    this.refundTitleView = refundTitleView;
    this.refundView = refundView;
    this.serviceFee = serviceFee;
    this.serviceFeeInfoView = serviceFeeInfoView;
    this.serviceFeeTitle = serviceFeeTitle;
    this.status = status;
    this.tipLayout = tipLayout;
    this.tipTitleView = tipTitleView;
    this.tipView = tipView;
    this.total = total;
    this.totalInformationView = totalInformationView;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and not attached, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDetailsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added afterwards; inflating with
    // true would make LayoutInflater return the parent instead of the item's own root.
    View root = inflater.inflate(R.layout.list_item_details_payment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDetailsPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // A break leaves this labeled block, skips the constructor call and falls through to the
    // exception after the block.
    missingId: {
      id = R.id.amount_layout;
      // findChildViewById searches below rootView; null means no view in the inflated layout has
      // this id.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      // Lookups run in field order, and only the first failure is reported: if coupon_layout and
      // total are both absent, the message names coupon_layout.
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      // The generic result is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of taking the missing-id path.
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      // The value, row layout and title for each row are looked up separately, and each one on its
      // own can end the lookup.
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_layout;
      ConstraintLayout deliveryFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLayout == null) {
        break missingId;
      }

      id = R.id.delivery_fee_title;
      TextView deliveryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeTitle == null) {
        break missingId;
      }

      // Ids are used exactly as the layout names them, mixing forms such as deliveryInfoView and
      // delivery_fee_title; a rename in the layout has to match here.
      id = R.id.deliveryInfoView;
      ImageView deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.driversCutInformationView;
      // Image views are required like the text views, so a layout without one of these icons makes
      // bind throw rather than return a partial binding.
      ImageView driversCutInformationView = ViewBindings.findChildViewById(rootView, id);
      if (driversCutInformationView == null) {
        break missingId;
      }

      id = R.id.drivers_cut_layout;
      ConstraintLayout driversCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (driversCutLayout == null) {
        break missingId;
      }

      id = R.id.drivers_cut_title_view;
      TextView driversCutTitleView = ViewBindings.findChildViewById(rootView, id);
      if (driversCutTitleView == null) {
        break missingId;
      }

      id = R.id.drivers_cut_view;
      // Each found reference is a local inside the block, visible only up to the constructor call,
      // which is why that call sits inside the block.
      TextView driversCutView = ViewBindings.findChildViewById(rootView, id);
      if (driversCutView == null) {
        break missingId;
      }

      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.itemCostInfoView;
      ImageView itemCostInfoView = ViewBindings.findChildViewById(rootView, id);
      if (itemCostInfoView == null) {
        break missingId;
      }

      id = R.id.item_cost_layout;
      ConstraintLayout itemCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCostLayout == null) {
        break missingId;
      }

      id = R.id.item_cost_title;
      TextView itemCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCostTitle == null) {
        break missingId;
      }

      id = R.id.order_number;
      // Views found earlier are simply discarded when a later lookup fails; no partial binding is
      // built.
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.refundInformationView;
      ImageView refundInformationView = ViewBindings.findChildViewById(rootView, id);
      if (refundInformationView == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      ConstraintLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_title_view;
      TextView refundTitleView = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleView == null) {
        break missingId;
      }

      id = R.id.refund_view;
      TextView refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.service_fee;
      // A failure at this point sets id to service_fee, even though every lookup before it
      // succeeded.
      TextView serviceFee = ViewBindings.findChildViewById(rootView, id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.serviceFeeInfoView;
      ImageView serviceFeeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeInfoView == null) {
        break missingId;
      }

      id = R.id.service_fee_title;
      TextView serviceFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTitle == null) {
        break missingId;
      }

      id = R.id.status;
      // The status view is required too; a null result ends the block like any other.
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tip_title_view;
      TextView tipTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tipTitleView == null) {
        break missingId;
      }

      id = R.id.tip_view;
      // As before, a null result leaves id holding this view's id for the error message.
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalInformationView;
      ImageView totalInformationView = ViewBindings.findChildViewById(rootView, id);
      if (totalInformationView == null) {
        break missingId;
      }

      id = R.id.total_title;
      // The last check; reaching the return means all lookups found a view.
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type throws ClassCastException even
      // if every child was found.
      return new ListItemDetailsPaymentBinding((FrameLayout) rootView, amountLayout, couponLayout,
          couponText, couponTitle, deliveryFee, deliveryFeeLayout, deliveryFeeTitle,
          deliveryInfoView, driversCutInformationView, driversCutLayout, driversCutTitleView,
          driversCutView, itemCost, itemCostInfoView, itemCostLayout, itemCostTitle, orderNumber,
          refundInformationView, refundLayout, refundTitleView, refundView, serviceFee,
          serviceFeeInfoView, serviceFeeTitle, status, tipLayout, tipTitleView, tipView, total,
          totalInformationView, totalTitle);
    }
    // Only reached through a break, so id is the failed lookup; getResourceName gives the full
    // name, such as package:id/total_title if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended, for example
    // ending in id/coupon_text when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
