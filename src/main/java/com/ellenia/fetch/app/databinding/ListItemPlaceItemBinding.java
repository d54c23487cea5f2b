/*
 * Declares the binding for one item of a stop: a checkbox and three item views set once by the
 * concrete binding's constructor, and five bound values, namely place id, the item, stop id, a
 * history flag and the stop state. Setters are abstract, and getters return what was last stored,
 * null until set, since all five are boxed or object types. The static inflate and bind overloads
 * end in the library call for list_item_place_item, with DataBindingUtil's default component
 * unless one is given.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.ellenia.fetch.app.database.FetchItem;
import java.lang.Boolean;
import java.lang.Integer;

/**
 * Data binding for the list_item_place_item layout: one item of a stop, with the driver's shopping-list checkbox.
 */
public abstract class ListItemPlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The implementation writes no values to the text, instructions or image views; they are held
   * for code that fills them directly.
   */
  @NonNull
  public final TextView fetchDetailsItemText;

  @NonNull
  public final TextView fetchDetailsItemInstructions;

  @NonNull
  public final ImageView fetchDetailsItemImage;

  /**
   * placeId, stopId and stopState are Integer, so they may be null; the implementation unboxes a
   * null as 0.
   */
  @Bindable
  protected Integer mPlaceId;

  @Bindable
  protected FetchItem mFetchItem;

  @Bindable
  protected Integer mStopId;

  /**
   * A null here is passed on as false by the implementation.
   */
  @Bindable
  protected Boolean mFromHistory;

  @Bindable
  protected Integer mStopState;

  protected ListItemPlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      TextView fetchDetailsItemText,
      TextView fetchDetailsItemInstructions,
      ImageView fetchDetailsItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.fetchDetailsItemText = fetchDetailsItemText;
    this.fetchDetailsItemInstructions = fetchDetailsItemInstructions;
    this.fetchDetailsItemImage = fetchDetailsItemImage;
  }

  public abstract void setPlaceId(@Nullable Integer placeId);

  @Nullable
  public Integer getPlaceId() {
    return mPlaceId;
  }

  public abstract void setFetchItem(@Nullable FetchItem fetchItem);

  @Nullable
  public FetchItem getFetchItem() {
    return mFetchItem;
  }

  public abstract void setStopId(@Nullable Integer stopId);

  @Nullable
  public Integer getStopId() {
    return mStopId;
  }

  public abstract void setFromHistory(@Nullable Boolean fromHistory);

  @Nullable
  public Boolean getFromHistory() {
    return mFromHistory;
  }

  public abstract void setStopState(@Nullable Integer stopState);

  @Nullable
  public Integer getStopState() {
    return mStopState;
  }

  @NonNull
  public static ListItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemPlaceItemBinding>inflateInternal(inflater, R.layout.list_item_place_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListItemPlaceItemBinding>inflateInternal(inflater, R.layout.list_item_place_item, null, false, component);
  }

  public static ListItemPlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_place_item.
    return (ListItemPlaceItemBinding)bind(component, view, R.layout.list_item_place_item);
  }
}
