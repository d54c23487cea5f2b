/*
 * Declares the abstract binding for the place search layout: public handles to seven views, a
 * bindable Category, and static factories that inflate or bind that layout through
 * ViewDataBinding. The concrete subclass supplies setCategory and decides how the category is
 * shown.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.Category;
import com.ellenia.fetch.app.ui.widgets.PlaceSearchNoItemsView;

public abstract class FragmentPlaceSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PlaceSearchNoItemsView noItemsView;

  @NonNull
  public final CardView placeSearchBar;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Category mCategory;

  protected FragmentPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, PlaceSearchNoItemsView noItemsView, CardView placeSearchBar,
      FrameLayout progressView, EditText searchEditText, TextView titleView, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // views arrive already found and cast by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noItemsView = noItemsView;
    this.placeSearchBar = placeSearchBar;
    this.progressView = progressView;
    this.searchEditText = searchEditText;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component; when attachToParent is false the root comes back
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_place_search and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<FragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.fragment_place_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FragmentPlaceSearchBinding>inflateInternal(inflater, R.layout.fragment_place_search, null, false, component);
  }

  public static FragmentPlaceSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_place_search.
    return (FragmentPlaceSearchBinding)bind(component, view, R.layout.fragment_place_search);
  }
}
