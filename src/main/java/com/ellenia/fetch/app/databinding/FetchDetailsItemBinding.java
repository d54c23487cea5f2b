/*
 * Binds the fetch_details_item layout. Its LinearLayout root contains a row_layout LinearLayout,
 * an item image and text, an instructions text, and edit and remove-image FrameLayouts. inflate
 * always inflates detached, optionally adds the root to the given parent, and then calls bind.
 * bind resolves six children by id and fails fast on the first one not found. The holder keeps
 * direct references, so reading a field later does no further view search.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class FetchDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editItem;

  @NonNull
  public final TextView fetchDetailsInstructions;

  @NonNull
  public final ImageView fetchDetailsItemImage;

  @NonNull
  public final TextView fetchDetailsItemText;

  @NonNull
  public final FrameLayout removeImage;

  @NonNull
  public final LinearLayout rowLayout;

  private FetchDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout editItem,
      @NonNull TextView fetchDetailsInstructions, @NonNull ImageView fetchDetailsItemImage,
      @NonNull TextView fetchDetailsItemText, @NonNull FrameLayout removeImage,
      @NonNull LinearLayout rowLayout) {
    this.rootView = rootView;
    this.editItem = editItem;
    this.fetchDetailsInstructions = fetchDetailsInstructions;
    this.fetchDetailsItemImage = fetchDetailsItemImage;
    this.fetchDetailsItemText = fetchDetailsItemText;
    this.removeImage = removeImage;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FetchDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FetchDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the item take layout params from the
    // parent without being added yet. addView runs only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fetch_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FetchDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order edit_item, fetch_details_instructions, fetch_details_item_image,
    // fetch_details_item_text, remove_image, row_layout. id is updated before each one, so a break
    // leaves it on the first missing view.
    missingId: {
      id = R.id.edit_item;
      FrameLayout editItem = ViewBindings.findChildViewById(rootView, id);
      if (editItem == null) {
        break missingId;
      }

      id = R.id.fetch_details_instructions;
      TextView fetchDetailsInstructions = ViewBindings.findChildViewById(rootView, id);
      if (fetchDetailsInstructions == null) {
        break missingId;
      }

      id = R.id.fetch_details_item_image;
      ImageView fetchDetailsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (fetchDetailsItemImage == null) {
        break missingId;
      }

      id = R.id.fetch_details_item_text;
      TextView fetchDetailsItemText = ViewBindings.findChildViewById(rootView, id);
      if (fetchDetailsItemText == null) {
        break missingId;
      }

      id = R.id.remove_image;
      FrameLayout removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout and stored as rootView. rowLayout is a
      // separate LinearLayout found by id, so the two must not be confused when changing the
      // layout.
      return new FetchDetailsItemBinding((LinearLayout) rootView, editItem,
          fetchDetailsInstructions, fetchDetailsItemImage, fetchDetailsItemText, removeImage,
          rowLayout);
    }
    // The message uses the resource name rather than the raw integer, so a missing remove_image
    // shows up by name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
