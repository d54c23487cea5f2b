/*
 * Holds the image viewer layout on the data binding base class and exposes the zoomable image view
 * and the toolbar. Every inflate and bind overload funnels into the base class with this layout's
 * resource ID. The overloads without a component argument supply the default component from
 * DataBindingUtil. The instance itself is produced by the base class's lookup for this layout;
 * this class only keeps the views passed to its constructor.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.github.piasy.biv.view.BigImageView;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final BigImageView imageViewer;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigImageView imageViewer, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observable fields that a binding may
    // register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewer = imageViewer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  public static FragmentImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a general binding for the layout ID; the cast assumes the view was
    // inflated from this layout.
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
