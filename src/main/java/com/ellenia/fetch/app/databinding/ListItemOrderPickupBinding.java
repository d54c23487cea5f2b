/*
 * Defines the binding type for list_item_order_pickup. It exposes seven child views and three
 * bindable inputs: an adapter position, a ShoppingCartForPlace and an OrderItemListener.
 * ListItemOrderPickupBindingImpl implements the three abstract setters to store each value, mark
 * it dirty and schedule a rebind that refreshes the views. The getters only read the stored fields
 * back. The static inflate and bind methods create or attach the layout, and the component-free
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.ShoppingCartForPlace;
import com.ellenia.fetch.app.ui.controllers.OrderItemListener;

public abstract class ListItemOrderPickupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addItem;

  @NonNull
  public final TextView estimatedSubtotal;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout optionsImageView;

  @NonNull
  public final LinearLayout pickupItemsContainer;

  /**
   * Boxed so it can be null. The rebind treats a null position as 0 when filling the item list.
   */
  @Bindable
  protected Integer mAdapterPosition;

  /**
   * Supplies the name, instructions, subtotal and item rows. When it is null, each of those view
   * updates receives null.
   */
  @Bindable
  protected ShoppingCartForPlace mCart;

  /**
   * Passed, together with the cart items and the position, to the call that fills
   * pickupItemsContainer.
   */
  @Bindable
  protected OrderItemListener mListener;

  protected ListItemOrderPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addItem, TextView estimatedSubtotal, ImageView info, TextView instructions,
      TextView name, FrameLayout optionsImageView, LinearLayout pickupItemsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.estimatedSubtotal = estimatedSubtotal;
    this.info = info;
    this.instructions = instructions;
    this.name = name;
    this.optionsImageView = optionsImageView;
    this.pickupItemsContainer = pickupItemsContainer;
  }

  /**
   * Assigning mAdapterPosition directly bypasses the dirty bit and does not refresh the views.
   * Only this setter, as implemented in ListItemOrderPickupBindingImpl, schedules the rebind.
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setCart(@Nullable ShoppingCartForPlace cart);

  @Nullable
  public ShoppingCartForPlace getCart() {
    return mCart;
  }

  public abstract void setListener(@Nullable OrderItemListener listener);

  @Nullable
  public OrderItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListItemOrderPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated layout to root before returning the
    // binding.
    return ViewDataBinding.<ListItemOrderPickupBinding>inflateInternal(inflater, R.layout.list_item_order_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, for callers such as list adapters that attach the view later.
    return ViewDataBinding.<ListItemOrderPickupBinding>inflateInternal(inflater, R.layout.list_item_order_pickup, null, false, component);
  }

  public static ListItemOrderPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, and the result is cast to this type.
    return (ListItemOrderPickupBinding)bind(component, view, R.layout.list_item_order_pickup);
  }
}
