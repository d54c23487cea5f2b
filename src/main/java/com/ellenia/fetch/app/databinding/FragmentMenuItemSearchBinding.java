/*
 * Holds the menu item search layout on the data binding base class and exposes the list, the
 * search text field and the toolbar. All inflate and bind overloads delegate to the base class
 * with this layout's resource ID. Those without a component argument pass DataBindingUtil's
 * default component. The class declares no bindable variables, so it only carries the views handed
 * to its constructor.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;

public abstract class FragmentMenuItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentMenuItemSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, EditText searchView, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observable fields that listeners can be
    // registered for.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentMenuItemSearchBinding>inflateInternal(inflater, R.layout.fragment_menu_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuItemSearchBinding>inflateInternal(inflater, R.layout.fragment_menu_item_search, null, false, component);
  }

  public static FragmentMenuItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves a binding by layout ID; the cast assumes the view was inflated from
    // this layout.
    return (FragmentMenuItemSearchBinding)bind(component, view, R.layout.fragment_menu_item_search);
  }
}
