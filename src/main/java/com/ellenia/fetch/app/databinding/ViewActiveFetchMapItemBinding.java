/*
 * Base binding class that exposes the layout's two TextViews and holds the bindable Stop, leaving
 * setStop and the binding logic to a subclass. Every inflate and bind factory without a component
 * argument passes DataBindingUtil's default one, and each returns what the data binding runtime
 * builds for R.layout.view_active_fetch_map_item.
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
import android.widget.TextView;
import com.ellenia.fetch.app.database.Stop;

/**
 * Data binding for the view_active_fetch_map_item layout: the info window of a stop on the active fetch's map.
 */
public abstract class ViewActiveFetchMapItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stopName;

  @NonNull
  public final TextView stopAddress;

  /**
   * Written by the subclass's setStop, which also marks it dirty and requests a rebind; getStop
   * just reads it back.
   */
  @Bindable
  protected Stop mStop;

  protected ViewActiveFetchMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stopName,
      TextView stopAddress) {
    // _localFieldCount is how many observable fields the subclass tracks;
    // ViewActiveFetchMapItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.stopName = stopName;
    this.stopAddress = stopAddress;
  }

  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static ViewActiveFetchMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActiveFetchMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActiveFetchMapItemBinding>inflateInternal(inflater, R.layout.view_active_fetch_map_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActiveFetchMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActiveFetchMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so root layout params in the XML are not
    // applied against a parent.
    return ViewDataBinding.<ViewActiveFetchMapItemBinding>inflateInternal(inflater, R.layout.view_active_fetch_map_item, null, false, component);
  }

  public static ViewActiveFetchMapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActiveFetchMapItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by layout id, so the view should be a root inflated
    // from this layout.
    return (ViewActiveFetchMapItemBinding)bind(component, view, R.layout.view_active_fetch_map_item);
  }
}
