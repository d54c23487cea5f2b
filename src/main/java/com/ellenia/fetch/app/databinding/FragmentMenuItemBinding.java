/*
 * Declares the menu item screen's binding on the data binding base class. It exposes the
 * add-to-order button, the name text, a progress bar, the list and the toolbar. It also holds two
 * bindable variables, a menu item and its view model. The setters are abstract, so a concrete
 * subclass decides how setting a variable marks the views for refresh. The inflate and bind
 * overloads all route to the base class with this layout's ID; those without a component argument
 * pass the default component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.Vendor;
import com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;

public abstract class FragmentMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButton addToOrder;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Vendor.MenuItem mMenuItem;

  @Bindable
  protected MenuItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register, one per LiveData
   * it watches.
   */
  protected FragmentMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton addToOrder, TextView name, ProgressBar progressBar, RecyclerView recycler,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToOrder = addToOrder;
    this.name = name;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and schedule the views that depend on it for rebinding.
   */
  public abstract void setMenuItem(@Nullable Vendor.MenuItem menuItem);

  @Nullable
  public Vendor.MenuItem getMenuItem() {
    return mMenuItem;
  }

  public abstract void setViewModel(@Nullable MenuItemViewModel viewModel);

  @Nullable
  public MenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuItemBinding>inflateInternal(inflater, R.layout.fragment_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuItemBinding>inflateInternal(inflater, R.layout.fragment_menu_item, null, false, component);
  }

  public static FragmentMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the base class looks up the binding by the
    // layout ID.
    return (FragmentMenuItemBinding)bind(component, view, R.layout.fragment_menu_item);
  }
}
