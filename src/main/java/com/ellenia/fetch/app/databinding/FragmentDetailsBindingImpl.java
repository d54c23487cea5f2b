/*
 * Binds a fetch's details screen to five variables: a pickup listener, an isDriver flag, a user, a
 * drop-off listener and a DetailsViewModel. Each setter records its change as a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, reads only the values
 * the bits affect, and pushes them to views through the BindingsKt, ImageBindingKt and
 * TextViewBindingAdapter helpers. The view model's liveFetch LiveData is observed as local field
 * 0, so a new Fetch value arrives through onFieldChange as bit 0x1 and triggers the same pass.
 * Bits: 0x1 Fetch value, 0x2 pickup listener, 0x4 isDriver, 0x8 user, 0x10 drop-off listener, 0x20
 * view model, 0x40 full invalidation.
 */
package com.ellenia.fetch.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

/**
 * The public view fields and the m-prefixed variable fields live in the superclass; this class
 * fills them, tracks what changed and writes values to the views.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Maps the ids of views that get no binding expression to slots 41 to 57 of the bindings
        // array, so mapBindings can place them by id. Slots 0 to 40 are filled from tagged views
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.completedFetchActionButtons, 42);
        sViewsWithIds.put(R.id.reportView, 43);
        sViewsWithIds.put(R.id.reorderView, 44);
        sViewsWithIds.put(R.id.addTipView, 45);
        sViewsWithIds.put(R.id.place_header_layout, 46);
        sViewsWithIds.put(R.id.profileOptions, 47);
        sViewsWithIds.put(R.id.item_cost_layout, 48);
        sViewsWithIds.put(R.id.delivery_fee_title, 49);
        sViewsWithIds.put(R.id.deliveryInfoView, 50);
        sViewsWithIds.put(R.id.serviceFeeInfoView, 51);
        sViewsWithIds.put(R.id.credit_card_fee_layout, 52);
        sViewsWithIds.put(R.id.tip_title_view, 53);
        sViewsWithIds.put(R.id.refund_title_view, 54);
        sViewsWithIds.put(R.id.refundInformationView, 55);
        sViewsWithIds.put(R.id.drivers_cut_title_view, 56);
        sViewsWithIds.put(R.id.progressLayout, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 sizes the bindings array to hold every slot index used below, 0 through 57, so a new
        // view in the layout needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observable local field, used by liveFetch
        // under id 0. Each slot is cast to the view type the layout must have there, and a
        // mismatch fails with ClassCastException during construction.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        // Clears the tag on each view found by tag, so those views read a null tag once binding is
        // set up.
        this.amountLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.couponText.setTag(null);
        this.couponTitle.setTag(null);
        this.creditCardFee.setTag(null);
        this.creditCardFeeTitle.setTag(null);
        this.deliveryFee.setTag(null);
        this.deliveryFeeLayout.setTag(null);
        this.driversCutInformationView.setTag(null);
        this.driversCutLayout.setTag(null);
        this.driversCutView.setTag(null);
        this.itemCost.setTag(null);
        this.itemCostInfoView.setTag(null);
        this.itemCostTitle.setTag(null);
        // Views that are bound but have no public field in the superclass are kept privately under
        // their slot number.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderNumber.setTag(null);
        this.profileCard.setTag(null);
        this.purchaseCardForCustomer.setTag(null);
        this.purchaseCardForDriver.setTag(null);
        this.purchases.setTag(null);
        this.reasonText.setTag(null);
        this.refundLayout.setTag(null);
        this.refundView.setTag(null);
        this.serviceFee.setTag(null);
        this.serviceFeeTitle.setTag(null);
        this.stateText.setTag(null);
        this.status.setTag(null);
        this.terminatedOrReportedView.setTag(null);
        this.tipLayout.setTag(null);
        this.tipView.setTag(null);
        this.total.setTag(null);
        this.totalInformationView.setTag(null);
        this.totalTitle.setTag(null);
        this.userImage.setTag(null);
        this.username.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.onPickupListener == variableId) {
            setOnPickupListener((com.ellenia.fetch.app.ui.listeners.OnPickupClickListener) variable);
        }
        else if (BR.isDriver == variableId) {
            setIsDriver((Boolean) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.ellenia.fetch.app.models.User) variable);
        }
        else if (BR.onDropOffListener == variableId) {
            setOnDropOffListener((com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPickupListener(@Nullable com.ellenia.fetch.app.ui.listeners.OnPickupClickListener OnPickupListener) {
        this.mOnPickupListener = OnPickupListener;
        synchronized(this) {
            // 0x2 is part of masks 0x73, 0x63 and 0x67, so a new pickup listener redoes the stop
            // list and both purchase lists, the only places the listener is passed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onPickupListener);
        super.requestRebind();
    }
    @Override
    public void setIsDriver(@Nullable Boolean IsDriver) {
        this.mIsDriver = IsDriver;
        synchronized(this) {
            // 0x4 is part only of masks 0x65, 0x67 and the catch-all 0x7f, so a new isDriver
            // refreshes the drivers' cut layout and the two purchase cards.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDriver);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ellenia.fetch.app.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x8 reaches the profile card (mask 0x69) and the user photo and name (mask 0x48).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setOnDropOffListener(@Nullable com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener OnDropOffListener) {
        this.mOnDropOffListener = OnDropOffListener;
        synchronized(this) {
            // 0x10 appears only in mask 0x73, the stops block, which is the one place the drop-off
            // listener is used.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onDropOffListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except 0x48, so a new view model refreshes everything except
            // the user photo and name.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveFetch((androidx.lifecycle.MutableLiveData<com.ellenia.fetch.app.database.Fetch>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveFetch(androidx.lifecycle.MutableLiveData<com.ellenia.fetch.app.database.Fetch> ViewModelLiveFetch, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Takes a snapshot of the variables. A setter running during the pass changes the fields,
        // not these locals.
        com.ellenia.fetch.app.ui.listeners.OnPickupClickListener onPickupListener = mOnPickupListener;
        java.lang.Boolean isDriver = mIsDriver;
        com.ellenia.fetch.app.models.User user = mUser;
        com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener onDropOffListener = mOnDropOffListener;
        com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel viewModel = mViewModel;
        java.lang.String userFirstName = null;
        com.ellenia.fetch.app.models.TransactionFeeData viewModelTransactionFeeData = null;
        boolean viewModelFromHistory = false;
        double viewModelLiveFetchDriversCut = 0.0;
        double viewModelLiveFetchPurchaseTotal = 0.0;
        double viewModelLiveFetchCouponDiscountAmount = 0.0;
        double viewModelLiveFetchDeliveryFee = 0.0;
        com.ellenia.fetch.app.database.Fetch viewModelLiveFetchValue = null;
        java.util.ArrayList<com.ellenia.fetch.app.database.Stop> viewModelLiveFetchStops = null;
        java.lang.String viewModelLiveFetchCouponCode = null;
        int userPhotoId = 0;
        java.lang.String transactionFeeDataTransactionFeeLabel = null;
        androidx.lifecycle.MutableLiveData<com.ellenia.fetch.app.database.Fetch> viewModelLiveFetch = null;
        java.util.ArrayList<com.ellenia.fetch.app.database.Purchase> viewModelLiveFetchPurchases = null;
        double viewModelLiveFetchEstimatedDriversCut = 0.0;
        double viewModelLiveFetchTotalCharge = 0.0;
        double viewModelLiveFetchEstimatedTotalCharge = 0.0;
        boolean viewModelLiveFetchAllStopsPickedUp = false;
        double viewModelLiveFetchRefundAmount = 0.0;
        int refundLayoutVisibility = 0;
        double viewModelLiveFetchTipAmount = 0.0;
        int transactionFeeDataTransactionFeePercent = 0;
        int tipLayoutVisibility = 0;
        long viewModelLiveFetchFetchId = 0L;
        java.lang.String viewModelLiveFetchState = null;
        java.util.ArrayList<com.ellenia.fetch.app.database.FetchAction> viewModelLiveFetchActions = null;
        double viewModelLiveFetchServiceFee = 0.0;
        double viewModelLiveFetchEstimatedItemCost = 0.0;
        double viewModelLiveFetchEstimatedServiceFee = 0.0;
        boolean safeUnboxIsDriver = false;

        // safeUnbox turns a null isDriver into false for the drivers' cut layout. The purchase
        // cards further down still receive the raw Boolean, null included.
        if ((dirtyFlags & 0x65L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isDriver)
            safeUnboxIsDriver = androidx.databinding.ViewDataBinding.safeUnbox(isDriver);
        }
        // Example: after only setUser, the bits are 0x8. Masks 0x48, 0x7f and 0x69 match, so the
        // name, photo and profile card update while the 0x61 price block is skipped. A null user
        // leaves the name null and the photo id 0.
        if ((dirtyFlags & 0x48L) != 0) {

                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.photoId
                    userPhotoId = user.getPhotoId();
                }
        }
        // 0x7f matches any of the seven change bits, so the Fetch is fetched on every pass that
        // has work to do. Each read inside then checks its own narrower mask.
        if ((dirtyFlags & 0x7fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.liveFetch
                    viewModelLiveFetch = viewModel.getLiveFetch();
                }
            // Points local field 0 at the current LiveData and replaces any earlier one. A null
            // view model passes null here, which drops the observer from the previous LiveData.
            updateLiveDataRegistration(0, viewModelLiveFetch);


                // getValue may be null before any Fetch is posted. In that case every
                // Fetch-derived local keeps its default, for example amounts of 0.0.
                if (viewModelLiveFetch != null) {
                    // read viewModel.liveFetch.getValue()
                    viewModelLiveFetchValue = viewModelLiveFetch.getValue();
                }


                // 0x67 is the union of 0x65 and 0x63, the two later blocks that pass the purchase
                // list on.
                if (((dirtyFlags & 0x67L) != 0) && (viewModelLiveFetchValue != null)) {
                    // read viewModel.liveFetch.getValue().Purchases
                    viewModelLiveFetchPurchases = viewModelLiveFetchValue.getPurchases();
                }
                // 0x61 is a new Fetch value, a new view model or full invalidation, which are the
                // triggers for the price and status block.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModelLiveFetchValue != null) {
                            // read viewModel.liveFetch.getValue().CouponCode
                            viewModelLiveFetchCouponCode = viewModelLiveFetchValue.getCouponCode();
                            // read viewModel.liveFetch.getValue().CouponDiscountAmount
                            viewModelLiveFetchCouponDiscountAmount = viewModelLiveFetchValue.getCouponDiscountAmount();
                            // read viewModel.liveFetch.getValue().Actions
                            viewModelLiveFetchActions = viewModelLiveFetchValue.getActions();
                            // read viewModel.liveFetch.getValue().FetchId
                            viewModelLiveFetchFetchId = viewModelLiveFetchValue.getFetchId();
                            // read viewModel.liveFetch.getValue().DeliveryFee
                            viewModelLiveFetchDeliveryFee = viewModelLiveFetchValue.getDeliveryFee();
                            // read viewModel.liveFetch.getValue().EstimatedServiceFee
                            viewModelLiveFetchEstimatedServiceFee = viewModelLiveFetchValue.getEstimatedServiceFee();
                            // read viewModel.liveFetch.getValue().PurchaseTotal
                            viewModelLiveFetchPurchaseTotal = viewModelLiveFetchValue.getPurchaseTotal();
                            // read viewModel.liveFetch.getValue().ServiceFee
                            viewModelLiveFetchServiceFee = viewModelLiveFetchValue.getServiceFee();
                            // read viewModel.liveFetch.getValue().RefundAmount
                            viewModelLiveFetchRefundAmount = viewModelLiveFetchValue.getRefundAmount();
                            // read viewModel.liveFetch.getValue().EstimatedTotalCharge
                            viewModelLiveFetchEstimatedTotalCharge = viewModelLiveFetchValue.getEstimatedTotalCharge();
                            // read viewModel.liveFetch.getValue().TotalCharge
                            viewModelLiveFetchTotalCharge = viewModelLiveFetchValue.getTotalCharge();
                            // read viewModel.liveFetch.getValue().TipAmount
                            viewModelLiveFetchTipAmount = viewModelLiveFetchValue.getTipAmount();
                            // read viewModel.liveFetch.getValue().EstimatedItemCost
                            viewModelLiveFetchEstimatedItemCost = viewModelLiveFetchValue.getEstimatedItemCost();
                            // read viewModel.liveFetch.getValue().allStopsPickedUp()
                            viewModelLiveFetchAllStopsPickedUp = viewModelLiveFetchValue.allStopsPickedUp();
                        }
                    // read viewModel.liveFetch.getValue().RefundAmount > 0.0
                    boolean viewModelLiveFetchRefundAmountPositive = viewModelLiveFetchRefundAmount > 0.0;
                    // read viewModel.liveFetch.getValue().TipAmount > 0.0
                    boolean viewModelLiveFetchTipAmountPositive = viewModelLiveFetchTipAmount > 0.0;
                    dirtyFlags |= viewModelLiveFetchRefundAmountPositive ? 0x400L : 0x200L;
                    dirtyFlags |= viewModelLiveFetchTipAmountPositive ? 0x100L : 0x80L;
                    // Example: a refundAmount of 2.5 shows the refund row with VISIBLE, while 0.0,
                    // a negative amount or a missing Fetch hides it with GONE. The tip row follows
                    // the same rule from tipAmount.
                    refundLayoutVisibility = viewModelLiveFetchRefundAmountPositive ? View.VISIBLE : View.GONE;
                    tipLayoutVisibility = viewModelLiveFetchTipAmountPositive ? View.VISIBLE : View.GONE;
                }
                // 0x73 gathers what setStops needs: the Fetch, the view model for fromHistory, and
                // both listeners.
                if ((dirtyFlags & 0x73L) != 0) {

                        if (viewModelLiveFetchValue != null) {
                            // read viewModel.liveFetch.getValue().Stops
                            viewModelLiveFetchStops = viewModelLiveFetchValue.getStops();
                        }
                }
                // State is used by the profile card and by the 0x61 block. Every bit of 0x61 is
                // also in 0x69, so state is always read before that block runs.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModelLiveFetchValue != null) {
                            // read viewModel.liveFetch.getValue().State
                            viewModelLiveFetchState = viewModelLiveFetchValue.getState();
                        }
                }
                // Every bit of 0x61 is also in 0x65, so both drivers' cut values are ready for
                // setupDriversCutInfoWindow and setDriversCut in the 0x61 block.
                if ((dirtyFlags & 0x65L) != 0) {

                        if (viewModelLiveFetchValue != null) {
                            // read viewModel.liveFetch.getValue().EstimatedDriversCut
                            viewModelLiveFetchEstimatedDriversCut = viewModelLiveFetchValue.getEstimatedDriversCut();
                            // read viewModel.liveFetch.getValue().DriversCut
                            viewModelLiveFetchDriversCut = viewModelLiveFetchValue.getDriversCut();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        // Fee data comes from the view model, not from the Fetch, but it is reread
                        // on any 0x61 change.
                        if (viewModel != null) {
                            // read viewModel.transactionFeeData
                            viewModelTransactionFeeData = viewModel.getTransactionFeeData();
                        }
                    // The label needs 0x60, that is a new view model or full invalidation. A new
                    // Fetch alone leaves the label unread, and the creditCardFeeTitle text stays
                    // as it was.
                    if (((dirtyFlags & 0x60L) != 0) && (viewModelTransactionFeeData != null)) {
                        // read viewModel.transactionFeeData.transactionFeeLabel
                        transactionFeeDataTransactionFeeLabel = viewModelTransactionFeeData.getTransactionFeeLabel();
                    }
                    // The percent feeds setCreditCardFee and stays 0 when there is no fee data.
                    if (viewModelTransactionFeeData != null) {
                        // read viewModel.transactionFeeData.transactionFeePercent
                        transactionFeeDataTransactionFeePercent = viewModelTransactionFeeData.getTransactionFeePercent();
                    }
                }
                if ((dirtyFlags & 0x73L) != 0) {

                        // fromHistory is used only by setStops and is false when there is no view
                        // model.
                        if (viewModel != null) {
                            // read viewModel.fromHistory
                            viewModelFromHistory = viewModel.getFromHistory();
                        }
                }
        }
        // Every value used here was read under 0x61 or under a mask that contains all of its bits,
        // so a Fetch change cannot meet stale inputs.
        if ((dirtyFlags & 0x61L) != 0) {

            com.ellenia.fetch.app.ui.bindings.BindingsKt.setAmountLayoutVisibility(this.amountLayout, viewModelLiveFetchState);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCouponLayoutVisibility(this.couponLayout, viewModelLiveFetchCouponDiscountAmount);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCouponDiscountAmount(this.couponText, viewModelLiveFetchCouponDiscountAmount);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCouponTitle(this.couponTitle, viewModelLiveFetchCouponCode);
            // The credit card fee gets the final total, the estimated total and the fee percent
            // together.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCreditCardFee(this.creditCardFee, viewModelLiveFetchTotalCharge, viewModelLiveFetchEstimatedTotalCharge, transactionFeeDataTransactionFeePercent);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setDeliveryFeeAmount(this.deliveryFee, viewModelLiveFetchDeliveryFee);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setDeliveryFeeLayout(this.deliveryFeeLayout, viewModelLiveFetchDeliveryFee);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setupDriversCutInfoWindow(this.driversCutInformationView, viewModelLiveFetchDriversCut, viewModelLiveFetchEstimatedDriversCut);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setDriversCut(this.driversCutView, viewModelLiveFetchDriversCut, viewModelLiveFetchEstimatedDriversCut);
            // setCost serves both the item cost and the total. Each call gets an estimate, a final
            // amount and whether all stops are picked up, so the helper can choose which amount to
            // show.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCost(this.itemCost, viewModelLiveFetchEstimatedItemCost, viewModelLiveFetchPurchaseTotal, viewModelLiveFetchAllStopsPickedUp);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setInfoWindowVisibility(this.itemCostInfoView, viewModelLiveFetchPurchaseTotal);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPurchaseTotalTitle(this.itemCostTitle, viewModelLiveFetchPurchaseTotal);
            // The same purchase total and estimate feed three title views and two item-cost text
            // views, and all five refresh together.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setItemCost(this.mboundView10, viewModelLiveFetchPurchaseTotal, viewModelLiveFetchEstimatedItemCost);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPurchaseTotalTitle(this.mboundView14, viewModelLiveFetchPurchaseTotal);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setItemCost(this.mboundView15, viewModelLiveFetchPurchaseTotal, viewModelLiveFetchEstimatedItemCost);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setPurchaseTotalTitle(this.mboundView9, viewModelLiveFetchPurchaseTotal);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setOrderNumber(this.orderNumber, viewModelLiveFetchFetchId);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setReasonText(this.reasonText, viewModelLiveFetchActions);
            // Uses the visibility derived from the sign of the refund above.
            this.refundLayout.setVisibility(refundLayoutVisibility);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setRefund(this.refundView, viewModelLiveFetchRefundAmount);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setEstimatedServiceFee(this.serviceFee, viewModelLiveFetchEstimatedServiceFee, viewModelLiveFetchServiceFee);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setServiceFeeTitle(this.serviceFeeTitle, viewModelLiveFetchServiceFee);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setStateText(this.stateText, viewModelLiveFetchState);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setStatus(this.status, viewModelLiveFetchState);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setTerminateReportVisibility(this.terminatedOrReportedView, viewModelLiveFetchState);
            this.tipLayout.setVisibility(tipLayoutVisibility);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setTipAmount(this.tipView, viewModelLiveFetchTipAmount);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setCost(this.total, viewModelLiveFetchEstimatedTotalCharge, viewModelLiveFetchTotalCharge, viewModelLiveFetchAllStopsPickedUp);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setInfoWindowVisibility(this.totalInformationView, viewModelLiveFetchTotalCharge);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setTotalTitle(this.totalTitle, viewModelLiveFetchTotalCharge);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs only under 0x60, matching the condition under which the label was read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardFeeTitle, transactionFeeDataTransactionFeeLabel);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The cut layout gets the unboxed flag, while both purchase cards get the same
            // purchase list and the nullable isDriver.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setDriversCutLayoutVisibility(this.driversCutLayout, viewModelLiveFetchDriversCut, viewModelLiveFetchEstimatedDriversCut, safeUnboxIsDriver);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.customerPurchaseVisibility(this.purchaseCardForCustomer, viewModelLiveFetchPurchases, isDriver);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.customerPurchaseVisibility(this.purchaseCardForDriver, viewModelLiveFetchPurchases, isDriver);
        }
        if ((dirtyFlags & 0x73L) != 0) {

            // The stop list is the only view that needs both listeners, so any change to either
            // one redraws it.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setStops(this.mboundView11, viewModelLiveFetchStops, onDropOffListener, onPickupListener, viewModelFromHistory);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Both purchase containers get the same list and the pickup listener. A change to the
            // drop-off listener (0x10) does not reach them.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.loadPurchases(this.mboundView13, viewModelLiveFetchPurchases, onPickupListener);
            com.ellenia.fetch.app.ui.bindings.BindingsKt.loadPurchases(this.purchases, viewModelLiveFetchPurchases, onPickupListener);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The profile card depends on both the Fetch state and the user, so mask 0x69 combines
            // their bits.
            com.ellenia.fetch.app.ui.bindings.BindingsKt.setProfileCardVisibility(this.profileCard, viewModelLiveFetchState, user);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The photo and first name come from the user snapshot. Without a user they receive 0
            // and null.
            com.ellenia.fetch.app.ui.bindings.ImageBindingKt.loadApiImage(this.userImage, userPhotoId, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userFirstName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
