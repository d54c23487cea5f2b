/*
 * Fills a pickup stop row from its bound values: the stop's name, instructions and content
 * visibility, plus its list of items built with the image listener and history flag. Each setter
 * stores its value, sets its own dirty bit, notifies observers of that property and asks for a
 * rebind; executeBindings takes and clears the bits under the lock, then writes the views. Any
 * dirty bit leads to a full pass, and nothing is written while the stop is null.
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

public class ListItemDetailsPickupBindingImpl extends ListItemDetailsPickupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The header, options and pickup button get no values, so they are looked up by id into slots
    // 5 to 7; slots 1 to 4 are the views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_header_layout, 5);
    sViewsWithIds.put(R.id.options, 6);
    sViewsWithIds.put(R.id.pickup_button, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListItemDetailsPickupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemDetailsPickupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.ellenia.fetch.app.ui.widgets.PickupButton) bindings[7]
        );
    // Only the root and the four views that receive values have their tags cleared.
    this.placeName.setTag(null);
    this.placeContentLayout.setTag(null);
    this.instructions.setTag(null);
    this.placeItemsContainer.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone still passes the 0xf test in executeBindings, so the next pass rewrites
        // everything from the current values.
        mDirtyFlags = 0x8L;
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
    if (BR.stop == variableId) {
      setStop((com.ellenia.fetch.app.database.Stop) variable);
    }
    else if (BR.imageListener == variableId) {
      setImageListener((com.ellenia.fetch.app.ui.listeners.OnPickupClickListener) variable);
    }
    else if (BR.fromHistory == variableId) {
      setFromHistory((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    // false tells the caller this binding has no variable with that id; a value of the wrong type
    // for a known id fails in the cast.
    return variableSet;
  }

  @Override
  public void setStop(@Nullable com.ellenia.fetch.app.database.Stop Stop) {
    this.mStop = Stop;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stop);
    super.requestRebind();
  }

  @Override
  public void setImageListener(@Nullable com.ellenia.fetch.app.ui.listeners.OnPickupClickListener ImageListener) {
    this.mImageListener = ImageListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageListener);
    super.requestRebind();
  }

  @Override
  public void setFromHistory(@Nullable java.lang.Boolean FromHistory) {
    this.mFromHistory = FromHistory;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fromHistory);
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
      // Clearing under the lock means a setter called during this pass marks bits for a later pass
      // rather than having them lost.
      mDirtyFlags = 0;
    }
    com.ellenia.fetch.app.database.Stop stop = mStop;
    com.ellenia.fetch.app.ui.listeners.OnPickupClickListener imageListener = mImageListener;
    java.lang.Boolean fromHistory = mFromHistory;
    if ((dirtyFlags & 0xfL) != 0) {
      // With a null stop none of the four calls runs, so the views keep what they showed before.
      if (stop != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, stop.getName());
        com.ellenia.fetch.app.ui.bindings.BindingsKt.setInstructions(this.instructions, stop.getInstructions());
        com.ellenia.fetch.app.ui.bindings.BindingsKt.setContentVisibility(this.placeContentLayout, stop.getState());
        // safeUnbox turns a null fromHistory into false; imageListener may be null and is passed
        // on unchanged.
        com.ellenia.fetch.app.ui.bindings.BindingsKt.setFetchItems(this.placeItemsContainer, stop, imageListener, androidx.databinding.ViewDataBinding.safeUnbox(fromHistory));
      }
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
   * any pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stop
      flag 1 (0x2L): imageListener
      flag 2 (0x4L): fromHistory
      flag 3 (0x8L): null
  flag mapping end*/
}
