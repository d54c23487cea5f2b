package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

/**
 * Data Binding class for R.layout.badge_view, holding a single TextView. The concrete subclass
 * comes from the library.
 */
public abstract class BadgeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding for its field tracking.
   */
  protected BadgeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need not supply one.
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
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.badge_view into root and attaches it only if attachToRoot is
    // true.
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, R.layout.badge_view, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a hierarchy.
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
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BadgeViewBinding>inflateInternal(inflater, R.layout.badge_view, null, false, component);
  }

  /**
   * The view has to be the root of a badge_view layout for the binding lookup to succeed.
   */
  public static BadgeViewBinding bind(@NonNull View view) {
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
  public static BadgeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding of this class for R.layout.badge_view.
    return (BadgeViewBinding)bind(component, view, R.layout.badge_view);
  }
}
