/*
 * Connects the place menu screen's layout to a PlaceMenuViewModel and copies the view model's
 * place details and item count into seven views whenever they change. Three things each set a bit
 * in mDirtyFlags and ask for a rebind: setting the view model, a change in either of its two
 * observed LiveData values, or invalidateAll. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose bits are set. The place group covers the title,
 * address, distance, hours, price level and separator dot, while the item count drives only the
 * view-order button. The LiveData observers are registered inside executeBindings, so changes are
 * tracked only after a binding pass has run.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentPlaceMenuBindingImpl extends FragmentPlaceMenuBinding  {

    /**
     * Always null here, so mapBindings gets no included-layout information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that are found by ID to their slots in the bindings array, using slots 8
        // to 17. This leaves slots 0 to 7 for the root and for the seven views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.searchView, 11);
        sViewsWithIds.put(R.id.categoriesView, 12);
        sViewsWithIds.put(R.id.add_custom_item_view, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_search_view, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.progress, 17);
    }
    /**
     * The root FrameLayout from slot 0; it is kept only so its tag can be cleared, because no
     * value is bound to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPlaceMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills an 18-entry array, one entry for each
        // slot index 0 to 17 used below. The private constructor then casts these entries into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlaceMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ID 0 (itemCount) and ID 1 (place)
        // in updateLiveDataRegistration and onFieldChange. Each cast must match the view type at
        // its slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[7]
            );
        // Clears the tags on every view that receives a bound value and on the root; setRootTag
        // then tags the root with this binding.
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.dotSeperater.setTag(null);
        this.hours.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLevel.setTag(null);
        this.title.setTag(null);
        this.viewOrderButton.setTag(null);
        setRootTag(root);
        // Forces a first binding pass over both groups, overwriting the field's all-ones starting
        // value with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The invalidate bit 0x8 lies in both masks 0xd and 0xe,
                // so the next pass rereads the item count and the place anyway, and any other
                // pending bits add nothing.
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

    /**
     * Accepts only the viewModel ID and returns false for any other, so callers can tell the
     * variable was not applied. A value that is not a PlaceMenuViewModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass reread its
            // itemCount and place and move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches LiveData callbacks by the local field ID they were registered under in
        // executeBindings: 0 for itemCount and 1 for place. Any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPlace((androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Place>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelItemCount, int fieldId) {
        // Only a whole-value change (BR._all) marks the item-count bit 0x1; returning true tells
        // the base class the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlace(androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Place> ViewModelPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only the place bit 0x2, so the next pass refreshes the place views and
                    // leaves the view-order button untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change recorded while the views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.ellenia.fetch.app.ui.viewmodels.PlaceMenuViewModel viewModel = mViewModel;
        // viewModel.place.getValue()
        com.ellenia.fetch.app.models.Place viewModelPlaceGetValue = null;
        // viewModel.place.getValue().getLocation()
        android.location.Location viewModelPlaceGetValueLocation = null;
        // viewModel.itemCount
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelItemCount = null;
        // viewModel.place
        androidx.lifecycle.LiveData<com.ellenia.fetch.app.models.Place> viewModelPlace = null;
        // viewModel.place.getValue().getAddress()
        java.lang.String viewModelPlaceGetValueAddress = null;
        // viewModel.itemCount.getValue()
        java.lang.Integer viewModelItemCountGetValue = null;
        // viewModel.place.getValue().getName()
        java.lang.String viewModelPlaceGetValueName = null;
        // viewModel.place.getValue().getPriceLevel()
        int viewModelPlaceGetValuePriceLevel = 0;
        // viewModel.place.getValue().getDistance()
        double viewModelPlaceGetValueDistance = 0.0;
        // viewModel.place.getValue().getOpenState()
        java.lang.String viewModelPlaceGetValueOpenState = null;
        // Every local starts at a default (null, 0 or 0.0), and the views receive these defaults
        // when the view model, its LiveData or the current value is null.
        int viewModelItemCountGetValueUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd joins the item-count bit 0x1, the view-model bit 0x4 and the invalidate bit
            // 0x8. Example: after only itemCount changes, dirtyFlags is 0x1, so 0x1 & 0xd = 0x1
            // enters here while 0x1 & 0xe = 0 skips the place block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getItemCount();
                }
                // Observes the current itemCount under local field 0, replacing any earlier
                // registration at that ID, or clears it when the LiveData is null.
                updateLiveDataRegistration(0, viewModelItemCount);

                // A missing view model, LiveData or value leaves a null Integer, which safeUnbox
                // turns into 0 for setupViewOrderButton.
                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.getValue()
                    viewModelItemCountGetValue = viewModelItemCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemCount.getValue())
                viewModelItemCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemCountGetValue);
            }
            // Mask 0xe joins the place bit 0x2 with the view-model and invalidate bits, so a place
            // change alone (0x2) enters here but not the item-count block.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.place
                    viewModelPlace = viewModel.getPlace();
                }
                updateLiveDataRegistration(1, viewModelPlace);

                if (viewModelPlace != null) {
                    // read viewModel.place.getValue()
                    viewModelPlaceGetValue = viewModelPlace.getValue();
                }

                // With no current Place, every field below keeps its default. The place views then
                // get null text, price level 0, distance 0.0 and a null location.
                if (viewModelPlaceGetValue != null) {
                    // read viewModel.place.getValue().getLocation()
                    viewModelPlaceGetValueLocation = viewModelPlaceGetValue.getLocation();
                    // read viewModel.place.getValue().getAddress()
                    viewModelPlaceGetValueAddress = viewModelPlaceGetValue.getAddress();
                    // read viewModel.place.getValue().getName()
                    viewModelPlaceGetValueName = viewModelPlaceGetValue.getName();
                    // read viewModel.place.getValue().getPriceLevel()
                    viewModelPlaceGetValuePriceLevel = viewModelPlaceGetValue.getPriceLevel();
                    // read viewModel.place.getValue().getDistance()
                    viewModelPlaceGetValueDistance = viewModelPlaceGetValue.getDistance();
                    // read viewModel.place.getValue().getOpenState()
                    viewModelPlaceGetValueOpenState = viewModelPlaceGetValue.getOpenState();
                }
            }
        }

        // The apply steps use the same masks as the reads, so a group's views change only in a
        // pass that has just read fresh values for them. Otherwise the unread defaults would blank
        // them.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelPlaceGetValueAddress);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupDistance(this.distanceView, viewModelPlaceGetValueDistance, viewModelPlaceGetValueLocation);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPriceLevelDotVisibility(this.dotSeperater, viewModelPlaceGetValuePriceLevel);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupHours(this.hours, viewModelPlaceGetValueOpenState);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupPriceLevel(this.priceLevel, viewModelPlaceGetValuePriceLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPlaceGetValueName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives 0 whenever no count is available.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupViewOrderButton(this.viewOrderButton, viewModelItemCountGetValueUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemCount
        flag 1 (0x2L): viewModel.place
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
