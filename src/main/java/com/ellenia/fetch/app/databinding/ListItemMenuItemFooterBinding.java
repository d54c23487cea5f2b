/*
 * Declares the typed views and bindable variables for the list_item_menu_item_footer layout,
 * leaving the setters to a subclass that pushes values into the views. The instructions text view
 * and tickerView are fixed at construction. count and viewModel are held in mCount and mViewModel
 * and read back by the getters. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout and a binding component, using DataBindingUtil's default component when none is
 * given. bind does the same for a view that is already inflated.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel;
import com.ellenia.fetch.app.ui.widgets.TickerView;

public abstract class ListItemMenuItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructions;

  @NonNull
  public final TickerView tickerView;

  /**
   * A boxed, nullable Integer: getCount returns whatever is in mCount, which is null until a
   * subclass assigns it, not zero.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected MenuItemViewModel mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ListItemMenuItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView instructions, TickerView tickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructions = instructions;
    this.tickerView = tickerView;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemFooterBinding>inflateInternal(inflater, R.layout.list_item_menu_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMenuItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMenuItemFooterBinding>inflateInternal(inflater, R.layout.list_item_menu_item_footer, null, false, component);
  }

  public static ListItemMenuItemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMenuItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout ID through ViewDataBinding. The cast assumes the view
    // was inflated from list_item_menu_item_footer.
    return (ListItemMenuItemFooterBinding)bind(component, view, R.layout.list_item_menu_item_footer);
  }
}
