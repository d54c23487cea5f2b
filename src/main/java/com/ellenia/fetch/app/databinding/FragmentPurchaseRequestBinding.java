/*
 * Holds direct references to the purchase request screen's root FrameLayout and its twenty-one
 * child views, all resolved once when the binding is built. The inflate methods inflate
 * R.layout.fragment_purchase_request and hand the root to bind. bind looks up each required child
 * by ID and throws an exception naming the first one that is absent. Because the constructor runs
 * only after every lookup succeeds, a built binding never holds a null view, and it keeps no dirty
 * state and never rebinds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

/**
 * A view binding class for the layout file R.layout.fragment_purchase_request.
 */
public final class FragmentPurchaseRequestBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout completePurchaseLayout;

  @NonNull
  public final ImageView completePurchaseStepBackground;

  @NonNull
  public final TextView completePurchaseText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView fetchItemCameraView;

  @NonNull
  public final ImageView fetchItemImageView;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView noReceiptText;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout purchaseContainer;

  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final ImageView purchaseProgressImage;

  @NonNull
  public final TextView purchaseStatus;

  @NonNull
  public final CardView receiptImageBackground;

  @NonNull
  public final LinearLayout receiptLayout;

  @NonNull
  public final ImageView receiptStepBackground;

  @NonNull
  public final TextView receiptText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarHelp;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance; the
   * constructor just stores the given views.
   */
  private FragmentPurchaseRequestBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardContainer, @NonNull LinearLayout cardLayout,
      @NonNull LinearLayout completePurchaseLayout,
      @NonNull ImageView completePurchaseStepBackground, @NonNull TextView completePurchaseText,
      @NonNull Button confirmButton, @NonNull ImageView fetchItemCameraView,
      @NonNull ImageView fetchItemImageView, @NonNull TextView helpButton,
      @NonNull TextView noReceiptText, @NonNull FrameLayout progressLayout,
      @NonNull FrameLayout purchaseContainer, @NonNull LinearLayout purchaseLayout,
      @NonNull ImageView purchaseProgressImage, @NonNull TextView purchaseStatus,
      @NonNull CardView receiptImageBackground, @NonNull LinearLayout receiptLayout,
      @NonNull ImageView receiptStepBackground, @NonNull TextView receiptText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarHelp) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardLayout = cardLayout;
    this.completePurchaseLayout = completePurchaseLayout;
    this.completePurchaseStepBackground = completePurchaseStepBackground;
    this.completePurchaseText = completePurchaseText;
    this.confirmButton = confirmButton;
    this.fetchItemCameraView = fetchItemCameraView;
    this.fetchItemImageView = fetchItemImageView;
    this.helpButton = helpButton;
    this.noReceiptText = noReceiptText;
    this.progressLayout = progressLayout;
    this.purchaseContainer = purchaseContainer;
    this.purchaseLayout = purchaseLayout;
    this.purchaseProgressImage = purchaseProgressImage;
    this.purchaseStatus = purchaseStatus;
    this.receiptImageBackground = receiptImageBackground;
    this.receiptLayout = receiptLayout;
    this.receiptStepBackground = receiptStepBackground;
    this.receiptText = receiptText;
    this.toolbar = toolbar;
    this.toolbarHelp = toolbarHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only for layout parameters, and then
    // adds the root itself. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purchase_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root runs the same ID checks as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseRequestBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a failed lookup leaves the block
    // it still names the missing view for the message.
    int id;
    // Each break leaves this labeled block at the first absent view; reaching the return means all
    // twenty-one views were found.
    missingId: {
      id = R.id.card_container;
      // Looks among the views below rootView. The result is assigned to a typed local, so a view
      // of another class with this ID fails with a ClassCastException.
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // Order matters only for the error: if card_container and card_layout are both absent, the
      // first check breaks and only card_container is reported.
      id = R.id.card_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.complete_purchase_layout;
      LinearLayout completePurchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseLayout == null) {
        break missingId;
      }

      id = R.id.complete_purchase_step_background;
      ImageView completePurchaseStepBackground = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseStepBackground == null) {
        break missingId;
      }

      id = R.id.complete_purchase_text;
      TextView completePurchaseText = ViewBindings.findChildViewById(rootView, id);
      if (completePurchaseText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fetch_item_camera_view;
      ImageView fetchItemCameraView = ViewBindings.findChildViewById(rootView, id);
      if (fetchItemCameraView == null) {
        break missingId;
      }

      id = R.id.fetch_item_image_view;
      ImageView fetchItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (fetchItemImageView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.no_receipt_text;
      TextView noReceiptText = ViewBindings.findChildViewById(rootView, id);
      if (noReceiptText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.purchase_container;
      FrameLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.purchase_layout;
      LinearLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }

      id = R.id.purchase_progress_image;
      ImageView purchaseProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProgressImage == null) {
        break missingId;
      }

      id = R.id.purchase_status;
      TextView purchaseStatus = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStatus == null) {
        break missingId;
      }

      id = R.id.receipt_image_background;
      CardView receiptImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageBackground == null) {
        break missingId;
      }

      id = R.id.receipt_layout;
      LinearLayout receiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.receipt_step_background;
      ImageView receiptStepBackground = ViewBindings.findChildViewById(rootView, id);
      if (receiptStepBackground == null) {
        break missingId;
      }

      id = R.id.receipt_text;
      TextView receiptText = ViewBindings.findChildViewById(rootView, id);
      if (receiptText == null) {
        break missingId;
      }

      // Several views share this pattern, and the order of these checks decides which missing ID
      // appears in the message when more than one is absent.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarHelp;
      TextView toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new FragmentPurchaseRequestBinding((FrameLayout) rootView, cardContainer, cardLayout,
          completePurchaseLayout, completePurchaseStepBackground, completePurchaseText,
          confirmButton, fetchItemCameraView, fetchItemImageView, helpButton, noReceiptText,
          progressLayout, purchaseContainer, purchaseLayout, purchaseProgressImage, purchaseStatus,
          receiptImageBackground, receiptLayout, receiptStepBackground, receiptText, toolbar,
          toolbarHelp);
    }
    // Turns the numeric ID into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
