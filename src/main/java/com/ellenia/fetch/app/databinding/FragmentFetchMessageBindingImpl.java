/*
 * Holds the fetch message screen's views for the base binding: the attachment and canned-response
 * icons, the bottom sheet, the message list, the input field and send button, and the empty and
 * progress views. mapBindings fills ten slots, the root FrameLayout at 0 and nine views at 1 to 9.
 * The binding's only state is the 0x1 dirty bit, which invalidateAll sets and executeBindings
 * clears.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.R;

/**
 * Generated-style binding for {@code fragment_fetch_message}: it declares no variables, so it only finds its
 * views and clears the dirty flag.
 */
public class FragmentFetchMessageBindingImpl extends FragmentFetchMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachment, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.canned_response_view, 3);
        sViewsWithIds.put(R.id.message_control_layout, 4);
        sViewsWithIds.put(R.id.message_list, 5);
        sViewsWithIds.put(R.id.messenger_send_button, 6);
        sViewsWithIds.put(R.id.no_messages_view, 7);
        sViewsWithIds.put(R.id.progress_layout, 8);
        sViewsWithIds.put(R.id.send_message_edit_text, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFetchMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFetchMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot: send_message_edit_text at slot 9 is an
        // EditText, message_list at slot 5 is a RecyclerView, and bottom_sheet at slot 2 is a
        // BottomSheetView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ellenia.fetch.app.ui.widgets.BottomSheetView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag is dropped and replaced by this binding, which is how the binding
        // is found again from the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the single defined bit; requestRebind
                // then schedules executeBindings to clear it.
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
        // The layout declares no variables, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
