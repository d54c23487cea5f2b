/*
 * Holds a typed handle to the category TextView of the list_item_switch_menu_item layout, and
 * offers static ways to get one: inflate builds that layout, and bind wraps a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class ListItemSwitchMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  /**
   * A subclass passes the TextView already located and cast; the binding component, root and local
   * field count go unchanged to ViewDataBinding.
   */
  protected ListItemSwitchMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
  }

  @NonNull
  public static ListItemSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values reach the inflater as given, so with attachToRoot false the
    // inflated view comes back detached.
    return ViewDataBinding.<ListItemSwitchMenuItemBinding>inflateInternal(inflater, R.layout.list_item_switch_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSwitchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemSwitchMenuItemBinding>inflateInternal(inflater, R.layout.list_item_switch_menu_item, null, false, component);
  }

  public static ListItemSwitchMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSwitchMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_switch_menu_item inflation, since the cast relies
    // on the library returning this binding type for that layout id.
    return (ListItemSwitchMenuItemBinding)bind(component, view, R.layout.list_item_switch_menu_item);
  }
}
