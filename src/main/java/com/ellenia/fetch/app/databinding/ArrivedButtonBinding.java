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

/**
 * Data Binding class for R.layout.arrived_button. It is abstract, and the library supplies the
 * implementation. The four views are fixed at construction.
 */
public abstract class ArrivedButtonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout arrivedBox;

  @NonNull
  public final FrameLayout arrivedButton;

  @NonNull
  public final ImageView arrivedCheckmark;

  @NonNull
  public final TextView arrivedText;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and the view arguments must match the
   * field order.
   */
  protected ArrivedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout arrivedBox, FrameLayout arrivedButton, ImageView arrivedCheckmark,
      TextView arrivedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivedBox = arrivedBox;
    this.arrivedButton = arrivedButton;
    this.arrivedCheckmark = arrivedCheckmark;
    this.arrivedText = arrivedText;
  }

  @NonNull
  public static ArrivedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none has been set.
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
  public static ArrivedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflate path. The library inflates R.layout.arrived_button and returns its
    // generated binding.
    return ViewDataBinding.<ArrivedButtonBinding>inflateInternal(inflater, R.layout.arrived_button, root, attachToRoot, component);
  }

  @NonNull
  public static ArrivedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached. The caller attaches getRoot().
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
  public static ArrivedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArrivedButtonBinding>inflateInternal(inflater, R.layout.arrived_button, null, false, component);
  }

  /**
   * The view must be the root of an arrived_button layout, or the cast below can fail.
   */
  public static ArrivedButtonBinding bind(@NonNull View view) {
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
  public static ArrivedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns an ArrivedButtonBinding for this layout id.
    return (ArrivedButtonBinding)bind(component, view, R.layout.arrived_button);
  }
}
