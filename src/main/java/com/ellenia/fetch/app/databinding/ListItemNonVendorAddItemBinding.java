/*
 * Defines the binding type for list_item_non_vendor_add_item, which exposes only the Button
 * addItem and no bindable variables. A concrete subclass passes the button to the protected
 * constructor. The static inflate and bind methods load or attach the layout through
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class ListItemNonVendorAddItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards, so it can take click listeners right
   * after inflation.
   */
  @NonNull
  public final Button addItem;

  protected ListItemNonVendorAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
  }

  @NonNull
  public static ListItemNonVendorAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and fills in only the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNonVendorAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNonVendorAddItemBinding>inflateInternal(inflater, R.layout.list_item_non_vendor_add_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNonVendorAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNonVendorAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ListItemNonVendorAddItemBinding>inflateInternal(inflater, R.layout.list_item_non_vendor_add_item, null, false, component);
  }

  public static ListItemNonVendorAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNonVendorAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is cast, so the view must come from this layout for the cast to succeed.
    return (ListItemNonVendorAddItemBinding)bind(component, view, R.layout.list_item_non_vendor_add_item);
  }
}
