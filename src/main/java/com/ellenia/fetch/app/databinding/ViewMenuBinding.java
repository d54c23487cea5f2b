/*
 * Base binding class that exposes the layout's name TextView and items LinearLayout and holds
 * three bindable values: a Vendor.Menu, a PlaceMenuItemClickListener and an int adapter position.
 * Their setters are left to a subclass, which marks its own dirty bit per value. The inflate and
 * bind factories fill in DataBindingUtil's default component when none is passed, and they return
 * what the runtime builds for R.layout.view_menu.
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

/**
 * Data binding for view_menu: one menu of a place, its name and its items.
 */
public abstract class ViewMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView menuName;

  @NonNull
  public final android.widget.LinearLayout menuItems;

  @Bindable
  protected com.ellenia.fetch.app.models.Vendor.Menu mMenu;

  /**
   * Passed along, possibly null, to the code that fills the items.
   */
  @Bindable
  protected com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener mListener;

  /**
   * A plain int, so it reads 0 until setAdapterPosition is called.
   */
  @Bindable
  protected int mAdapterPosition;

  protected ViewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView menuName,
      android.widget.LinearLayout menuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuName = menuName;
    this.menuItems = menuItems;
  }

  public abstract void setMenu(@Nullable com.ellenia.fetch.app.models.Vendor.Menu menu);

  @Nullable
  public com.ellenia.fetch.app.models.Vendor.Menu getMenu() {
    return mMenu;
  }

  public abstract void setListener(@Nullable com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener listener);

  @Nullable
  public com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener getListener() {
    return mListener;
  }

  public abstract void setAdapterPosition(int adapterPosition);

  public int getAdapterPosition() {
    return mAdapterPosition;
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root to build layout params.
    return ViewDataBinding.<ViewMenuBinding>inflateInternal(inflater, R.layout.view_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMenuBinding>inflateInternal(inflater, R.layout.view_menu, null, false, component);
  }

  public static ViewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class by layout id, so the view should be a root inflated from
    // view_menu.
    return (ViewMenuBinding)bind(component, view, R.layout.view_menu);
  }
}
