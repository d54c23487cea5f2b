/*
 * Declares the views and the two bindable variables, card and presenter, of the fetch summary
 * layout, plus the static ways to obtain a binding for it. The static inflate and bind calls hand
 * the layout id and a binding component to the data binding library. By default that component is
 * DataBindingUtil's default component. The view fields are filled once by the constructor from
 * arguments the subclass supplies. setCard and setPresenter are abstract, so the subclass decides
 * how a new value is stored and scheduled for rebinding, while the getters just return the stored
 * field.
 */
package com.ellenia.fetch.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellenia.fetch.app.R;
import com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter;
import com.ellenia.fetch.app.ui.viewmodels.CardViewModel;
import com.ellenia.fetch.app.ui.widgets.PrimaryButton;

public abstract class FragmentFetchSummaryBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so code holding
   * the binding can read them directly after construction; the annotation records that callers may
   * treat them as non-null.
   */
  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final TextView creditCardFee;

  @NonNull
  public final FrameLayout creditCardFeeLayout;

  @NonNull
  public final TextView creditCardFeeTitle;

  @NonNull
  public final Toolbar customerHomeToolbar;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ImageView deliveryFeeInfoView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView driverCut;

  @NonNull
  public final FrameLayout driversCutLayout;

  @NonNull
  public final LinearLayout dropOffContainer;

  @NonNull
  public final ImageView itemCostInfoView;

  @NonNull
  public final LinearLayout itemCostLayout;

  @NonNull
  public final TextView itemCostTitle;

  @NonNull
  public final TextView itemsAmount;

  @NonNull
  public final LinearLayout paymentAmountLayout;

  @NonNull
  public final LinearLayout pickupContainer;

  @NonNull
  public final PrimaryButton postFetchButton;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView promoAmount;

  @NonNull
  public final FrameLayout promoLayout;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final ImageView serviceFeeInfoView;

  @NonNull
  public final FrameLayout serviceFeeLayout;

  @NonNull
  public final TextView serviceFeeTitle;

  @NonNull
  public final LinearLayout stopsLayout;

  @NonNull
  public final TextView tipAmount;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalTitle;

  /**
   * Last value passed to setCard, or null if none has been set; only the subclass setter writes
   * it, and getCard returns it unchanged.
   */
  @Bindable
  protected CardViewModel mCard;

  /**
   * Last value passed to setPresenter, or null before one is set; the subclass click handling
   * reads this field at the moment a click happens.
   */
  @Bindable
  protected FetchSummaryPresenter mPresenter;

  protected FragmentFetchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitleTextView, TextView creditCardFee, FrameLayout creditCardFeeLayout,
      TextView creditCardFeeTitle, Toolbar customerHomeToolbar, TextView deliveryFee,
      ImageView deliveryFeeInfoView, TextView distance, TextView driverCut, FrameLayout driversCutLayout,
      LinearLayout dropOffContainer, ImageView itemCostInfoView, LinearLayout itemCostLayout,
      TextView itemCostTitle, TextView itemsAmount, LinearLayout paymentAmountLayout,
      LinearLayout pickupContainer, PrimaryButton postFetchButton, FrameLayout progressBar,
      TextView promoAmount, FrameLayout promoLayout, TextView promoTitle, TextView serviceFee,
      ImageView serviceFeeInfoView, FrameLayout serviceFeeLayout, TextView serviceFeeTitle,
      LinearLayout stopsLayout, TextView tipAmount, FrameLayout tipLayout, TextView tipTitle,
      TextView title, TextView total, LinearLayout totalLayout, TextView totalTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
    // 4, one per card LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitleTextView = categoryTitleTextView;
    this.creditCardFee = creditCardFee;
    this.creditCardFeeLayout = creditCardFeeLayout;
    this.creditCardFeeTitle = creditCardFeeTitle;
    this.customerHomeToolbar = customerHomeToolbar;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeInfoView = deliveryFeeInfoView;
    this.distance = distance;
    this.driverCut = driverCut;
    this.driversCutLayout = driversCutLayout;
    this.dropOffContainer = dropOffContainer;
    this.itemCostInfoView = itemCostInfoView;
    this.itemCostLayout = itemCostLayout;
    this.itemCostTitle = itemCostTitle;
    this.itemsAmount = itemsAmount;
    this.paymentAmountLayout = paymentAmountLayout;
    this.pickupContainer = pickupContainer;
    this.postFetchButton = postFetchButton;
    this.progressBar = progressBar;
    this.promoAmount = promoAmount;
    this.promoLayout = promoLayout;
    this.promoTitle = promoTitle;
    this.serviceFee = serviceFee;
    this.serviceFeeInfoView = serviceFeeInfoView;
    this.serviceFeeLayout = serviceFeeLayout;
    this.serviceFeeTitle = serviceFeeTitle;
    this.stopsLayout = stopsLayout;
    this.tipAmount = tipAmount;
    this.tipLayout = tipLayout;
    this.tipTitle = tipTitle;
    this.title = title;
    this.total = total;
    this.totalLayout = totalLayout;
    this.totalTitle = totalTitle;
  }

  /**
   * The subclass stores the card and schedules a rebind so the views follow the new value; null is
   * accepted and hides the card-dependent views.
   */
  public abstract void setCard(@Nullable CardViewModel card);

  @Nullable
  public CardViewModel getCard() {
    return mCard;
  }

  public abstract void setPresenter(@Nullable FetchSummaryPresenter presenter);

  @Nullable
  public FetchSummaryPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFetchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root, otherwise root, if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fetch summary layout and returns its binding typed as this class, using the
    // given component for any custom binding adapters.
    return ViewDataBinding.<FragmentFetchSummaryBinding>inflateInternal(inflater, R.layout.fragment_fetch_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFetchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no parent-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFetchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFetchSummaryBinding>inflateInternal(inflater, R.layout.fragment_fetch_summary, null, false, component);
  }

  public static FragmentFetchSummaryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated; the view is expected to be the root of the fetch
    // summary layout so the binding found for it has this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFetchSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this
    // class.
    return (FragmentFetchSummaryBinding)bind(component, view, R.layout.fragment_fetch_summary);
  }
}
