/*
 * Abstract data binding for the custom item layout, holding its five child views and three
 * bindable values: image URL, image id and name. Setters are abstract, so the subclass decides how
 * a value reaches the views. Getters just return the stored field, which is null until set. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_custom_item. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.CustomPlaceItemView;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;
import com.ellenia.fetch.app.ui.widgets.TickerView;

public abstract class FragmentCustomItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomPlaceItemView customPlaceItemView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryButton viewOrderButton;

  @Bindable
  protected String mImageUrl;

  /**
   * Being a boxed Integer, it can be null, meaning no id has been stored, which an int field could
   * not express.
   */
  @Bindable
  protected Integer mImageId;

  @Bindable
  protected String mName;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the view arguments are stored as given
   * in the final fields.
   */
  protected FragmentCustomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPlaceItemView customPlaceItemView, TickerView tickerView, TextView title,
      Toolbar toolbar, PrimaryButton viewOrderButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customPlaceItemView = customPlaceItemView;
    this.tickerView = tickerView;
    this.title = title;
    this.toolbar = toolbar;
    this.viewOrderButton = viewOrderButton;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageId(@Nullable Integer imageId);

  @Nullable
  public Integer getImageId() {
    return mImageId;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static FragmentCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params and,
    // when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<FragmentCustomItemBinding>inflateInternal(inflater, R.layout.fragment_custom_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentCustomItemBinding>inflateInternal(inflater, R.layout.fragment_custom_item, null, false, component);
  }

  @NonNull
  public static FragmentCustomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, so this checked cast throws ClassCastException if
    // the result is another binding type.
    return (FragmentCustomItemBinding)bind(component, view, R.layout.fragment_custom_item);
  }
}
