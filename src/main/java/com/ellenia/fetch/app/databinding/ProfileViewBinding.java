/*
 * Declares the typed view fields of profile_view (toolbar, title, profile image, username and
 * email) together with a bindable ProfilePresenter slot. The presenter is held in mPresenter and
 * read through getPresenter. Setting it is left to a subclass, so the subclass can mark the
 * binding dirty and schedule a rebind, as ProfileViewBindingImpl does. Static inflate and bind
 * overloads produce instances, and the component-free ones supply DataBindingUtil's default
 * component.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.presenters.ProfilePresenter;

public abstract class ProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar customerHomeToolbar;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  @Bindable
  protected ProfilePresenter mPresenter;

  protected ProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar customerHomeToolbar, TextView email, ImageView profileImage, TextView title,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerHomeToolbar = customerHomeToolbar;
    this.email = email;
    this.profileImage = profileImage;
    this.title = title;
    this.username = username;
  }

  /**
   * Implementations store the value in mPresenter, so getPresenter returns the last value stored,
   * or null before any call.
   */
  public abstract void setPresenter(@Nullable ProfilePresenter presenter);

  @Nullable
  public ProfilePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileViewBinding>inflateInternal(inflater, R.layout.profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileViewBinding>inflateInternal(inflater, R.layout.profile_view, null, false, component);
  }

  public static ProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_view inflation, or the cast to this binding type
    // fails.
    return (ProfileViewBinding)bind(component, view, R.layout.profile_view);
  }
}
