/*
 * Declares the data-binding holder for the fragment_tip layout: fourteen view references plus two
 * bindable variables, a fetch-complete flag and a first name. The variables are stored in
 * protected fields that the getters read back. The setters are abstract so the concrete subclass
 * can record which value changed and schedule a rebind. All inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.fragment_tip, filling in the default binding component when none
 * is given.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;
import com.ellenia.fetch.app.ui.widgets.TipView;

public abstract class FragmentTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final PrimaryButton callDriverButton;

  @NonNull
  public final TextView custom;

  @NonNull
  public final TextView footerMessage;

  @NonNull
  public final PrimaryButton nextButton;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TextView tipSomethingWrong;

  @NonNull
  public final TextView tipUserName;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Boxed, so it is null until a value is set. The subclass unboxes null as false when it binds.
   */
  @Bindable
  protected Boolean mIsFetchComplete;

  /**
   * Read together with mIsFetchComplete when the subclass builds the user-name text, so changing
   * either one refreshes that text.
   */
  @Bindable
  protected String mFirstName;

  /**
   * View arguments arrive in field order and are stored in final fields, so a holder stays tied to
   * the one inflated layout it was built from.
   */
  protected FragmentTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, LinearLayout amountLayout, PrimaryButton callDriverButton, TextView custom,
      TextView footerMessage, PrimaryButton nextButton, FrameLayout progress,
      LinearLayout tipLayout, TextView tipMessage, TextView tipSomethingWrong,
      TextView tipUserName, TipView tipView, ImageView userImage, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.callDriverButton = callDriverButton;
    this.custom = custom;
    this.footerMessage = footerMessage;
    this.nextButton = nextButton;
    this.progress = progress;
    this.tipLayout = tipLayout;
    this.tipMessage = tipMessage;
    this.tipSomethingWrong = tipSomethingWrong;
    this.tipUserName = tipUserName;
    this.tipView = tipView;
    this.userImage = userImage;
    this.userLayout = userLayout;
  }

  /**
   * Implementations store the value in mIsFetchComplete and mark it dirty. The getter below only
   * reads the field and triggers no binding.
   */
  public abstract void setIsFetchComplete(@Nullable Boolean isFetchComplete);

  @Nullable
  public Boolean getIsFetchComplete() {
    // Returns the last value set, or null if none was set, even when pending bindings have not run
    // yet.
    return mIsFetchComplete;
  }

  public abstract void setFirstName(@Nullable String firstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTipBinding>inflateInternal(inflater, R.layout.fragment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is built without parent layout parameters and left detached.
    return ViewDataBinding.<FragmentTipBinding>inflateInternal(inflater, R.layout.fragment_tip, null, false, component);
  }

  public static FragmentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_tip.
    return (FragmentTipBinding)bind(component, view, R.layout.fragment_tip);
  }
}
