/*
 * Fills one place search row from the bound place: its name as plain text, and its address and
 * distance through helper functions. Five setters share one pattern: store the value, set that
 * variable's dirty bit, notify observers and ask for a rebind. executeBindings takes and clears
 * the bits under the lock before writing. Any bit leads to rewriting all three text views, and
 * nothing is written while the place is null.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;

/**
 * Binds a place search row: its name, address and distance from the bound place.
 */
public class ListItemPlaceBindingImpl extends ListItemPlaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListItemPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, and 1 to 3 are the name, address and distance views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.placeName.setTag(null);
    this.placeAddress.setTag(null);
    this.placeDistance.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone still passes the 0x3f test, so the next pass rewrites everything from the
        // current place.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.place == variableId) {
      setPlace((com.ellenia.fetch.app.models.Place) variable);
    }
    else if (BR.index == variableId) {
      // A null value for index or any of the three flags fails when unboxed to the primitive
      // parameter, so these ids need non-null values.
      setIndex((java.lang.Integer) variable);
    }
    else if (BR.isLastIndex == variableId) {
      setIsLastIndex((java.lang.Boolean) variable);
    }
    else if (BR.isLeading == variableId) {
      setIsLeading((java.lang.Boolean) variable);
    }
    else if (BR.isTrailing == variableId) {
      setIsTrailing((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable com.ellenia.fetch.app.models.Place Place) {
    this.mPlace = Place;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.place);
    super.requestRebind();
  }

  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  public void setIsLastIndex(boolean IsLastIndex) {
    this.mIsLastIndex = IsLastIndex;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isLastIndex);
    super.requestRebind();
  }

  @Override
  public void setIsLeading(boolean IsLeading) {
    this.mIsLeading = IsLeading;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isLeading);
    super.requestRebind();
  }

  @Override
  public void setIsTrailing(boolean IsTrailing) {
    this.mIsTrailing = IsTrailing;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isTrailing);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits together under the lock keeps a setter called during the
      // pass from losing its bit.
      mDirtyFlags = 0;
    }
    com.ellenia.fetch.app.models.Place place = mPlace;
    int index = mIndex;
    boolean isLastIndex = mIsLastIndex;
    boolean isLeading = mIsLeading;
    boolean isTrailing = mIsTrailing;
    // Example: setIndex(3) sets 0x2, and 0x2 & 0x3f is nonzero, so this pass runs and rewrites the
    // place texts even though only the index changed.
    if ((dirtyFlags & 0x3fL) != 0) {
      // With a null place the row keeps its earlier texts.
      if (place != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, place.getName());
        com.ellenia.fetch.app.ui.bindings.PlaceItemBindingsKt.setAddress(this.placeAddress, place.getAddress());
        com.ellenia.fetch.app.ui.bindings.PlaceItemBindingsKt.setDistanceText(this.placeDistance, place.getDistance());
      }
    }
  }

  /**
   * All bits are set at first, but the constructor's invalidateAll replaces them with 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): place
      flag 1 (0x2L): index
      flag 2 (0x4L): isLastIndex
      flag 3 (0x8L): isLeading
      flag 4 (0x10L): isTrailing
      flag 5 (0x20L): null
  flag mapping end*/
}
