/*
 * Defines the binding type for the list_item_menu_item_search layout, which carries one bindable
 * String and no view references. Every static inflate and bind path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class ListItemMenuItemSearchBinding extends ViewDataBinding {
  /**
   * Holds the bound text. getText returns it as is, so it stays null until a subclass assigns it
   * in setText.
   */
  @Bindable
  protected String mText;

  protected ListItemMenuItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getText() {
    return mText;
  }

  /**
   * Left to a concrete subclass, which must both store the value and cause the views to refresh.
   */
  public abstract void setText(String text);

  @NonNull
  public static ListItemMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through to inflateInternal, which inflates the layout
    // and returns its binding typed as this class.
    return ViewDataBinding.<ListItemMenuItemSearchBinding>inflateInternal(inflater, R.layout.list_item_menu_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ListItemMenuItemSearchBinding>inflateInternal(inflater, R.layout.list_item_menu_item_search, null, false, component);
  }

  public static ListItemMenuItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to produce for the view, and the result is
    // cast to this type.
    return (ListItemMenuItemSearchBinding)bind(component, view, R.layout.list_item_menu_item_search);
  }
}
