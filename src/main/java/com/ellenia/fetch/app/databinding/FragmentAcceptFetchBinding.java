/*
 * Declares the data-binding class for fragment_accept_fetch, exposing its toolbar, title,
 * recycler, accept and decline controls and progress overlay as final fields. Every static inflate
 * and bind overload passes this layout id to ViewDataBinding's inflateInternal or bind.
 * DataBindingUtil's default component is used when none is given, and the result is cast to this
 * type. A subclass such as FragmentAcceptFetchBindingImpl locates the views and passes them to the
 * protected constructor.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;

public abstract class FragmentAcceptFetchBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final TextView decline;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass in the views they have already located. The base constructor receives the
   * component, the root and the number of observed local fields.
   */
  protected FragmentAcceptFetchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, TextView decline, FrameLayout progress, RecyclerView recycler,
      TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.progress = progress;
    this.recycler = recycler;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAcceptFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcceptFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_accept_fetch through the data-binding machinery, attaching
    // to root only when attachToRoot is true. The explicit type argument types the returned
    // binding.
    return ViewDataBinding.<FragmentAcceptFetchBinding>inflateInternal(inflater, R.layout.fragment_accept_fetch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAcceptFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptFetchBinding>inflateInternal(inflater, R.layout.fragment_accept_fetch, null, false, component);
  }

  /**
   * Unlike the inflate overloads, the bind methods carry no NonNull annotation on their result.
   */
  public static FragmentAcceptFetchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAcceptFetchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_accept_fetch layout; the base bind uses
    // this layout id to choose which binding to create.
    return (FragmentAcceptFetchBinding)bind(component, view, R.layout.fragment_accept_fetch);
  }
}
