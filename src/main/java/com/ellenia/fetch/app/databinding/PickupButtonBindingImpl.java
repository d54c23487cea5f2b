/*
 * Builds the pickup_button binding by mapping the root and three id-tagged children into a
 * four-slot array, then tracks rebinding with a single dirty bit. Nothing is bound or observed, so
 * executeBindings only clears the flags.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;

public class PickupButtonBindingImpl extends PickupButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 has no entry here and is read as
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box, 1);
        sViewsWithIds.put(R.id.checkmark, 2);
        sViewsWithIds.put(R.id.pickupButtonText, 3);
    }

    public PickupButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PickupButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked; slot 1 becomes box, 2
        // checkmark, 0 the root frame pickupButton, and 3 the text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.pickupButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit, so hasPendingBindings reports
                // true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored; every variable id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
