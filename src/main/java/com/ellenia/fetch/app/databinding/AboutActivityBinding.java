package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

/**
 * Binding for R.layout.about_activity. It is abstract, so the concrete class that fills in
 * variables is created elsewhere by the Data Binding library. Each view field is set once in the
 * constructor and never reassigned.
 */
public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final TextView copywrite;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mail;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView website;

  /**
   * The view arguments must be in the order the library passes them. _localFieldCount is handed
   * unchanged to ViewDataBinding, which uses it to track observed fields.
   */
  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildVersion, TextView copywrite, ImageView imageView, TextView mail, TextView phone,
      TextView title, Toolbar toolbar, TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildVersion = buildVersion;
    this.copywrite = copywrite;
    this.imageView = imageView;
    this.mail = mail;
    this.phone = phone;
    this.title = title;
    this.toolbar = toolbar;
    this.website = website;
  }

  /**
   * Goes through the default DataBindingComponent, so any adapters registered there are applied
   * when this layout is inflated.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id. Whether the view is attached to root is
    // left to attachToRoot.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  /**
   * The view is created without a parent and is not attached. The caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  /**
   * The view must come from R.layout.about_activity. The cast in the two-argument bind relies on
   * the library returning a binding of this type for that layout.
   */
  public static AboutActivityBinding bind(@NonNull View view) {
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
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
