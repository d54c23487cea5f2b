/*
 * Gives typed access to the single primaryButton of the primary_button_layout layout. The button
 * comes either from inflating that layout or from binding a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public abstract class PrimaryButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  /**
   * The subclass supplies the Button already found and cast; the other arguments go straight to
   * ViewDataBinding.
   */
  protected PrimaryButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
  }

  @NonNull
  public static PrimaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed through unchanged, so a false flag returns a
    // view that is not yet attached.
    return ViewDataBinding.<PrimaryButtonLayoutBinding>inflateInternal(inflater, R.layout.primary_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrimaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrimaryButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
    return ViewDataBinding.<PrimaryButtonLayoutBinding>inflateInternal(inflater, R.layout.primary_button_layout, null, false, component);
  }

  public static PrimaryButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrimaryButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a primary_button_layout inflation, or the cast to this binding
    // type fails.
    return (PrimaryButtonLayoutBinding)bind(component, view, R.layout.primary_button_layout);
  }
}
