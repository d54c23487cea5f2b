/*
 * Implements the drop-off item binding. A Stop given through setStop or setVariable sets a dirty
 * bit and requests a rebind. executeBindings then writes the stop's name, instructions and state,
 * and the stop itself, into four views. Views found through sViewsWithIds are held as references
 * only and get no data. mDirtyFlags is read and reset under a lock on this object, so a stop set
 * during a bind is picked up by the next pass.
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
import com.ellenia.fetch.app.database.Stop;

public class ListItemDetailsDropOffBindingImpl extends ListItemDetailsDropOffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry tells mapBindings at which index to store the view with that id, so slots 5 to 9
    // hold the views that receive no data.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_view, 5);
    sViewsWithIds.put(R.id.options, 6);
    sViewsWithIds.put(R.id.drop_off_buttons_layout, 7);
    sViewsWithIds.put(R.id.arrivedButton, 8);
    sViewsWithIds.put(R.id.deliveredButton, 9);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListItemDetailsDropOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are ten slots: 0 is the root FrameLayout, 1 to 4 are the views that get data, and 5 to
    // 9 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ListItemDetailsDropOffBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor, not slot order: for example, slot 1 becomes
    // dropOffAddressText and slot 4 becomes instructions.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (com.ellenia.fetch.app.ui.widgets.ArrivedButton) bindings[8]
        , (com.ellenia.fetch.app.ui.widgets.DeliveredButton) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.dropOffAddressText.setTag(null);
    this.instructions.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.placeContentLayout.setTag(null);
    this.placeItemsContainer.setTag(null);
    setRootTag(root);
    // Forces a first bind, so the views receive null and 0 values even before a stop is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns bit 1 (0x2); either of the two low bits causes the same full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings clears the flags; the field starts with all bits set.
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
    else {
      // An id other than BR.stop is not applied, and returning false tells the caller this layout
      // has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStop(@Nullable Stop Stop) {
    this.mStop = Stop;
    synchronized(this) {
      // OR keeps a pending invalidateAll bit, e.g. 0x2 becomes 0x3, and both values rebind
      // everything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stop);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class was given 0 observable fields, so field changes never ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a setStop made during this pass sets a new bit
      // for the next one instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stopInstructions = null;
    int stopState = 0;
    java.lang.String stopName = null;
    com.ellenia.fetch.app.database.Stop stop = mStop;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null stop leaves name and instructions null and state 0, and setFetchItems still
      // receives the null stop itself.
      if (stop != null) {
        // read stop.instructions
        stopInstructions = stop.getInstructions();
        // read stop.state
        stopState = stop.getState();
        // read stop.name
        stopName = stop.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffAddressText, stopName);
      com.ellenia.fetch.app.ui.bindings.BindingsKt.setInstructions(this.instructions, stopInstructions);
      com.ellenia.fetch.app.ui.bindings.BindingsKt.setContentVisibility(this.placeContentLayout, stopState);
      // Every bind passes a null listener and false here, whatever the stop holds.
      com.ellenia.fetch.app.ui.bindings.BindingsKt.setFetchItems(this.placeItemsContainer, stop, (com.ellenia.fetch.app.ui.listeners.OnPickupClickListener) null, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stop
      flag 1 (0x2L): null
  flag mapping end*/
}
