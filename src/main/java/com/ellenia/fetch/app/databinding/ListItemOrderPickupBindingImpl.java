/*
 * Keeps the list_item_order_pickup views in step with an adapter position, a cart and a listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the instance lock, then updates only the views that
 * depend on the bits that were set. Bits 0x1, 0x2 and 0x4 track the three variables, and 0x8
 * forces a full refresh after construction or invalidateAll. The flag field is read and written
 * only inside synchronized blocks, while the view updates run outside the lock.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class ListItemOrderPickupBindingImpl extends ListItemOrderPickupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the children that have no bound expression, at slots 5, 6 and 7 of the bindings
        // array. The bound views fill slots 1 to 4, and the FrameLayout root is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.options_image_view, 5);
        sViewsWithIds.put(R.id.add_item, 6);
        sViewsWithIds.put(R.id.info, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemOrderPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested because the indexes used below run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemOrderPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass parameter order: 6 to addItem, 3 to
        // estimatedSubtotal, 7 to info, 4 to instructions, 1 to name, 5 to optionsImageView and 2
        // to pickupItemsContainer.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.estimatedSubtotal.setTag(null);
        this.instructions.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.pickupItemsContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x8 alone passes both the
                // 0xa and the 0xf checks, so a full refresh updates every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.adapterPosition == variableId) {
            // A value of the wrong type fails the cast with ClassCastException instead of being
            // skipped.
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (BR.cart == variableId) {
            setCart((com.ellenia.fetch.app.models.ShoppingCartForPlace) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.ellenia.fetch.app.ui.controllers.OrderItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterPosition(@Nullable java.lang.Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            // ORing keeps bits that other setters set before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first. requestRebind then schedules executeBindings
        // rather than running it now.
        notifyPropertyChanged(BR.adapterPosition);
        super.requestRebind();
    }
    @Override
    public void setCart(@Nullable com.ellenia.fetch.app.models.ShoppingCartForPlace Cart) {
        this.mCart = Cart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cart);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.ellenia.fetch.app.ui.controllers.OrderItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit matters only for the item-list update, which checks the full 0xf
            // mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to the superclass is 0, so there are no observed fields and
        // no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setter that runs during the
            // updates below sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every update in this pass sees the same values.
        java.lang.Integer adapterPosition = mAdapterPosition;
        java.lang.String cartInstructions = null;
        int safeUnboxAdapterPosition = 0;
        java.util.ArrayList<com.ellenia.fetch.app.models.Vendor.MenuItem> cartGetItems = null;
        com.ellenia.fetch.app.models.ShoppingCartForPlace cart = mCart;
        java.lang.String cartGetPlaceName = null;
        com.ellenia.fetch.app.models.Place cartGetPlace = null;
        com.ellenia.fetch.app.ui.controllers.OrderItemListener listener = mListener;

        // 0xf covers all four bits, so the values below are read on any change.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null position leaves safeUnboxAdapterPosition at 0 for the item loader.
                if (adapterPosition != null) {
                    // read adapterPosition
                    safeUnboxAdapterPosition = androidx.databinding.ViewDataBinding.safeUnbox(adapterPosition);
                }
                // The items are read outside the 0xa check because the item-list update runs on
                // every bit, including a position-only change.
                if (cart != null) {
                    // read cart.items
                    cartGetItems = cart.getItems();
                }


                // 0xa is the cart bit 0x2 or the refresh bit 0x8. For example, a listener-only
                // change (0x4) skips the place and instructions reads.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (cart != null) {
                            // read cart.place
                            cartGetPlace = cart.getPlace();
                            // read cart.instructions
                            cartInstructions = cart.getInstructions();
                        }


                        // read cart.place.name
                        if (cartGetPlace != null) {
                            // A cart without a place leaves the name null instead of throwing.
                            cartGetPlaceName =  cartGetPlace.getName();
                        }
                }
        }
        // Only a cart change or a full refresh updates the subtotal, instructions and name. A
        // change to the position or listener alone leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPriceTotal(this.estimatedSubtotal, cartGetItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructions, cartInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, cartGetPlaceName);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Rebuilt on any change, because the rows depend on the items, the listener and the
            // position together. For example, a position-only change (0x1) still reruns this call.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.loadMenuItems(this.pickupItemsContainer, cartGetItems, listener, safeUnboxAdapterPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterPosition
        flag 1 (0x2L): cart
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
