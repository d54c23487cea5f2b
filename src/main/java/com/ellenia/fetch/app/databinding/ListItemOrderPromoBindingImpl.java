/*
 * Copies the bound coupon's code into promoEditText for the list_item_order_promo layout.
 * setCoupon stores the coupon, sets bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the instance lock. When the coupon bit or the full-refresh bit 0x2 is set, it writes
 * the code, or null when there is no coupon. The cancel and promo button views are located but
 * have no bound values.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class ListItemOrderPromoBindingImpl extends ListItemOrderPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cancel and promo_button are listed, at slots 2 and 3. The bound edit text takes
        // slot 1 and the FrameLayout root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.promo_button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemOrderPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the indexes 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOrderPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the superclass order: 2 to cancel, 3 to promoButton and 1 to promoEditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promoEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It passes the 0x3 check, so the edit text is
                // written on the first pass even before any coupon is set.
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
        // A value that is not a Coupon fails the cast for this id. Any other id returns false.
        if (BR.coupon == variableId) {
            setCoupon((com.ellenia.fetch.app.models.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.ellenia.fetch.app.models.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coupon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setCoupon that runs during the update adds a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.ellenia.fetch.app.models.Coupon coupon = mCoupon;
        java.lang.String couponCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (coupon != null) {
                    // read coupon.code
                    couponCode = coupon.getCode();
                }
        }
        // Uses the same 0x3 mask as the read above, so the code is written on any pending change.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoEditText, couponCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
