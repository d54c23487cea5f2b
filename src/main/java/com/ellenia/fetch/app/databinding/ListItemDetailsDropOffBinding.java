/*
 * Declares the binding for the drop-off list item layout. It holds non-null references to nine of
 * that layout's views and the Stop bound to them, and it leaves setStop to a subclass. The static
 * inflate methods inflate the layout and return its binding, while bind wraps a view that was
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.database.Stop;
import com.ellenia.fetch.app.ui.widgets.ArrivedButton;
import com.ellenia.fetch.app.ui.widgets.DeliveredButton;

public abstract class ListItemDetailsDropOffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final ArrivedButton arrivedButton;

  @NonNull
  public final DeliveredButton deliveredButton;

  @NonNull
  public final TextView dropOffAddressText;

  @NonNull
  public final LinearLayout dropOffButtonsLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final LinearLayout placeContentLayout;

  @NonNull
  public final LinearLayout placeItemsContainer;

  /**
   * Holds the stop last given to setStop; it is null until one is set, and getStop returns it as
   * is.
   */
  @Bindable
  protected Stop mStop;

  /**
   * Subclasses pass in the views they found in the layout; _localFieldCount tells the base class
   * how many observable fields it watches.
   */
  protected ListItemDetailsDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressView, ArrivedButton arrivedButton, DeliveredButton deliveredButton,
      TextView dropOffAddressText, LinearLayout dropOffButtonsLayout, TextView instructions,
      FrameLayout options, LinearLayout placeContentLayout, LinearLayout placeItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.arrivedButton = arrivedButton;
    this.deliveredButton = deliveredButton;
    this.dropOffAddressText = dropOffAddressText;
    this.dropOffButtonsLayout = dropOffButtonsLayout;
    this.instructions = instructions;
    this.options = options;
    this.placeContentLayout = placeContentLayout;
    this.placeItemsContainer = placeItemsContainer;
  }

  /**
   * An implementation must store the stop in mStop and request a rebind so the views show it.
   */
  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  @NonNull
  public static ListItemDetailsDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged and decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_details_drop_off and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ListItemDetailsDropOffBinding>inflateInternal(inflater, R.layout.list_item_details_drop_off, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailsDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDetailsDropOffBinding>inflateInternal(inflater, R.layout.list_item_details_drop_off, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one.
   */
  public static ListItemDetailsDropOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailsDropOffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of list_item_details_drop_off, because bind
    // creates the binding for that layout id.
    return (ListItemDetailsDropOffBinding)bind(component, view, R.layout.list_item_details_drop_off);
  }
}
