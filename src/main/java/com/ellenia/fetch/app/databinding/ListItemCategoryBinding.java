/*
 * Declares the binding for a category list item: references to its image and title views, filled
 * once by the concrete binding's constructor, and the bound category, whose setter is abstract.
 * Every static inflate and bind overload ends in the library call for the list_item_category
 * layout; those without a component argument pass the default component from DataBindingUtil.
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
 * Data binding base for list_item_category: a category shortcut, its image and title.
 */
public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView categoryImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView categoryTitleTextView;

  @Bindable
  protected com.ellenia.fetch.app.models.Category mCategory;

  protected ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView categoryImage,
      androidx.appcompat.widget.AppCompatTextView categoryTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryTitleTextView = categoryTitleTextView;
  }

  public abstract void setCategory(@Nullable com.ellenia.fetch.app.models.Category category);

  /**
   * Returns the last value stored in mCategory, null until a category is set.
   */
  @Nullable
  public com.ellenia.fetch.app.models.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only lends layout
    // parameters, and it may be null.
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a container
    // itself.
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_category.
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
