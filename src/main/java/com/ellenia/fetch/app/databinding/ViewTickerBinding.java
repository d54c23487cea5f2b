/*
 * Declares the typed shape of the view_ticker layout for the data-binding runtime: three TextViews
 * for add, subtract and the displayed value. The class is abstract, and each inflate and bind call
 * goes through ViewDataBinding, which builds the concrete instance for R.layout.view_ticker. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads take the component explicitly.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class ViewTickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView stepperAdd;

  @NonNull
  public final TextView stepperSubtract;

  @NonNull
  public final TextView stepperText;

  /**
   * Called by the runtime's concrete binding. It forwards the binding component, the root view and
   * the count of observed local fields to ViewDataBinding before storing the three TextViews.
   */
  protected ViewTickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stepperAdd, TextView stepperSubtract, TextView stepperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepperAdd = stepperAdd;
    this.stepperSubtract = stepperSubtract;
    this.stepperText = stepperText;
  }

  @NonNull
  public static ViewTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes in this package, attaching is left to the runtime's inflate,
    // so attachToRoot is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTickerBinding>inflateInternal(inflater, R.layout.view_ticker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated single-component overload, which inflates with a null root and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTickerBinding>inflateInternal(inflater, R.layout.view_ticker, null, false, component);
  }

  public static ViewTickerBinding bind(@NonNull View view) {
    // This bind is not marked NonNull, unlike the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTickerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding for the
    // ticker layout.
    return (ViewTickerBinding)bind(component, view, R.layout.view_ticker);
  }
}
