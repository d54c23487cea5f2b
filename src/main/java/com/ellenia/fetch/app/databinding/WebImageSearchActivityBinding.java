/*
 * Binding type for the web image search screen, exposing its search view, progress bar, toolbar
 * and image list. Static inflate and bind methods create a binding either by inflating the layout
 * or from an existing view. The forms without a component argument fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. ViewDataBinding does the actual
 * creation, mapping this layout resource to its implementing binding class.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.fetch.app.R;

public abstract class WebImageSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final SearchView imageSearchSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView webImageList;

  /**
   * The count of locally observed fields goes to ViewDataBinding, and the view fields are set
   * right after the base constructor returns.
   */
  protected WebImageSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView imageSearchSearchView, ProgressBar progressBar, Toolbar toolbar,
      RecyclerView webImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSearchSearchView = imageSearchSearchView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webImageList = webImageList;
  }

  @NonNull
  public static WebImageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebImageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through inflateInternal with this layout ID returns the implementation registered
    // for the layout; attachToRoot is honored here.
    return ViewDataBinding.<WebImageSearchActivityBinding>inflateInternal(inflater, R.layout.web_image_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebImageSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebImageSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<WebImageSearchActivityBinding>inflateInternal(inflater, R.layout.web_image_search_activity, null, false, component);
  }

  public static WebImageSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebImageSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout ID on the given view.
    return (WebImageSearchActivityBinding)bind(component, view, R.layout.web_image_search_activity);
  }
}
