/*
 * Declares the data-binding holder for the item_bottom_sheet layout, which exposes no view fields
 * and one bindable String, item. The value lives in mItem and is read back by getItem. setItem is
 * abstract so the concrete subclass can mark it dirty and rebind. All inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.item_bottom_sheet, supplying DataBindingUtil's default
 * component when the caller gives none.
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

public abstract class ItemBottomSheetBinding extends ViewDataBinding {
  /**
   * Null until setItem is called. The subclass passes the value to a TextView unchanged.
   */
  @Bindable
  protected String mItem;

  /**
   * Takes no view arguments, so callers reach the text only through the bound variable.
   */
  protected ItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    // Returns the stored value even if the views have not yet been rebound to it.
    return mItem;
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is left detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemBottomSheetBinding>inflateInternal(inflater, R.layout.item_bottom_sheet, null, false, component);
  }

  public static ItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBottomSheetBinding)bind(component, view, R.layout.item_bottom_sheet);
  }
}
