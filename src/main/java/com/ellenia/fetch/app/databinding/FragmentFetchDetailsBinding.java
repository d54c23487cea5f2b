/*
 * Binds the fetch details layout through the data binding library, exposing its recycler, progress
 * bar, toolbar and toolbar card, and holding a bindable Fetch that the layout can read. Callers
 * get an instance only through the static inflate or bind methods, because the constructor is
 * protected. Each of those methods ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_fetch_details. The Fetch is written through the abstract setFetch, so the
 * concrete subclass decides how a new value reaches the views.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.database.Fetch;

@SuppressWarnings("unchecked")
public abstract class FragmentFetchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fetchDetailsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarLayout;

  /**
   * Marked bindable so layout expressions can observe it. getFetch returns whatever is stored
   * here, which starts as null.
   */
  @Bindable
  protected Fetch mFetch;

  protected FragmentFetchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fetchDetailsRecycler, ProgressBar progressBar, Toolbar toolbar,
      CardView toolbarLayout) {
    // Java requires the base constructor to run first. The view fields are final, so they can be
    // assigned only in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.fetchDetailsRecycler = fetchDetailsRecycler;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setFetch(@Nullable Fetch fetch);

  @Nullable
  public Fetch getFetch() {
    return mFetch;
  }

  @NonNull
  public static FragmentFetchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<FragmentFetchDetailsBinding>inflateInternal(inflater, R.layout.fragment_fetch_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFetchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout parameters from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentFetchDetailsBinding>inflateInternal(inflater, R.layout.fragment_fetch_details, null, false, component);
  }

  public static FragmentFetchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFetchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fetch_details for the binding the library
    // returns to be of this class and for the cast to hold.
    return (FragmentFetchDetailsBinding)bind(component, view, R.layout.fragment_fetch_details);
  }
}
