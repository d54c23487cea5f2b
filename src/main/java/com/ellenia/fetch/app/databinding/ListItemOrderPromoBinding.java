/*
 * Defines the binding type for list_item_order_promo. It exposes a cancel ImageView, a promo
 * Button and promoEditText, plus one bindable Coupon. ListItemOrderPromoBindingImpl implements
 * setCoupon to store the coupon and schedule a rebind that writes the coupon's code into
 * promoEditText. getCoupon only reads the stored field back. The static inflate and bind overloads
 * create or attach the layout, filling in DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.Coupon;

public abstract class ListItemOrderPromoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final Button promoButton;

  /**
   * Its text is overwritten with the coupon's code each time a coupon change is rebound, and a
   * null coupon passes null as the text.
   */
  @NonNull
  public final EditText promoEditText;

  /**
   * Null until set. Going through setCoupon is what also refreshes the edit text.
   */
  @Bindable
  protected Coupon mCoupon;

  protected ListItemOrderPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, Button promoButton, EditText promoEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.promoButton = promoButton;
    this.promoEditText = promoEditText;
  }

  /**
   * Implemented in ListItemOrderPromoBindingImpl by storing the coupon, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ListItemOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded as given, and only the component is defaulted by the
    // shorter overload.
    return ViewDataBinding.<ListItemOrderPromoBinding>inflateInternal(inflater, R.layout.list_item_order_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving it to the caller to place getRoot() in a layout.
    return ViewDataBinding.<ListItemOrderPromoBinding>inflateInternal(inflater, R.layout.list_item_order_promo, null, false, component);
  }

  public static ListItemOrderPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type after the library resolves the binding for this layout id.
    return (ListItemOrderPromoBinding)bind(component, view, R.layout.list_item_order_promo);
  }
}
