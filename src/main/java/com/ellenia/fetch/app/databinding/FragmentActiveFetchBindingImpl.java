/*
 * Holds the active-fetch screen's views and the three variables that setVariable routes to their
 * setters. mapBindings fills nine slots: the root FrameLayout at 0 and eight views at 1 to 8. The
 * flag map gives forNext, fromHistory and fetch the bits 0x1, 0x2 and 0x4, and gives a full
 * invalidation the bit 0x8. The setters keep their values in mForNext, mFromHistory and mFetch;
 * executeBindings reads none of them and only clears the flags.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

/**
 * Generated-style binding for {@code fragment_active_fetch}: its variables (the fetch, whether it is the
 * next one, whether it comes from the history) have no expressions in the layout, so binding only
 * clears the dirty flags.
 */
public class FragmentActiveFetchBindingImpl extends FragmentActiveFetchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_fetch_root_layout, 1);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.supplementary_fetch_overlay, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.view_pager_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentActiveFetchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentActiveFetchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameter order differs from slot order here: view_pager_layout (slot 8) is passed
        // before viewpager (slot 7), so the FrameLayout and NonSwipableViewPager casts must stay
        // on those two slots.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ellenia.fetch.app.ui.widgets.NonSwipableViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit the flag map sets aside for a full invalidation, above the three
                // variable bits 0x1, 0x2 and 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id with each BR constant in turn. A value of the wrong type for its id
        // throws ClassCastException at the cast, and an unknown id returns false so the caller
        // knows nothing was stored.
        if (BR.forNext == variableId) {
            setForNext((java.lang.Boolean) variable);
        }
        else if (BR.fromHistory == variableId) {
            setFromHistory((java.lang.Boolean) variable);
        }
        else if (BR.fetch == variableId) {
            setFetch((com.ellenia.fetch.app.database.Fetch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForNext(@Nullable java.lang.Boolean ForNext) {
        // Only stores the value: it sets no dirty bit and requests no rebind.
        this.mForNext = ForNext;
    }
    public void setFromHistory(@Nullable java.lang.Boolean FromHistory) {
        this.mFromHistory = FromHistory;
    }
    public void setFetch(@Nullable com.ellenia.fetch.app.database.Fetch Fetch) {
        this.mFetch = Fetch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no cases and field changes never mark
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock that hasPendingBindings takes, so an
            // invalidation made after this point leaves the binding pending again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forNext
        flag 1 (0x2L): fromHistory
        flag 2 (0x4L): fetch
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
