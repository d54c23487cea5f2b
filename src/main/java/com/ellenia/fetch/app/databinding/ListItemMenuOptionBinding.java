/*
 * Holds direct references to the eight named children of the list_item_menu_option layout, whose
 * root is a FrameLayout, so callers reach them without repeated lookups. inflate builds the view
 * tree and hands it to bind. bind finds each child by id and passes them all to the private
 * constructor, so an instance exists only when every child was found. Unlike the ViewDataBinding
 * classes beside it, this class keeps no variables and does no rebinding; it only exposes views.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenia.fetch.app.R;

public final class ListItemMenuOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as FrameLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView option;

  @NonNull
  public final LinearLayout optionGroupLayout;

  @NonNull
  public final TextView optionGroupMessage;

  @NonNull
  public final LinearLayout optionItemLayout;

  @NonNull
  public final TextView optionItemName;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private ListItemMenuOptionBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView itemPrice, @NonNull TextView option, @NonNull LinearLayout optionGroupLayout,
      @NonNull TextView optionGroupMessage, @NonNull LinearLayout optionItemLayout,
      @NonNull TextView optionItemName, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemPrice = itemPrice;
    this.option = option;
    this.optionGroupLayout = optionGroupLayout;
    this.optionGroupMessage = optionGroupMessage;
    this.optionItemLayout = optionItemLayout;
    this.optionItemName = optionItemName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the inflated root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching, if asked for, happens below through addView.
    View root = inflater.inflate(R.layout.list_item_menu_option, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are bound on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ListItemMenuOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup break out to the single error path after it. At
    // that point id still holds the last id tried, which is the one not found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.option_group_layout;
      LinearLayout optionGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupLayout == null) {
        break missingId;
      }

      id = R.id.option_group_message;
      TextView optionGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (optionGroupMessage == null) {
        break missingId;
      }

      id = R.id.option_item_layout;
      LinearLayout optionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionItemLayout == null) {
        break missingId;
      }

      id = R.id.option_item_name;
      TextView optionItemName = ViewBindings.findChildViewById(rootView, id);
      if (optionItemName == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind works only on
      // a root of that type.
      return new ListItemMenuOptionBinding((FrameLayout) rootView, checkbox, itemPrice, option,
          optionGroupLayout, optionGroupMessage, optionItemLayout, optionItemName, radioButton);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/item_price when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
