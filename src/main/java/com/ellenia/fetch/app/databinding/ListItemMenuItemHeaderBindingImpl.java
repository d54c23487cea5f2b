/*
 * Implements the header binding by recording which inputs changed as bit flags and applying them
 * to the views in executeBindings. setMenuItem stores the item, sets flag 0x1 and requests a
 * rebind; invalidateAll sets flag 0x2 and also requests one. executeBindings snapshots and clears
 * the flags under the object lock. If either bit is set, it reads detail, imageId and price from
 * the item and hands them to the text, image and price binding adapters. Each method that touches
 * the flags does so inside synchronized(this).
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;

public class ListItemMenuItemHeaderBindingImpl extends ListItemMenuItemHeaderBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemMenuItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by their binding tags: index 0 is the LinearLayout root,
        // 1 the image, 2 the description and 3 the price, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMenuItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // views are held in fields.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the current menuItem,
        // possibly null, into all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings treats
                // either bit the same way.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any ID other than BR.menuItem returns false, telling the caller the variable does not
        // belong to this layout.
        if (BR.menuItem == variableId) {
            setMenuItem((com.ellenia.fetch.app.models.Vendor.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.ellenia.fetch.app.models.Vendor.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuItemDetail = null;
        com.ellenia.fetch.app.models.Vendor.MenuItem menuItem = mMenuItem;
        double menuItemPrice = 0.0;
        int menuItemImageId = 0;

        // The mask 0x3 covers both flags. Example: after setMenuItem the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the views update. If a null item was set, detail stays null, imageId 0 and
        // price 0.0, and those defaults are pushed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.detail
                    menuItemDetail = menuItem.getDetail();
                    // read menuItem.imageId
                    menuItemImageId = menuItem.getImageId();
                    // read menuItem.price
                    menuItemPrice = menuItem.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, menuItemDetail);
            // The price goes to setDollarAmountFromPennies exactly as read from the item; no
            // conversion happens here.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setImageForPlace(this.image, menuItemImageId);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setDollarAmountFromPennies(this.price, menuItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
