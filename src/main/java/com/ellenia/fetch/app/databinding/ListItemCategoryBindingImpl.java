/*
 * Binds a Category model to a list row made of a root FrameLayout, an image view and a title text
 * view. setCategory or setVariable stores the category, sets a dirty bit and asks for a rebind.
 * executeBindings then reads the category's image id and name and pushes them into the two views.
 * The dirty bits in mDirtyFlags are the only shared state, and they are read and reset under a
 * lock on this object.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.ui.bindings.BindingsKt;

public class ListItemCategoryBindingImpl extends ListItemCategoryBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-to-index
     * entries for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: index 0 is the root FrameLayout, 1 the image and 2 the
        // title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.categoryImage.setTag(null);
        this.categoryTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind: flags become 0x2, and 0x2 & 0x3 is non-zero, so executeBindings
        // runs even while the category is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but either low bit triggers the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the field starts with all bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((com.ellenia.fetch.app.models.Category) variable);
        }
        else {
            // Unknown ids are not applied and are reported as false, so the caller can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.ellenia.fetch.app.models.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, e.g. 0x2 becomes 0x3, and both values lead to
            // the same rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setCategory during the bind sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        int categoryImageId = 0;
        com.ellenia.fetch.app.models.Category category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category the name stays null and the image id stays 0, and those
                // defaults are still pushed to the views.
                if (category != null) {
                    // read category.imageId
                    categoryImageId = category.getImageId();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingsKt.setImageDrawable(this.categoryImage, categoryImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitleTextView, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
