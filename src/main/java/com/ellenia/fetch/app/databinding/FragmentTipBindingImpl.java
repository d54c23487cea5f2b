/*
 * Implements the fragment_tip binding. It collects the layout's views into an indexed array,
 * tracks in a bit mask which of its two variables changed, and on rebind pushes those values into
 * three views through helper functions in BindingsKt. Setters record a dirty bit and request a
 * rebind. executeBindings later takes and clears the mask under the object's lock and updates only
 * the views whose inputs changed. invalidateAll and the all-ones initial mask force a full update.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentTipBindingImpl extends FragmentTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 15-element bindings array. Slots 4 to 14 are found by id,
     * while slots 0 to 3 hold the root and the three views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_layout, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.tip_view, 6);
        sViewsWithIds.put(R.id.tip_layout, 7);
        sViewsWithIds.put(R.id.custom, 8);
        sViewsWithIds.put(R.id.tip_message, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.footer_message, 11);
        sViewsWithIds.put(R.id.tip_something_wrong, 12);
        sViewsWithIds.put(R.id.callDriverButton, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field order, so each index here must match the slot
        // given above. For example, amount comes from slot 10, matching R.id.amount.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.ellenia.fetch.app.ui.widgets.TipView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags that located the bound views, then marks the root as belonging to this
        // binding.
        this.amountLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.tipUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It overlaps both masks tested in executeBindings,
                // so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock so it sees bits set by setters called from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: isFetchComplete, 10: firstName
        if (BR.isFetchComplete == variableId) {
            setIsFetchComplete((java.lang.Boolean) variable);
        }
        else if (BR.firstName == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetchComplete(@Nullable java.lang.Boolean IsFetchComplete) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // value.
        this.mIsFetchComplete = IsFetchComplete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFetchComplete);
        // notifyPropertyChanged tells observers of this binding about the change. requestRebind
        // schedules executeBindings instead of updating views immediately.
        super.requestRebind();
    }
    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so this returns false and
        // requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing with this method sets a
            // fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFetchComplete = mIsFetchComplete;
        java.lang.String firstName = mFirstName;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFetchComplete = false;

        // Unboxed whenever anything is dirty, because both later branches use the value.
        if ((dirtyFlags & 0x7L) != 0) {
                // safeUnbox turns null into false, so before any value is set the helpers receive
                // false.
                androidxDatabindingViewDataBindingSafeUnboxIsFetchComplete = androidx.databinding.ViewDataBinding.safeUnbox(isFetchComplete);
        }
        // Mask 0x5 covers isFetchComplete and invalidate-all. These two views depend only on the
        // flag, so a change to firstName alone (0x2) skips them.
        if ((dirtyFlags & 0x5L) != 0) {
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setVisibilityForTipFromState(this.amountLayout, androidxDatabindingViewDataBindingSafeUnboxIsFetchComplete);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPrimaryButtonText(this.nextButton, androidxDatabindingViewDataBindingSafeUnboxIsFetchComplete);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The user-name text depends on both variables, so any of the three bits triggers it.
            // For example, setFirstName alone leaves dirtyFlags at 0x2, and 0x2 & 0x7 is nonzero.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setUsernameString(this.tipUserName, androidxDatabindingViewDataBindingSafeUnboxIsFetchComplete, firstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFetchComplete
        flag 1 (0x2L): firstName
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
