/*
 * Concrete binding for the stop layout: a LinearLayout root whose two TextViews take their text
 * from the bound Stop. setStop, or setVariable with BR.stop, stores the stop, sets dirty bit 0x1
 * and requests a rebind. executeBindings later takes the flags and writes both views from the
 * stop.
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

public class ViewActiveFetchMapItemBindingImpl extends ViewActiveFetchMapItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Left empty: both text views are found through their binding tags, not by id.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewActiveFetchMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root at 0, the two text views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewActiveFetchMapItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.stopName.setTag(null);
    this.stopAddress.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, apart from the stop bit 0x1, so mask 0x3 tests both.
        mDirtyFlags = 0x2L;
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
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStop(@Nullable com.ellenia.fetch.app.database.Stop Stop) {
    this.mStop = Stop;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.stop);
    // Several setStop calls before the rebind runs only OR the same bit, so one executeBindings
    // pass uses the latest stop.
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
      mDirtyFlags = 0;
    }
    com.ellenia.fetch.app.database.Stop stop = mStop;
    // After setStop alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null stop neither view is written, and both keep their earlier text.
      if (stop != null) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopName, stop.getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopAddress, stop.getCategory());
      }
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): stop
      flag 1 (0x2L): null
  flag mapping end*/
}
