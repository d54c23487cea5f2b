/*
 * Declares the data-binding class for fragment_active_fetch. It has final fields for the
 * coordinator root, bottom navigation, toolbar and title, the progress and supplementary-fetch
 * overlays, the viewPagerLayout and a NonSwipableViewPager, plus three bindable variables:
 * forNext, fromHistory and fetch. The getters here only return the protected fields, while the
 * setters are abstract, so storing a value and requesting a rebind is up to the concrete subclass.
 * The static inflate and bind overloads all pass this layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.database.Fetch;
import com.ellenia.fetch.app.ui.widgets.NonSwipableViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentActiveFetchBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activeFetchRootLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout supplementaryFetchOverlay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FrameLayout viewPagerLayout;

  @NonNull
  public final NonSwipableViewPager viewpager;

  /**
   * These variables are boxed and nullable, so each may be null as well as true or false. All
   * three stay null from construction until a subclass setter assigns them.
   */
  @Bindable
  protected Boolean mForNext;

  @Bindable
  protected Boolean mFromHistory;

  @Bindable
  protected Fetch mFetch;

  /**
   * The eight views arrive already located from the subclass, and _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected FragmentActiveFetchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activeFetchRootLayout, BottomNavigationView bottomNavigationBar,
      FrameLayout progressView, FrameLayout supplementaryFetchOverlay, Toolbar toolbar,
      TextView toolbarTitle, FrameLayout viewPagerLayout, NonSwipableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeFetchRootLayout = activeFetchRootLayout;
    this.bottomNavigationBar = bottomNavigationBar;
    this.progressView = progressView;
    this.supplementaryFetchOverlay = supplementaryFetchOverlay;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPagerLayout = viewPagerLayout;
    this.viewpager = viewpager;
  }

  /**
   * null is a legal argument per the annotation. Writing mForNext directly would change what
   * getForNext returns without going through the subclass setter.
   */
  public abstract void setForNext(@Nullable Boolean forNext);

  @Nullable
  public Boolean getForNext() {
    return mForNext;
  }

  public abstract void setFromHistory(@Nullable Boolean fromHistory);

  @Nullable
  public Boolean getFromHistory() {
    return mFromHistory;
  }

  /**
   * getFetch returns the same reference last assigned to mFetch, so changes made to that object
   * are visible through the binding.
   */
  public abstract void setFetch(@Nullable Fetch fetch);

  @Nullable
  public Fetch getFetch() {
    return mFetch;
  }

  @NonNull
  public static FragmentActiveFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the other inflate overloads: fragment_active_fetch is inflated through
    // inflateInternal and attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentActiveFetchBinding>inflateInternal(inflater, R.layout.fragment_active_fetch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveFetchBinding>inflateInternal(inflater, R.layout.fragment_active_fetch, null, false, component);
  }

  public static FragmentActiveFetchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentActiveFetchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view is not the root of a fragment_active_fetch layout, because the base
    // bind chooses the binding from this layout id.
    return (FragmentActiveFetchBinding)bind(component, view, R.layout.fragment_active_fetch);
  }
}
