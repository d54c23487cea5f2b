/*
 * Declares the binding for a pickup stop on the details screen: seven view references, set once by
 * the concrete binding's constructor, and three bound values, namely the stop, a listener for item
 * images and a history flag. Their setters are abstract, and the getters return what was last
 * stored, null before any set. The static inflate and bind overloads end in the library call for
 * list_item_details_pickup, passing DataBindingUtil's default component unless one is given.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ellenia.fetch.app.database.Stop;
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener;
import com.ellenia.fetch.app.ui.widgets.PickupButton;
import java.lang.Boolean;

/**
 * Data binding for the list_item_details_pickup layout: a pickup stop of the details screen (its place, instructions, items and pickup button).
 */
public abstract class ListItemDetailsPickupBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout placeContentLayout;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout placeItemsContainer;

  /**
   * The implementation writes no bound values to placeHeaderLayout, options or pickupButton; they
   * are held for code that works with them directly.
   */
  @NonNull
  public final LinearLayout placeHeaderLayout;

  @NonNull
  public final FrameLayout options;

  @NonNull
  public final PickupButton pickupButton;

  @Bindable
  protected Stop mStop;

  /**
   * May stay null; the implementation hands it on as is when building the stop's items.
   */
  @Bindable
  protected OnPickupClickListener mImageListener;

  /**
   * Boxed and nullable; the implementation unboxes a null as false.
   */
  @Bindable
  protected Boolean mFromHistory;

  protected ListItemDetailsPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeName,
      LinearLayout placeContentLayout,
      TextView instructions,
      LinearLayout placeItemsContainer,
      LinearLayout placeHeaderLayout,
      FrameLayout options,
      PickupButton pickupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeName = placeName;
    this.placeContentLayout = placeContentLayout;
    this.instructions = instructions;
    this.placeItemsContainer = placeItemsContainer;
    this.placeHeaderLayout = placeHeaderLayout;
    this.options = options;
    this.pickupButton = pickupButton;
  }

  public abstract void setStop(@Nullable Stop stop);

  @Nullable
  public Stop getStop() {
    return mStop;
  }

  public abstract void setImageListener(@Nullable OnPickupClickListener imageListener);

  @Nullable
  public OnPickupClickListener getImageListener() {
    return mImageListener;
  }

  public abstract void setFromHistory(@Nullable Boolean fromHistory);

  @Nullable
  public Boolean getFromHistory() {
    return mFromHistory;
  }

  @NonNull
  public static ListItemDetailsPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ListItemDetailsPickupBinding>inflateInternal(inflater, R.layout.list_item_details_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailsPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ListItemDetailsPickupBinding>inflateInternal(inflater, R.layout.list_item_details_pickup, null, false, component);
  }

  public static ListItemDetailsPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailsPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from list_item_details_pickup.
    return (ListItemDetailsPickupBinding)bind(component, view, R.layout.list_item_details_pickup);
  }
}
