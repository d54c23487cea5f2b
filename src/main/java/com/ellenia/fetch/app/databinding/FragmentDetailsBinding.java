/*
 * Abstract data binding for the order details screen. It holds final references to 51 views of the
 * layout, set once in the constructor, plus five bindable values: a DetailsViewModel, a User, a
 * driver flag, and drop-off and pickup click listeners. Each setter is abstract, so the subclass
 * decides how a value reaches the views. Each getter returns the stored field, which is null until
 * set. Inflation and binding all route through ViewDataBinding with R.layout.fragment_details, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.models.User;
import com.ellenia.fetch.app.ui.listeners.OnDropOffClickListener;
import com.ellenia.fetch.app.ui.listeners.OnPickupClickListener;
import com.ellenia.fetch.app.ui.viewmodels.DetailsViewModel;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  /**
   * Views are declared in alphabetical order of name, and the constructor takes and assigns them
   * in that same order, so its arguments match these fields by position.
   */
  @NonNull
  public final Button addTipView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final CardView completedFetchActionButtons;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView creditCardFee;

  @NonNull
  public final LinearLayout creditCardFeeLayout;

  @NonNull
  public final TextView creditCardFeeTitle;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ConstraintLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFeeTitle;

  @NonNull
  public final ImageView deliveryInfoView;

  @NonNull
  public final ImageView driversCutInformationView;

  @NonNull
  public final ConstraintLayout driversCutLayout;

  @NonNull
  public final TextView driversCutTitleView;

  @NonNull
  public final TextView driversCutView;

  /**
   * Several cost rows split into a value TextView, a title TextView, an info ImageView and an
   * enclosing layout, as itemCost, itemCostTitle, itemCostInfoView and itemCostLayout here; not
   * every row has all four.
   */
  @NonNull
  public final TextView itemCost;

  @NonNull
  public final ImageView itemCostInfoView;

  @NonNull
  public final ConstraintLayout itemCostLayout;

  @NonNull
  public final TextView itemCostTitle;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout placeHeaderLayout;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final FrameLayout profileOptions;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final CardView purchaseCardForCustomer;

  @NonNull
  public final CardView purchaseCardForDriver;

  @NonNull
  public final LinearLayout purchases;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final ImageView refundInformationView;

  @NonNull
  public final ConstraintLayout refundLayout;

  @NonNull
  public final TextView refundTitleView;

  @NonNull
  public final TextView refundView;

  @NonNull
  public final Button reorderView;

  @NonNull
  public final Button reportView;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ImageView serviceFeeInfoView;

  @NonNull
  public final TextView serviceFeeTitle;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView status;

  @NonNull
  public final CardView terminatedOrReportedView;

  @NonNull
  public final ConstraintLayout tipLayout;

  @NonNull
  public final TextView tipTitleView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView totalInformationView;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView username;

  @Bindable
  protected DetailsViewModel mViewModel;

  /**
   * The User model is held apart from the view model, so the two are set independently and either
   * can be null.
   */
  @Bindable
  protected User mUser;

  /**
   * A boxed Boolean has three states: null before any set, true and false. Code that unboxes it
   * must handle null first.
   */
  @Bindable
  protected Boolean mIsDriver;

  @Bindable
  protected OnDropOffClickListener mOnDropOffListener;

  /**
   * Pickup and drop-off listeners are separate bindable values, each with its own setter and
   * getter, so one can be set without the other.
   */
  @Bindable
  protected OnPickupClickListener mOnPickupListener;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Every other
   * argument is stored unchanged in the field of the same name, with no null checks here.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTipView, LinearLayout amountLayout, CardView completedFetchActionButtons,
      ConstraintLayout couponLayout, TextView couponText, TextView couponTitle,
      TextView creditCardFee, LinearLayout creditCardFeeLayout, TextView creditCardFeeTitle,
      TextView deliveryFee, ConstraintLayout deliveryFeeLayout, TextView deliveryFeeTitle,
      ImageView deliveryInfoView, ImageView driversCutInformationView,
      ConstraintLayout driversCutLayout, TextView driversCutTitleView, TextView driversCutView,
      TextView itemCost, ImageView itemCostInfoView, ConstraintLayout itemCostLayout,
      TextView itemCostTitle, TextView orderNumber, LinearLayout placeHeaderLayout,
      CardView profileCard, FrameLayout profileOptions, FrameLayout progressLayout,
      CardView purchaseCardForCustomer, CardView purchaseCardForDriver, LinearLayout purchases,
      TextView reasonText, ImageView refundInformationView, ConstraintLayout refundLayout,
      TextView refundTitleView, TextView refundView, Button reorderView, Button reportView,
      TextView serviceFee, ImageView serviceFeeInfoView, TextView serviceFeeTitle,
      TextView stateText, TextView status, CardView terminatedOrReportedView,
      ConstraintLayout tipLayout, TextView tipTitleView, TextView tipView, Toolbar toolbar,
      TextView total, ImageView totalInformationView, TextView totalTitle, ImageView userImage,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTipView = addTipView;
    this.amountLayout = amountLayout;
    this.completedFetchActionButtons = completedFetchActionButtons;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.creditCardFee = creditCardFee;
    this.creditCardFeeLayout = creditCardFeeLayout;
    this.creditCardFeeTitle = creditCardFeeTitle;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryFeeTitle = deliveryFeeTitle;
    this.deliveryInfoView = deliveryInfoView;
    this.driversCutInformationView = driversCutInformationView;
    this.driversCutLayout = driversCutLayout;
    this.driversCutTitleView = driversCutTitleView;
    this.driversCutView = driversCutView;
    this.itemCost = itemCost;
    this.itemCostInfoView = itemCostInfoView;
    this.itemCostLayout = itemCostLayout;
    this.itemCostTitle = itemCostTitle;
    this.orderNumber = orderNumber;
    this.placeHeaderLayout = placeHeaderLayout;
    this.profileCard = profileCard;
    this.profileOptions = profileOptions;
    this.progressLayout = progressLayout;
    this.purchaseCardForCustomer = purchaseCardForCustomer;
    this.purchaseCardForDriver = purchaseCardForDriver;
    this.purchases = purchases;
    this.reasonText = reasonText;
    this.refundInformationView = refundInformationView;
    this.refundLayout = refundLayout;
    this.refundTitleView = refundTitleView;
    this.refundView = refundView;
    this.reorderView = reorderView;
    this.reportView = reportView;
    this.serviceFee = serviceFee;
    this.serviceFeeInfoView = serviceFeeInfoView;
    this.serviceFeeTitle = serviceFeeTitle;
    this.stateText = stateText;
    this.status = status;
    this.terminatedOrReportedView = terminatedOrReportedView;
    this.tipLayout = tipLayout;
    this.tipTitleView = tipTitleView;
    this.tipView = tipView;
    this.toolbar = toolbar;
    this.total = total;
    this.totalInformationView = totalInformationView;
    this.totalTitle = totalTitle;
    this.userImage = userImage;
    this.username = username;
  }

  /**
   * Storing mViewModel and updating the views is left to the subclass. The getter below sees a new
   * value only after that subclass writes the field.
   */
  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

  @Nullable
  public DetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsDriver(@Nullable Boolean isDriver);

  /**
   * May return null, so unboxing the result directly into a boolean can throw
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsDriver() {
    return mIsDriver;
  }

  public abstract void setOnDropOffListener(@Nullable OnDropOffClickListener onDropOffListener);

  @Nullable
  public OnDropOffClickListener getOnDropOffListener() {
    return mOnDropOffListener;
  }

  public abstract void setOnPickupListener(@Nullable OnPickupClickListener onPickupListener);

  @Nullable
  public OnPickupClickListener getOnPickupListener() {
    return mOnPickupListener;
  }

  /**
   * Uses the default binding component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is checked at runtime, so a result of another binding type throws
    // ClassCastException instead of returning.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
