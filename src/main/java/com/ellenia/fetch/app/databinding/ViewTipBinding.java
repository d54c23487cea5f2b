/*
 * Holds typed references to the views of the tip layout: a LinearLayout root, three FrameLayout
 * squares and three TextView amount labels. A caller gets an instance either from inflate, which
 * inflates the layout and may attach it to a parent, or from bind on a view that is already
 * inflated. Both inflate paths end in bind, which looks up each child by ID and stops at the first
 * one it cannot find. The fields are final and set once in the private constructor, so a binding
 * keeps the same views for its whole life.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ViewTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView square1Amount;

  @NonNull
  public final TextView square2Amount;

  @NonNull
  public final TextView square3Amount;

  @NonNull
  public final FrameLayout tipSquare1;

  @NonNull
  public final FrameLayout tipSquare2;

  @NonNull
  public final FrameLayout tipSquare3;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no field is ever null.
   */
  private ViewTipBinding(@NonNull LinearLayout rootView, @NonNull TextView square1Amount,
      @NonNull TextView square2Amount, @NonNull TextView square3Amount,
      @NonNull FrameLayout tipSquare1, @NonNull FrameLayout tipSquare2,
      @NonNull FrameLayout tipSquare3) {
    this.rootView = rootView;
    this.square1Amount = square1Amount;
    this.square2Amount = square2Amount;
    this.square3Amount = square3Amount;
    this.tipSquare1 = tipSquare1;
    this.tipSquare2 = tipSquare2;
    this.tipSquare3 = tipSquare3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the LinearLayout; attaching is done separately below. If attachToParent
    // is true while parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTipBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the missing view.
    // For example, if square_2_amount is absent, id holds R.id.square_2_amount and the message
    // names that resource. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.square_1_amount;
      TextView square1Amount = ViewBindings.findChildViewById(rootView, id);
      if (square1Amount == null) {
        break missingId;
      }

      id = R.id.square_2_amount;
      TextView square2Amount = ViewBindings.findChildViewById(rootView, id);
      if (square2Amount == null) {
        break missingId;
      }

      id = R.id.square_3_amount;
      TextView square3Amount = ViewBindings.findChildViewById(rootView, id);
      if (square3Amount == null) {
        break missingId;
      }

      id = R.id.tip_square_1;
      FrameLayout tipSquare1 = ViewBindings.findChildViewById(rootView, id);
      if (tipSquare1 == null) {
        break missingId;
      }

      id = R.id.tip_square_2;
      FrameLayout tipSquare2 = ViewBindings.findChildViewById(rootView, id);
      if (tipSquare2 == null) {
        break missingId;
      }

      id = R.id.tip_square_3;
      FrameLayout tipSquare3 = ViewBindings.findChildViewById(rootView, id);
      if (tipSquare3 == null) {
        break missingId;
      }

      // The cast expects the given root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ViewTipBinding((LinearLayout) rootView, square1Amount, square2Amount,
          square3Amount, tipSquare1, tipSquare2, tipSquare3);
    }
    // This line is reached only through a break, and it turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
