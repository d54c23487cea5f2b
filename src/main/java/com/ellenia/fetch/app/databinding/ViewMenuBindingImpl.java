/*
 * Concrete binding for view_menu: the root LinearLayout holds the name TextView and the
 * LinearLayout that receives the items. setMenu, setListener and setAdapterPosition each store
 * their value, set their own dirty bit (0x1, 0x2, 0x4), notify property observers and request a
 * rebind. executeBindings then writes the menu name and hands the item list, listener and position
 * to BindingsKt.setMenuItems.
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
 * Binds a menu: its name, and a row per item that reports a tap with the menu's position.
 */
public class ViewMenuBindingImpl extends ViewMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, name 1, items 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.menuName.setTag(null);
    this.menuItems.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit, above the three variable bits, so mask 0xf covers all
        // four.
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
    if (BR.menu == variableId) {
      setMenu((com.ellenia.fetch.app.models.Vendor.Menu) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener) variable);
    }
    else if (BR.adapterPosition == variableId) {
      // The value must be a non-null Integer; unboxing null here throws NullPointerException.
      setAdapterPosition((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenu(@Nullable com.ellenia.fetch.app.models.Vendor.Menu Menu) {
    this.mMenu = Menu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menu);
    // Setter calls made before the rebind runs just accumulate bits, and the next executeBindings
    // handles them in one pass.
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setAdapterPosition(int AdapterPosition) {
    this.mAdapterPosition = AdapterPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapterPosition);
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
    com.ellenia.fetch.app.models.Vendor.Menu menu = mMenu;
    com.ellenia.fetch.app.ui.listeners.PlaceMenuItemClickListener listener = mListener;
    int adapterPosition = mAdapterPosition;
    // Any changed variable rebinds both views: after setListener alone the flags are 0x2, and 0x2
    // & 0xf is non-zero, so the name is rewritten too.
    if ((dirtyFlags & 0xfL) != 0) {
      // With a null menu, null goes to both the name view and setMenuItems.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, menu != null ? menu.getName() : null);
      com.ellenia.fetch.app.ui.bindings.BindingsKt.setMenuItems(this.menuItems, menu != null ? menu.getMenuItems() : null, listener, adapterPosition);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menu
      flag 1 (0x2L): listener
      flag 2 (0x4L): adapterPosition
      flag 3 (0x8L): null
  flag mapping end*/
}
