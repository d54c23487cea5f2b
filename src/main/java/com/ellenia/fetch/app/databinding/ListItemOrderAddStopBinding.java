/*
 * Defines the binding type for list_item_order_add_stop, which exposes a single Button,
 * addStopButton, and no bindable variables. Its static methods either inflate the layout through
 * ViewDataBinding.inflateInternal or attach a binding to an existing view through bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemOrderAddStopBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the concrete subclass located, and never
   * reassigned.
   */
  @NonNull
  public final Button addStopButton;

  protected ListItemOrderAddStopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addStopButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStopButton = addStopButton;
  }

  @NonNull
  public static ListItemOrderAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and fills in only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated view to root as part of this call.
    return ViewDataBinding.<ListItemOrderAddStopBinding>inflateInternal(inflater, R.layout.list_item_order_add_stop, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderAddStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderAddStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() to a layout itself.
    return ViewDataBinding.<ListItemOrderAddStopBinding>inflateInternal(inflater, R.layout.list_item_order_add_stop, null, false, component);
  }

  public static ListItemOrderAddStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderAddStopBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the library chooses the binding for this layout id.
    return (ListItemOrderAddStopBinding)bind(component, view, R.layout.list_item_order_add_stop);
  }
}
