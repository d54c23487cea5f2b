/*
 * Declares the views and the single bindable menuItem variable for the list_item_menu_item_header
 * layout; the description text, image and price text are fixed at construction. setMenuItem is
 * abstract, so a subclass decides how the item reaches the views, while getMenuItem returns the
 * stored mMenuItem. Inflation and binding both go through ViewDataBinding with this layout and
 * either the given component or DataBindingUtil's default component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.Vendor;

public abstract class ListItemMenuItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  /**
   * Null is allowed; getMenuItem returns the field unchanged, null included.
   */
  @Bindable
  protected Vendor.MenuItem mMenuItem;

  protected ListItemMenuItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.price = price;
  }

  public abstract void setMenuItem(@Nullable Vendor.MenuItem menuItem);

  @Nullable
  public Vendor.MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static ListItemMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. The overload that
    // takes a component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_menu_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemHeaderBinding>inflateInternal(inflater, R.layout.list_item_menu_item_header, null, false, component);
  }

  public static ListItemMenuItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for view under this layout ID. The cast expects the result to be a
    // ListItemMenuItemHeaderBinding.
    return (ListItemMenuItemHeaderBinding)bind(component, view, R.layout.list_item_menu_item_header);
  }
}
