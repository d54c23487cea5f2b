/*
 * Holds final references to the views of the fragment_no_menu_place layout, together with a
 * nullable Place that supplies their content. Callers get an instance through the static inflate
 * or bind factories. These hand the layout resource to the ViewDataBinding machinery and return
 * the concrete subclass it creates. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. The subclass implements setPlace,
 * which stores the model in mPlace and schedules a rebind; getPlace only reads that same field
 * back.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.Place;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;

public abstract class FragmentNoMenuPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addItemView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView distanceView;

  @NonNull
  public final ImageView dotSeperater;

  @NonNull
  public final TextView hours;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout placeItemsContainer;

  @NonNull
  public final TextView priceLevel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PrimaryButton viewOrderButton;

  @Bindable
  protected Place mPlace;

  protected FragmentNoMenuPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addItemView, TextView addressView, TextView distanceView, ImageView dotSeperater,
      TextView hours, ImageView image, LinearLayout placeItemsContainer, TextView priceLevel,
      NestedScrollView scrollView, TextView title, Toolbar toolbar, PrimaryButton viewOrderButton) {
    // The view arguments are stored exactly as given and the fields are final, so a binding keeps
    // the same view references for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemView = addItemView;
    this.addressView = addressView;
    this.distanceView = distanceView;
    this.dotSeperater = dotSeperater;
    this.hours = hours;
    this.image = image;
    this.placeItemsContainer = placeItemsContainer;
    this.priceLevel = priceLevel;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
    this.viewOrderButton = viewOrderButton;
  }

  /**
   * Set the place.
   */
  public abstract void setPlace(@Nullable Place place);

  /**
   * Get the place.
   */
  @Nullable
  public Place getPlace() {
    // Returns null until setPlace has been called, and afterwards the last place passed in, which
    // may itself be null.
    return mPlace;
  }

  @NonNull
  public static FragmentNoMenuPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers that never configured one need not
    // supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNoMenuPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_no_menu_place and adds it to root only when attachToRoot is true; the
    // result is cast to the concrete binding that the machinery creates for this layout.
    return ViewDataBinding.<FragmentNoMenuPlaceBinding>inflateInternal(inflater, R.layout.fragment_no_menu_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoMenuPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNoMenuPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated layout is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentNoMenuPlaceBinding>inflateInternal(inflater, R.layout.fragment_no_menu_place, null, false, component);
  }

  @NonNull
  public static FragmentNoMenuPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNoMenuPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an already inflated view tree with this layout's binding instead of inflating a
    // new one; the cast assumes the view came from fragment_no_menu_place.
    return (FragmentNoMenuPlaceBinding)bind(component, view, R.layout.fragment_no_menu_place);
  }
}
