/*
 * Serves as the base type for the generated implementation. It holds the search-term and
 * no-results text views and the bindable category. Every inflate overload ends in inflateInternal
 * with this layout's id, and the bind overloads end in ViewDataBinding's bind. The overloads that
 * take no component use DataBindingUtil's default component.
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
 * Data binding for layout_place_search_no_items_view: the empty place search, with the term or the category searched.
 */
public abstract class LayoutPlaceSearchNoItemsViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView searchTerm;

  @NonNull
  public final android.widget.TextView noResultsForTags;

  /**
   * The subclass's setCategory writes this field, and getCategory reads it back.
   */
  @Bindable
  protected com.ellenia.fetch.app.models.Category mCategory;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks.
   */
  protected LayoutPlaceSearchNoItemsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView searchTerm,
      android.widget.TextView noResultsForTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTerm = searchTerm;
    this.noResultsForTags = noResultsForTags;
  }

  public abstract void setCategory(@Nullable com.ellenia.fetch.app.models.Category category);

  @Nullable
  public com.ellenia.fetch.app.models.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static LayoutPlaceSearchNoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceSearchNoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal what to inflate; with attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<LayoutPlaceSearchNoItemsViewBinding>inflateInternal(inflater, R.layout.layout_place_search_no_items_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaceSearchNoItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceSearchNoItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is inflated with no parent and not attached.
    return ViewDataBinding.<LayoutPlaceSearchNoItemsViewBinding>inflateInternal(inflater, R.layout.layout_place_search_no_items_view, null, false, component);
  }

  public static LayoutPlaceSearchNoItemsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceSearchNoItemsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the library's bind looks the
    // binding up by that layout id.
    return (LayoutPlaceSearchNoItemsViewBinding)bind(component, view, R.layout.layout_place_search_no_items_view);
  }
}
