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

/**
 * Data Binding class for R.layout.delivered_button. It is abstract, with fields fixed at
 * construction.
 */
public abstract class DeliveredButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout deliveredBox;

  @NonNull
  public final FrameLayout deliveredButton;

  @NonNull
  public final ImageView deliveredCheckMark;

  @NonNull
  public final TextView deliveredText;

  /**
   * The view arguments must match the declared field order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DeliveredButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deliveredBox, FrameLayout deliveredButton, ImageView deliveredCheckMark,
      TextView deliveredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveredBox = deliveredBox;
    this.deliveredButton = deliveredButton;
    this.deliveredCheckMark = deliveredCheckMark;
    this.deliveredText = deliveredText;
  }

  @NonNull
  public static DeliveredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DeliveredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflate path for R.layout.delivered_button. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DeliveredButtonBinding>inflateInternal(inflater, R.layout.delivered_button, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent and is not attached. The caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #inflate(LayoutInflater)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DeliveredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveredButtonBinding>inflateInternal(inflater, R.layout.delivered_button, null, false, component);
  }

  /**
   * The view must be the root of a delivered_button layout.
   */
  public static DeliveredButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #bind(View)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DeliveredButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a DeliveredButtonBinding for R.layout.delivered_button.
    return (DeliveredButtonBinding)bind(component, view, R.layout.delivered_button);
  }
}
