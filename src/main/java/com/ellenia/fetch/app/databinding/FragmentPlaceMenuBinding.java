/*
 * Holds final references to the views of the fragment_place_menu layout and a nullable
 * PlaceMenuViewModel that supplies their data. The static factories inflate or bind that layout
 * through ViewDataBinding and return the concrete subclass, which implements setViewModel.
 * getViewModel only reads back the field that this implementation writes. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, so
 * both paths end in the same inflateInternal or bind call.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentPlaceMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView addCustomItemView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout categoriesView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final ImageView dotSeperater;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceLevel;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarSearchView;

  @NonNull
  public final PrimaryButton viewOrderButton;

  @Bindable
  protected PlaceMenuViewModel mViewModel;

  protected FragmentPlaceMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addCustomItemView, TextView addressView, AppBarLayout appBar,
      FrameLayout categoriesView, CollapsingToolbarLayout collapsingToolbar, TextView distanceView,
      ImageView dotSeperater, TextView hours, ImageView image, TextView priceLevel,
      FrameLayout progress, RecyclerView recycler, CardView searchView, TextView title,
      Toolbar toolbar, ImageView toolbarSearchView, PrimaryButton viewOrderButton) {
    // The seventeen view arguments are stored in order and never reassigned. Swapping two
    // arguments of the same type, such as the two CardViews or the two FrameLayouts, would still
    // compile but would point fields at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomItemView = addCustomItemView;
    this.addressView = addressView;
    this.appBar = appBar;
    this.categoriesView = categoriesView;
    this.collapsingToolbar = collapsingToolbar;
    this.distanceView = distanceView;
    this.dotSeperater = dotSeperater;
    this.hours = hours;
    this.image = image;
    this.priceLevel = priceLevel;
    this.progress = progress;
    this.recycler = recycler;
    this.searchView = searchView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarSearchView = toolbarSearchView;
    this.viewOrderButton = viewOrderButton;
  }

  /**
   * Get the view model.
   */
  @Nullable
  public PlaceMenuViewModel getViewModel() {
    // Null until setViewModel is first called, then the latest model passed, which may itself be
    // null.
    return mViewModel;
  }

  /**
   * Set the view model.
   */
  public abstract void setViewModel(@Nullable PlaceMenuViewModel viewModel);

  @NonNull
  public static FragmentPlaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_place_menu and adds it to root only when attachToRoot is true; the cast
    // yields the concrete subclass that the machinery creates for this layout.
    return ViewDataBinding.<FragmentPlaceMenuBinding>inflateInternal(inflater, R.layout.fragment_place_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached layout that gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentPlaceMenuBinding>inflateInternal(inflater, R.layout.fragment_place_menu, null, false, component);
  }

  @NonNull
  public static FragmentPlaceMenuBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an existing tree instead of inflating; the cast assumes the view tree came from
    // fragment_place_menu.
    return (FragmentPlaceMenuBinding)bind(component, view, R.layout.fragment_place_menu);
  }
}
