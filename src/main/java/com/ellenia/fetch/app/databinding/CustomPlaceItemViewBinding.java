package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

/**
 * Data Binding class for R.layout.custom_place_item_view. It has seven view fields, and the
 * library provides the concrete subclass.
 */
public abstract class CustomPlaceItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final LinearLayout imageOptionsLayout;

  @NonNull
  public final FrameLayout imageSearchView;

  @NonNull
  public final EditText itemDescriptionView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final FrameLayout removeImage;

  @NonNull
  public final LinearLayout rowLayout;

  /**
   * The view parameters follow a fixed order, and the library must pass them in that order.
   * Swapping two views of the same type, such as cameraView and itemImageView, would compile but
   * bind the wrong views.
   */
  protected CustomPlaceItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraView, LinearLayout imageOptionsLayout, FrameLayout imageSearchView,
      EditText itemDescriptionView, ImageView itemImageView, FrameLayout removeImage,
      LinearLayout rowLayout) {
    // _localFieldCount is forwarded so ViewDataBinding can size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.imageOptionsLayout = imageOptionsLayout;
    this.imageSearchView = imageSearchView;
    this.itemDescriptionView = itemDescriptionView;
    this.itemImageView = itemImageView;
    this.removeImage = removeImage;
    this.rowLayout = rowLayout;
  }

  @NonNull
  public static CustomPlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters registered globally apply to this item layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CustomPlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate overloads end here with R.layout.custom_place_item_view. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<CustomPlaceItemViewBinding>inflateInternal(inflater, R.layout.custom_place_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPlaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached. The caller attaches getRoot(), for example
    // inside a list row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #inflate(LayoutInflater)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CustomPlaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPlaceItemViewBinding>inflateInternal(inflater, R.layout.custom_place_item_view, null, false, component);
  }

  /**
   * The view must be the root of custom_place_item_view, or the cast in the two-argument bind can
   * fail.
   */
  public static CustomPlaceItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid creating Dependency to the Data Binding Library while
   * compiling the bindings for RecyclerView adapter. Developers should call
   * {@link #bind(View)} instead to be sure that
   * they do not have to update their code with the rule changes of DataBinding library.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CustomPlaceItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a CustomPlaceItemViewBinding for this layout id.
    return (CustomPlaceItemViewBinding)bind(component, view, R.layout.custom_place_item_view);
  }
}
