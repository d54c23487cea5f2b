/*
 * Declares the binding for a place search row: three text views set once by the concrete binding's
 * constructor, and five bound values (the place, its index and three position flags) with abstract
 * setters and getters that return what was last stored. The static inflate and bind overloads all
 * end in the library call for list_item_place, using DataBindingUtil's default component unless
 * one is passed.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

/**
 * Data binding for list_item_place: one row of the place search, its name, address and distance.
 */
public abstract class ListItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView placeName;

  @NonNull
  public final android.widget.TextView placeAddress;

  @NonNull
  public final android.widget.TextView placeDistance;

  @Bindable
  protected com.ellenia.fetch.app.models.Place mPlace;

  /**
   * Primitive fields, so the getters give 0 or false before any set rather than null.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected boolean mIsLastIndex;

  @Bindable
  protected boolean mIsLeading;

  @Bindable
  protected boolean mIsTrailing;

  protected ListItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView placeName,
      android.widget.TextView placeAddress,
      android.widget.TextView placeDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeName = placeName;
    this.placeAddress = placeAddress;
    this.placeDistance = placeDistance;
  }

  public abstract void setPlace(@Nullable com.ellenia.fetch.app.models.Place place);

  @Nullable
  public com.ellenia.fetch.app.models.Place getPlace() {
    return mPlace;
  }

  /**
   * The implementation writes only the place's values to the views; index and the three flags only
   * mark the binding dirty.
   */
  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setIsLastIndex(boolean isLastIndex);

  public boolean getIsLastIndex() {
    return mIsLastIndex;
  }

  public abstract void setIsLeading(boolean isLeading);

  public boolean getIsLeading() {
    return mIsLeading;
  }

  public abstract void setIsTrailing(boolean isTrailing);

  public boolean getIsTrailing() {
    return mIsTrailing;
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemPlaceBinding>inflateInternal(inflater, R.layout.list_item_place, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ListItemPlaceBinding>inflateInternal(inflater, R.layout.list_item_place, null, false, component);
  }

  public static ListItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_place.
    return (ListItemPlaceBinding)bind(component, view, R.layout.list_item_place);
  }
}
