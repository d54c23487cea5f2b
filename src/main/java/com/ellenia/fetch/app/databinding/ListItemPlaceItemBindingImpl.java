/*
 * Drives one item row's checkbox from five bound values. Once an item is set, a helper receives
 * the place id, stop id, the item's id, the history flag and the stop state, with nulls unboxed to
 * 0 or false. Each setter stores its value, sets its own dirty bit, notifies observers and asks
 * for a rebind; executeBindings takes and clears the bits under the lock and then calls the
 * helper. No other view in the row is written here.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class ListItemPlaceItemBindingImpl extends ListItemPlaceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The item text, instructions and image get no values, so they are looked up by id into slots
    // 2 to 4; only the checkbox in slot 1 receives values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fetch_details_item_text, 2);
    sViewsWithIds.put(R.id.fetch_details_item_instructions, 3);
    sViewsWithIds.put(R.id.fetch_details_item_image, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ListItemPlaceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListItemPlaceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // Just the checkbox and the root have their tags cleared.
    this.checkbox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone still passes the 0x3f test, so the next pass rebinds the checkbox from the
        // current values.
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
    if (BR.placeId == variableId) {
      setPlaceId((java.lang.Integer) variable);
    }
    else if (BR.fetchItem == variableId) {
      setFetchItem((com.ellenia.fetch.app.database.FetchItem) variable);
    }
    else if (BR.stopId == variableId) {
      setStopId((java.lang.Integer) variable);
    }
    else if (BR.fromHistory == variableId) {
      setFromHistory((java.lang.Boolean) variable);
    }
    else if (BR.stopState == variableId) {
      setStopState((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    // false tells the caller no variable has that id; a value of the wrong type for a known id
    // fails in the cast.
    return variableSet;
  }

  @Override
  public void setPlaceId(@Nullable java.lang.Integer PlaceId) {
    this.mPlaceId = PlaceId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.placeId);
    super.requestRebind();
  }

  @Override
  public void setFetchItem(@Nullable com.ellenia.fetch.app.database.FetchItem FetchItem) {
    this.mFetchItem = FetchItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fetchItem);
    super.requestRebind();
  }

  @Override
  public void setStopId(@Nullable java.lang.Integer StopId) {
    this.mStopId = StopId;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.stopId);
    super.requestRebind();
  }

  @Override
  public void setFromHistory(@Nullable java.lang.Boolean FromHistory) {
    this.mFromHistory = FromHistory;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.fromHistory);
    super.requestRebind();
  }

  @Override
  public void setStopState(@Nullable java.lang.Integer StopState) {
    this.mStopState = StopState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.stopState);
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
      // Clearing the bits under the lock means a setter called during the pass sets bits for a
      // later pass rather than losing them.
      mDirtyFlags = 0;
    }
    java.lang.Integer placeId = mPlaceId;
    com.ellenia.fetch.app.database.FetchItem fetchItem = mFetchItem;
    java.lang.Integer stopId = mStopId;
    java.lang.Boolean fromHistory = mFromHistory;
    java.lang.Integer stopState = mStopState;
    if ((dirtyFlags & 0x3fL) != 0) {
      // With no item there is no id to pass, so the checkbox is left as it was.
      if (fetchItem != null) {
        // Example: placeId 4, stopId null, fromHistory null and stopState 2 reach the helper as 4,
        // 0, false and 2, alongside the item's own id.
        com.ellenia.fetch.app.ui.bindings.BindingsKt.setFetchItemCheckBox(this.checkbox, androidx.databinding.ViewDataBinding.safeUnbox(placeId), androidx.databinding.ViewDataBinding.safeUnbox(stopId), fetchItem.getId(), androidx.databinding.ViewDataBinding.safeUnbox(fromHistory), androidx.databinding.ViewDataBinding.safeUnbox(stopState));
      }
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20 before
   * any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): placeId
      flag 1 (0x2L): fetchItem
      flag 2 (0x4L): stopId
      flag 3 (0x8L): fromHistory
      flag 4 (0x10L): stopState
      flag 5 (0x20L): null
  flag mapping end*/
}
