/*
 * Binds the dialog_manual_purchase layout: a FrameLayout root and the single purchase EditText
 * inside it. inflate passes the new root to bind. bind returns the holder, or throws
 * NullPointerException naming the purchase_edit_text id when that view is absent.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class DialogManualPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText purchaseEditText;

  private DialogManualPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull EditText purchaseEditText) {
    this.rootView = rootView;
    this.purchaseEditText = purchaseEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManualPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManualPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching happens afterwards through addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manual_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManualPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.purchase_edit_text;
      EditText purchaseEditText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type raises
      // ClassCastException here instead of a missing-id error.
      return new DialogManualPurchaseBinding((FrameLayout) rootView, purchaseEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
