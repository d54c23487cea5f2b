/*
 * Declares the views and bindable inputs for the list_item_menu_item_option_group layout. Two
 * AppCompatTextView fields and a RadioGroup are fixed at construction, alongside three variables:
 * the option group, its header data and a click listener. Each setter is abstract so a subclass
 * applies the values, while each getter returns its stored field, which is null until assigned.
 * Inflation and binding are routed through ViewDataBinding with this layout ID, and overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.MenuItemOptionGroupHeaderData;
import com.ellenia.fetch.app.models.Vendor;
import com.ellenia.fetch.app.ui.listeners.MenuItemOptionClickListener;

public abstract class ListItemMenuItemOptionGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView optionGroupMessage;

  @NonNull
  public final AppCompatTextView optionsView;

  @NonNull
  public final RadioGroup radioGroup;

  @Bindable
  protected Vendor.MenuItemOptionGroup mGroup;

  @Bindable
  protected MenuItemOptionGroupHeaderData mHeaderData;

  @Bindable
  protected MenuItemOptionClickListener mListener;

  /**
   * The three views must arrive in the order optionGroupMessage, optionsView, radioGroup. They are
   * assigned once and never change.
   */
  protected ListItemMenuItemOptionGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView optionGroupMessage, AppCompatTextView optionsView,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionGroupMessage = optionGroupMessage;
    this.optionsView = optionsView;
    this.radioGroup = radioGroup;
  }

  public abstract void setGroup(@Nullable Vendor.MenuItemOptionGroup group);

  @Nullable
  public Vendor.MenuItemOptionGroup getGroup() {
    return mGroup;
  }

  public abstract void setHeaderData(@Nullable MenuItemOptionGroupHeaderData headerData);

  @Nullable
  public MenuItemOptionGroupHeaderData getHeaderData() {
    return mHeaderData;
  }

  public abstract void setListener(@Nullable MenuItemOptionClickListener listener);

  @Nullable
  public MenuItemOptionClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemMenuItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root so the layout's top view can get layout parameters from it; whether it is also
    // added depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemOptionGroupBinding>inflateInternal(inflater, R.layout.list_item_menu_item_option_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout_* attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemOptionGroupBinding>inflateInternal(inflater, R.layout.list_item_menu_item_option_group, null, false, component);
  }

  public static ListItemMenuItemOptionGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuItemOptionGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through ViewDataBinding for this layout ID, and the cast requires the
    // binding found to be of this type.
    return (ListItemMenuItemOptionGroupBinding)bind(component, view, R.layout.list_item_menu_item_option_group);
  }
}
