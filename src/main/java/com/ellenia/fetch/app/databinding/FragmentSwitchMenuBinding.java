/*
 * Declares the data-binding holder for the fragment_switch_menu layout, exposing its CardView,
 * RecyclerView, title TextView and Toolbar as final fields set once in the constructor. Every
 * inflate and bind overload funnels into ViewDataBinding with R.layout.fragment_switch_menu.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so callers use it only for view access.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;

public abstract class FragmentSwitchMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView frameLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentSwitchMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView frameLayout, RecyclerView recycler, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step through the base class. The cast is unchecked because
    // inflateInternal is generic over its return type.
    return ViewDataBinding.<FragmentSwitchMenuBinding>inflateInternal(inflater, R.layout.fragment_switch_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form with the default component, so the result is unattached and
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSwitchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentSwitchMenuBinding>inflateInternal(inflater, R.layout.fragment_switch_menu, null, false, component);
  }

  public static FragmentSwitchMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSwitchMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast holds only if that view came from
    // fragment_switch_menu.
    return (FragmentSwitchMenuBinding)bind(component, view, R.layout.fragment_switch_menu);
  }
}
