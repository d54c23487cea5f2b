/*
 * Fills the no-menu place screen from a Place. Setting the place marks a dirty bit and requests a
 * rebind; executeBindings later copies the place's fields into seven views through text setters
 * and app-specific binding adapters. The constructor locates all thirteen views in one pass, hands
 * them to the parent's fields, clears their tags and marks everything dirty so the first pass
 * binds every view. mDirtyFlags is shared between the setters and the binding pass and is only
 * touched under the instance lock: bit 0x1 means the place changed and bit 0x2 means a full
 * refresh.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentNoMenuPlaceBindingImpl extends FragmentNoMenuPlaceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 12 of the bindings array; slots 0 to 7 hold the root and the
        // seven views that receive values in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.place_items_container, 10);
        sViewsWithIds.put(R.id.addItemView, 11);
        sViewsWithIds.put(R.id.viewOrderButton, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNoMenuPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the number of slots, 0 to 12, that mapBindings fills from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNoMenuPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pair each located view with the parent constructor's parameters. A local
        // field count of 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[12]
            );
        // Clears the tags on the root and on the seven value-receiving views once they have been
        // located, leaving those tags free for other use.
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.dotSeperater.setTag(null);
        this.hours.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLevel.setTag(null);
        this.title.setTag(null);
        // Tags root with this binding so that later lookups on the same view tree can find this
        // instance.
        setRootTag(root);
        // Runs only after every field is assigned, because the rebind it requests reads both the
        // views and the place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; any set bit is enough, because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setPlace or invalidateAll call until executeBindings copies and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the place variable is known here. Other ids return false and leave state untouched,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.place == variableId) {
            setPlace((com.ellenia.fetch.app.models.Place) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.ellenia.fetch.app.models.Place Place) {
        // The value is stored before the flag is set, so a binding pass triggered by this call
        // reads the new place.
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the place property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setPlace that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeName = null;
        android.location.Location placeLocation = null;
        double placeDistance = 0.0;
        java.lang.String placeAddress = null;
        int placeImageId = 0;
        int placePriceLevel = 0;
        com.ellenia.fetch.app.models.Place place = mPlace;
        java.lang.String placeOpenState = null;

        // Example: after the constructor dirtyFlags is 0x2, and after setPlace it is 0x1, or 0x3
        // if the first pass is still pending. Since 0x2 & 0x3 and 0x1 & 0x3 are both nonzero, any
        // set bit refreshes every bound view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null place every view gets the defaults above: null text, distance 0.0, a
                // null location, and 0 for both the image id and the price level.
                if (place != null) {
                    // read place.location
                    placeLocation = place.getLocation();
                    // read place.name
                    placeName = place.getName();
                    // read place.imageId
                    placeImageId = place.getImageId();
                    // read place.address
                    placeAddress = place.getAddress();
                    // read place.distance
                    placeDistance = place.getDistance();
                    // read place.priceLevel
                    placePriceLevel = place.getPriceLevel();
                    // read place.openState
                    placeOpenState = place.getOpenState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, placeAddress);
            // Distance and location go to one adapter together. The price level feeds both the dot
            // separator and the price text, so those two always change together.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupDistance(this.distanceView, placeDistance, placeLocation);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPriceLevelDotVisibility(this.dotSeperater, placePriceLevel);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupHours(this.hours, placeOpenState);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setImageForPlace(this.image, placeImageId);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupPriceLevel(this.priceLevel, placePriceLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, placeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
