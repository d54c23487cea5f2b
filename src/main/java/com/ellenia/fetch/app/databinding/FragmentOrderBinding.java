/*
 * Holds final references to the views of the fragment_order layout. It declares no bindable
 * variable, so values reach these views only through code that uses the fields directly. The
 * inflate and bind factories each hand the layout id to ViewDataBinding and return the concrete
 * binding it produces. Each overload without a component forwards with DataBindingUtil's default
 * component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;

public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrimaryButton continueButton, RecyclerView recycler, TextView title, Toolbar toolbar) {
    // Views are stored as given and never reassigned, so a binding keeps the same references for
    // its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true; the returned binding
    // refers to the inflated layout's views either way.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no parent-supplied layout parameters.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Associates an existing view tree rather than inflating a new one; the cast assumes the view
    // was inflated from fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
