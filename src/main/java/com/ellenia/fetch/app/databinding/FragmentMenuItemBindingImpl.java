/*
 * Fills the menu item screen from a menu item and a view model. Each input owns one bit in
 * mDirtyFlags. Setters and LiveData callbacks set bits and ask for a rebind. executeBindings then
 * takes and clears the bits, reads the current values and updates only the views whose inputs
 * changed: the name text depends on the menu item, and the add button text depends on the view
 * model's item, count and repost LiveData. Three LiveData slots are registered, numbered 0 to 2,
 * and onFieldChange maps each slot back to its bit.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentMenuItemBindingImpl extends FragmentMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array filled by mapBindings; toolbar, recycler
        // and progress bar take slots 3 to 5, and slots 0 to 2 are taken by views found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover the root, the name, the add button and the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as the local field count matches the three LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' own tags
        // free.
        this.addToOrder.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks every view dirty and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit included in both masks used by executeBindings (0x28
                // and 0x37), so after this call every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuItem == variableId) {
            setMenuItem((com.ellenia.fetch.app.models.Vendor.MenuItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.ellenia.fetch.app.models.Vendor.MenuItem MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x28, so changing the menu item refreshes the name text and
            // not the button: 0x8 & 0x37 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.menuItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in mask 0x37, so a new view model refreshes the button text and
            // re-registers its three LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so 0, 1 and 2 mean
        // item, itemCount and forRepost.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Vendor.MenuItem>) object, fieldId);
            case 1 :
                return onChangeViewModelItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelForRepost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Vendor.MenuItem> ViewModelItem, int fieldId) {
        // Only a whole-value change (BR._all) is acted on; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForRepost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelForRepost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemCountGetValue = 0;
        com.ellenia.fetch.app.models.Vendor.MenuItem menuItem = mMenuItem;
        androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Vendor.MenuItem> viewModelItem = null;
        com.ellenia.fetch.app.ui.viewmodels.MenuItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
        boolean viewModelForRepostGetValue = false;
        double viewModelItemGetValuePriceUnboxed = 0;
        java.lang.String menuItemName = null;
        java.util.List<com.ellenia.fetch.app.models.Vendor.MenuItemOptionGroup> viewModelItemGetValueOptionGroups = null;
        com.ellenia.fetch.app.models.Vendor.MenuItem viewModelItemGetValue = null;
        java.lang.Integer viewModelItemCountGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelForRepost = null;
        java.lang.Boolean viewModelForRepostGetValue1 = null;
        java.lang.Double viewModelItemGetValuePrice = null;

        // 0x28 covers the menu item bit and the catch-all bit; with a null menu item the name text
        // is set to null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.getName();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                    // read viewModel.forRepost
                    viewModelForRepost = viewModel.getForRepost();
                }
                // Re-registering each slot swaps the observed LiveData; when the view model is
                // null, all three are registered as null, which drops any earlier observers.
                updateLiveDataRegistration(0, viewModelItem);
                updateLiveDataRegistration(1, viewModelItemCount);
                updateLiveDataRegistration(2, viewModelForRepost);


                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }
                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.getValue()
                    viewModelItemCountGetValue1 = viewModelItemCount.getValue();
                }
                if (viewModelForRepost != null) {
                    // read viewModel.forRepost.getValue()
                    viewModelForRepostGetValue1 = viewModelForRepost.getValue();
                }


                // If the item value is null, the option groups stay null and the price stays null,
                // which is turned into 0.0 below.
                if (viewModelItemGetValue != null) {
                    // read viewModel.item.getValue().optionGroups
                    viewModelItemGetValueOptionGroups = viewModelItemGetValue.getOptionGroups();
                    // read viewModel.item.getValue().price
                    viewModelItemGetValuePrice = viewModelItemGetValue.getPrice();
                }

                // read safeUnbox(viewModel.itemCount.getValue())
                viewModelItemCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue1);
                // read safeUnbox(viewModel.forRepost.getValue())
                viewModelForRepostGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForRepostGetValue1);
            // read (viewModel.item.getValue()) != null ? viewModel.item.getValue().price : 0.0
            viewModelItemGetValuePriceUnboxed = (viewModelItemGetValuePrice) != null ? viewModelItemGetValuePrice : 0.0;
        }
        // Example: with a null view model the button gets null option groups, price 0.0, count 0
        // and forRepost false, because safeUnbox turns null into 0 and false.
        if ((dirtyFlags & 0x37L) != 0) {
            com.ellenia.fetch.app.ui.bindings.MenuItemOptionGroupBindingsKt.setAddItemButtonText(this.addToOrder, viewModelItemGetValueOptionGroups, viewModelItemGetValuePriceUnboxed, viewModelItemCountGetValue, viewModelForRepostGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, menuItemName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * catch-all bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.itemCount
        flag 2 (0x4L): viewModel.forRepost
        flag 3 (0x8L): menuItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
