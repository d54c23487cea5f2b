/*
 * Gives typed access to three views of the saved_address_toolbar_view layout: a background frame,
 * an image view and an address text view. Instances come from static inflate overloads, which
 * build the layout, or from bind overloads, which wrap a view already inflated from it. The
 * overloads without a component forward DataBindingUtil's default component to deprecated
 * counterparts, which pass R.layout.saved_address_toolbar_view to ViewDataBinding. No bindable
 * variable is declared, so the three fields are all a caller gets.
 */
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

public abstract class SavedAddressToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout savedAddressToolbarViewFrameLayoutBackground;

  @NonNull
  public final ImageView savedAddressToolbarViewImageDownCarat;

  @NonNull
  public final TextView savedAddressToolbarViewTextAddress;

  /**
   * A subclass supplies all three views already found and cast; the component, root and local
   * field count go to ViewDataBinding unchanged.
   */
  protected SavedAddressToolbarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout savedAddressToolbarViewFrameLayoutBackground,
      ImageView savedAddressToolbarViewImageDownCarat,
      TextView savedAddressToolbarViewTextAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedAddressToolbarViewFrameLayoutBackground = savedAddressToolbarViewFrameLayoutBackground;
    this.savedAddressToolbarViewImageDownCarat = savedAddressToolbarViewImageDownCarat;
    this.savedAddressToolbarViewTextAddress = savedAddressToolbarViewTextAddress;
  }

  @NonNull
  public static SavedAddressToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAddressToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are handed on as given, so passing false returns a view the
    // caller must attach.
    return ViewDataBinding.<SavedAddressToolbarViewBinding>inflateInternal(inflater, R.layout.saved_address_toolbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static SavedAddressToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAddressToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the root view is returned detached.
    return ViewDataBinding.<SavedAddressToolbarViewBinding>inflateInternal(inflater, R.layout.saved_address_toolbar_view, null, false, component);
  }

  public static SavedAddressToolbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedAddressToolbarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a saved_address_toolbar_view inflation, since the cast assumes
    // the library returns this binding type for that layout id.
    return (SavedAddressToolbarViewBinding)bind(component, view, R.layout.saved_address_toolbar_view);
  }
}
