/*
 * Wires a PurchaseRequestFragment to its layout: the constructor looks up sixteen views by id,
 * assigns each to a field on the fragment, and attaches debounced click listeners to four of them.
 * Three of those four (the receipt card, the receipt image and the camera image) call the same
 * onCameraClicked handler, while the confirm button calls onConfirmClicked. unbind reverses all of
 * this: it clears the fragment's fields and every listener, and may be called only once per
 * binding.
 */
package com.ellenia.fetch.app.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellenia.fetch.app.R;

public final class PurchaseRequestFragment_ViewBinding implements Unbinder {
  private PurchaseRequestFragment target;

  /**
   * Each *Click field keeps the view that received a listener, so unbind can still remove it after
   * the fragment's own fields are nulled.
   */
  private View receiptImageBackgroundClick;

  private View receiptImageClick;

  private View cameraImageClick;

  private View confirmClick;

  public PurchaseRequestFragment_ViewBinding(final PurchaseRequestFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source, and the message
    // uses the description string. Lookups run in order, so a failure leaves the fields assigned
    // before it set and the later ones unset.
    target.purchaseStatus = Utils.findRequiredViewAsType(source, R.id.purchase_status, "field 'purchaseStatus'", TextView.class);
    target.purchaseProgressImage = Utils.findRequiredViewAsType(source, R.id.purchase_progress_image, "field 'purchaseProgressImage'", ImageView.class);
    target.recieptStepBackground = Utils.findRequiredViewAsType(source, R.id.receipt_step_background, "field 'recieptStepBackground'", ImageView.class);
    // The view is fetched untyped first so one reference can be cast for the field and also kept
    // for the listener. castView fails if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.receipt_image_background, "field 'receiptImageBackground' and method 'onCameraClicked'");
    target.receiptImageBackground = Utils.castView(view, R.id.receipt_image_background, "field 'receiptImageBackground'", CardView.class);
    receiptImageBackgroundClick = view;
    // The debouncing listener drops rapid repeated clicks. It captures target directly, so it
    // keeps calling into the fragment until unbind replaces it with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCameraClicked();
      }
    });
    // Tapping the receipt image reaches the same onCameraClicked handler as the card behind it and
    // the camera icon, so any of the three triggers it.
    view = Utils.findRequiredView(source, R.id.fetch_item_image_view, "field 'receiptImage' and method 'onCameraClicked'");
    target.receiptImage = Utils.castView(view, R.id.fetch_item_image_view, "field 'receiptImage'", ImageView.class);
    receiptImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fetch_item_camera_view, "field 'cameraImage' and method 'onCameraClicked'");
    target.cameraImage = Utils.castView(view, R.id.fetch_item_camera_view, "field 'cameraImage'", ImageView.class);
    cameraImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onCameraClicked();
      }
    });
    target.noReceiptText = Utils.findRequiredViewAsType(source, R.id.no_receipt_text, "field 'noReceiptText'", TextView.class);
    target.receiptText = Utils.findRequiredViewAsType(source, R.id.receipt_text, "field 'receiptText'", TextView.class);
    target.completePurchaseStepBackground = Utils.findRequiredViewAsType(source, R.id.complete_purchase_step_background, "field 'completePurchaseStepBackground'", ImageView.class);
    target.completPurchaseText = Utils.findRequiredViewAsType(source, R.id.complete_purchase_text, "field 'completPurchaseText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirm' and method 'onConfirmClicked'");
    target.confirm = Utils.castView(view, R.id.confirm_button, "field 'confirm'", Button.class);
    confirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onConfirmClicked();
      }
    });
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These three are stored as plain View with no type check, so any widget under those ids is
    // accepted.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.helpButton = Utils.findRequiredView(source, R.id.helpButton, "field 'helpButton'");
    target.toolbarHelp = Utils.findRequiredView(source, R.id.toolbarHelp, "field 'toolbarHelp'");
  }

  @Override
  public void unbind() {
    PurchaseRequestFragment target = this.target;
    // Nulling this.target before anything else makes a repeated unbind fail at the check above,
    // rather than reach the click fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseStatus = null;
    target.purchaseProgressImage = null;
    target.recieptStepBackground = null;
    target.receiptImageBackground = null;
    target.receiptImage = null;
    target.cameraImage = null;
    target.noReceiptText = null;
    target.receiptText = null;
    target.completePurchaseStepBackground = null;
    target.completPurchaseText = null;
    target.confirm = null;
    target.cardContainer = null;
    target.toolbar = null;
    target.progressLayout = null;
    target.helpButton = null;
    target.toolbarHelp = null;

    // Each listener holds the fragment. Without this step the views would still reach it, and a
    // click after unbind would call into a fragment whose fields are null.
    receiptImageBackgroundClick.setOnClickListener(null);
    receiptImageBackgroundClick = null;
    receiptImageClick.setOnClickListener(null);
    receiptImageClick = null;
    cameraImageClick.setOnClickListener(null);
    cameraImageClick = null;
    confirmClick.setOnClickListener(null);
    confirmClick = null;
  }
}
