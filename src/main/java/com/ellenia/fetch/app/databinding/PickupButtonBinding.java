/*
 * Exposes typed references to four views of the pickup_button layout: the box and checkmark, the
 * pickupButton frame and its text. Static inflate overloads create the layout, and static bind
 * overloads wrap a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding with
 * R.layout.pickup_button.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class PickupButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout box;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final FrameLayout pickupButton;

  @NonNull
  public final TextView pickupButtonText;

  /**
   * Views are stored in parameter order, each already cast by the subclass; in
   * PickupButtonBindingImpl, pickupButton is the root view taken from slot 0.
   */
  protected PickupButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout box, ImageView checkmark, FrameLayout pickupButton, TextView pickupButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.box = box;
    this.checkmark = checkmark;
    this.pickupButton = pickupButton;
    this.pickupButtonText = pickupButtonText;
  }

  @NonNull
  public static PickupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PickupButtonBinding>inflateInternal(inflater, R.layout.pickup_button, root, attachToRoot, component);
  }

  @NonNull
  public static PickupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PickupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout attributes get no parent to resolve against, and
    // nothing is attached.
    return ViewDataBinding.<PickupButtonBinding>inflateInternal(inflater, R.layout.pickup_button, null, false, component);
  }

  public static PickupButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickupButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pickup_button inflation, or the cast to this binding type
    // fails.
    return (PickupButtonBinding)bind(component, view, R.layout.pickup_button);
  }
}
