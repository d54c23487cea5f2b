/*
 * Binds the list_item_menu_item layout, rooted in a LinearLayout, to one image view and three text
 * views. inflate builds the tree from that layout, adds it to the parent only on request, then
 * calls bind. bind looks up the four views in order and throws a NullPointerException naming the
 * first missing ID. A returned binding therefore always holds non-null references to all four
 * views.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ListItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView menuItemDescription;

  @NonNull
  public final TextView menuItemNameView;

  @NonNull
  public final TextView price;

  private ListItemMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView menuItemDescription, @NonNull TextView menuItemNameView,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.menuItemDescription = menuItemDescription;
    this.menuItemNameView = menuItemNameView;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout parameters from the
    // parent without being added to it. addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID. After a break it identifies which of the four views was
    // missing; for example, it holds R.id.price when only the last lookup fails.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.menu_item_description;
      TextView menuItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuItemDescription == null) {
        break missingId;
      }

      id = R.id.menu_item_name_view;
      TextView menuItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemNameView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ListItemMenuItemBinding((LinearLayout) rootView, itemImage, menuItemDescription,
          menuItemNameView, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
