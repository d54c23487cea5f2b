/*
 * Binds the fetch summary layout to a CardViewModel and a FetchSummaryPresenter, tracking what
 * needs redrawing in a bitmask of dirty flags. Setting card or presenter, or a change in one of
 * the card's four LiveData values, sets a bit and requests a rebind. executeBindings then takes
 * and clears the mask and reads only the values whose bits are set. It re-registers observation of
 * those LiveData and updates the card icon, brand visibility, last-four text and payment card
 * visibility. Five click listeners, attached on a full rebind, route clicks by id to presenter
 * methods, reading the presenter at click time. Flag bits are changed under the instance lock.
 */
package com.ellenia.fetch.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.fetch.app.BR;
import com.ellenia.fetch.app.R;

public class FragmentFetchSummaryBindingImpl extends FragmentFetchSummaryBinding implements com.ellenia.fetch.app.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts are declared, so mapBindings has none to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view resource ids to their slots in the bindings array; slots 8 to 38 are filled this
    // way, while slots 0 to 7 are located by their binding tags, slot 0 being the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.customer_home_toolbar, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.stops_layout, 10);
    sViewsWithIds.put(R.id.category_title_text_view, 11);
    sViewsWithIds.put(R.id.distance, 12);
    sViewsWithIds.put(R.id.pickup_container, 13);
    sViewsWithIds.put(R.id.drop_off_container, 14);
    sViewsWithIds.put(R.id.payment_amount_layout, 15);
    sViewsWithIds.put(R.id.item_cost_layout, 16);
    sViewsWithIds.put(R.id.item_cost_title, 17);
    sViewsWithIds.put(R.id.items_amount, 18);
    sViewsWithIds.put(R.id.promo_layout, 19);
    sViewsWithIds.put(R.id.promo_title, 20);
    sViewsWithIds.put(R.id.promo_amount, 21);
    sViewsWithIds.put(R.id.tip_layout, 22);
    sViewsWithIds.put(R.id.tip_title, 23);
    sViewsWithIds.put(R.id.tip_amount, 24);
    sViewsWithIds.put(R.id.delivery_fee, 25);
    sViewsWithIds.put(R.id.service_fee_layout, 26);
    sViewsWithIds.put(R.id.service_fee_title, 27);
    sViewsWithIds.put(R.id.service_fee, 28);
    sViewsWithIds.put(R.id.credit_card_fee_layout, 29);
    sViewsWithIds.put(R.id.credit_card_fee_title, 30);
    sViewsWithIds.put(R.id.credit_card_fee, 31);
    sViewsWithIds.put(R.id.drivers_cut_layout, 32);
    sViewsWithIds.put(R.id.driver_cut, 33);
    sViewsWithIds.put(R.id.total_layout, 34);
    sViewsWithIds.put(R.id.total_title, 35);
    sViewsWithIds.put(R.id.total, 36);
    sViewsWithIds.put(R.id.postFetchButton, 37);
    sViewsWithIds.put(R.id.progress_bar, 38);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * Views reached only through binding tags and not exposed as public fields: 4 and 5 get click
   * listeners, 5 also gets a customer-driven visibility, 6 the card drawable and brand visibility,
   * and 7 the last-four text.
   */
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Each listener carries a fixed id from 1 to 5 that _internalCallbackOnClick switches on;
   * mCallback1 goes to the item cost info view, 2 to delivery fee info, 3 to service fee info, 4
   * to view 4 and 5 to card view 5.
   */
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback3;

  public FragmentFetchSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Finds all 39 views of the inflated layout in one pass, then delegates to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  private FragmentFetchSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of LiveData slots, 0 to 3, used by updateLiveDataRegistration and dispatched
    // in onFieldChange; the casts pull each public view out of its mapped slot.
    super(bindingComponent, root, 4
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[31]
      , (android.widget.FrameLayout) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      , (android.widget.TextView) bindings[25]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[33]
      , (android.widget.FrameLayout) bindings[32]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[13]
      , (com.ellenia.fetch.app.ui.widgets.PrimaryButton) bindings[37]
      , (android.widget.FrameLayout) bindings[38]
      , (android.widget.TextView) bindings[21]
      , (android.widget.FrameLayout) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[28]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[26]
      , (android.widget.TextView) bindings[27]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[24]
      , (android.widget.FrameLayout) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[36]
      , (android.widget.LinearLayout) bindings[34]
      , (android.widget.TextView) bindings[35]
      );
    // Tags on bound views were only needed to locate them during mapping and are cleared here.
    this.deliveryFeeInfoView.setTag(null);
    this.itemCostInfoView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.serviceFeeInfoView.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback2 = new com.ellenia.fetch.app.generated.callback.OnClickListener(this, 2);
    mCallback5 = new com.ellenia.fetch.app.generated.callback.OnClickListener(this, 5);
    mCallback1 = new com.ellenia.fetch.app.generated.callback.OnClickListener(this, 1);
    mCallback4 = new com.ellenia.fetch.app.generated.callback.OnClickListener(this, 4);
    mCallback3 = new com.ellenia.fetch.app.generated.callback.OnClickListener(this, 3);
    // Schedules the first binding pass with the full-rebind bit, which is what attaches the click
    // listeners.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with the full-rebind bit 0x40; every branch mask in executeBindings
   * includes 0x40, so the next pass re-reads everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning a change has been recorded but executeBindings has not yet
   * consumed it.
   */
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
   * Returns false for an id other than card or presenter, so a generic caller can tell the
   * variable does not belong to this layout; a value of the wrong type fails with
   * ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.card == variableId) {
      setCard((com.ellenia.fetch.app.ui.viewmodels.CardViewModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x10 is part of all four LiveData masks, so after setCard the next pass re-reads and
   * re-registers every card LiveData, not just one.
   */
  @Override
  public void setCard(@Nullable com.ellenia.fetch.app.ui.viewmodels.CardViewModel Card) {
    this.mCard = Card;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }
  /**
   * Bit 0x20 is recorded, but the click handlers read mPresenter when a click happens, so a new
   * presenter takes effect without reattaching listeners.
   */
  @Override
  public void setPresenter(@Nullable com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  /**
   * Called when the LiveData observed in slot localFieldId changes; the slot numbers match the
   * updateLiveDataRegistration calls in executeBindings, and returning true asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCardCardBrand((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeCardCardDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeCardCustomer((androidx.lifecycle.LiveData<com.stripe.android.model.Customer>) object, fieldId);
      case 3 :
        return onChangeCardLast4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * A change reported for the whole object (BR._all) marks only the brand bit 0x1; any other field
   * id is ignored and false means no rebind is requested.
   */
  private boolean onChangeCardCardBrand(androidx.lifecycle.LiveData<java.lang.String> CardCardBrand, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardCardDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CardCardDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardCustomer(androidx.lifecycle.LiveData<com.stripe.android.model.Customer> CardCustomer, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardLast4(androidx.lifecycle.LiveData<java.lang.String> CardLast4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a change arriving during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean cardCustomerIsNull = false;
    java.lang.String cardCardBrandGetValue = null;
    boolean cardLast4IsNull = false;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cardCardDrawable = null;
    androidx.lifecycle.LiveData<java.lang.String> cardLast4 = null;
    java.lang.String cardLast4GetValueOrPrefTitlePayment = null;
    android.graphics.drawable.Drawable cardCardDrawableGetValue = null;
    boolean cardBrandIsNull = false;
    java.lang.String cardLast4GetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> cardCardBrand = null;
    com.stripe.android.model.Customer cardCustomerGetValue = null;
    // Reads the fields once into locals so the whole pass works with one consistent card and
    // presenter even if a setter runs meanwhile.
    com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
    androidx.lifecycle.LiveData<com.stripe.android.model.Customer> cardCustomer = null;
    com.ellenia.fetch.app.ui.viewmodels.CardViewModel card = mCard;

    // 0x5f covers the card bit, the four LiveData bits and the full rebind; a change carrying only
    // the presenter bit 0x20 skips all value reads.
    if ((dirtyFlags & 0x5fL) != 0) {


      // Example: after setCard the flags are 0x10, and 0x10 & 0x51 is nonzero, so the brand is
      // read; after only last4 changes the flags are 0x8, so this branch is skipped.
      if ((dirtyFlags & 0x51L) != 0) {

          if (card != null) {
            // read card.cardBrand
            cardCardBrand = card.getCardBrand();
          }
          // Observes the current brand LiveData in slot 0, replacing any earlier one, so swapping
          // cards stops updates from the old card; a null card passes null and clears the slot.
          updateLiveDataRegistration(0, cardCardBrand);


          if (cardCardBrand != null) {
            // read card.cardBrand.getValue()
            cardCardBrandGetValue = cardCardBrand.getValue();
          }


          // read card.cardBrand.getValue() == null
          cardBrandIsNull = cardCardBrandGetValue == null;
        // Bits 0x800 and above only record, in the local copy, which side of the null test was
        // taken.
        if((dirtyFlags & 0x51L) != 0) {
          if(cardBrandIsNull) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
      }
      // Drawable branch: a null card or null LiveData leaves the drawable null, which clears the
      // icon further down.
      if ((dirtyFlags & 0x52L) != 0) {

          if (card != null) {
            // read card.cardDrawable
            cardCardDrawable = card.getCardDrawable();
          }
          updateLiveDataRegistration(1, cardCardDrawable);


          if (cardCardDrawable != null) {
            // read card.cardDrawable.getValue()
            cardCardDrawableGetValue = cardCardDrawable.getValue();
          }
      }

      // Customer branch: its null test decides the visibility of card view 5 further down.
      if ((dirtyFlags & 0x54L) != 0) {

          if (card != null) {
            // read card.customer
            cardCustomer = card.getCustomer();
          }
          updateLiveDataRegistration(2, cardCustomer);


          if (cardCustomer != null) {
            // read card.customer.getValue()
            cardCustomerGetValue = cardCustomer.getValue();
          }


          // read card.customer.getValue() == null
          cardCustomerIsNull = cardCustomerGetValue == null;
        if((dirtyFlags & 0x54L) != 0) {
          if(cardCustomerIsNull) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
      }
      // last4 branch: its null test chooses between the stored text and a fallback string further
      // down.
      if ((dirtyFlags & 0x58L) != 0) {

          if (card != null) {
            // read card.last4
            cardLast4 = card.getLast4();
          }
          updateLiveDataRegistration(3, cardLast4);


          if (cardLast4 != null) {
            // read card.last4.getValue()
            cardLast4GetValue = cardLast4.getValue();
          }


          // read card.last4.getValue() == null
          cardLast4IsNull = cardLast4GetValue == null;
        if((dirtyFlags & 0x58L) != 0) {
          if(cardLast4IsNull) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
      }
    }

    // Example: if last4 holds null, or no card is set, the text becomes the pref_title_payment
    // string from resources; otherwise the stored value is shown as is.
    if ((dirtyFlags & 0x58L) != 0) {

        // read card.last4.getValue() == null ? @string/pref_title_payment : card.last4.getValue()
        cardLast4GetValueOrPrefTitlePayment = ((cardLast4IsNull) ? (mboundView7.getResources().getString(R.string.pref_title_payment)) : (cardLast4GetValue));
    }
    // Listeners never change, so they are attached only on a full rebind; later passes without
    // 0x40 leave them in place.
    if ((dirtyFlags & 0x40L) != 0) {

      this.deliveryFeeInfoView.setOnClickListener(mCallback2);
      this.itemCostInfoView.setOnClickListener(mCallback1);
      this.mboundView4.setOnClickListener(mCallback4);
      this.mboundView5.setOnClickListener(mCallback5);
      this.serviceFeeInfoView.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x54L) != 0) {

      // Card view 5 is hidden with GONE, taking no space, when there is no customer value, which
      // includes the case of no card at all.
      this.mboundView5.setVisibility((cardCustomerIsNull) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      // A null drawable clears the image on view 6.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, cardCardDrawableGetValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // View 6 is hidden when the brand is null, whether or not a drawable was set.
      this.mboundView6.setVisibility((cardBrandIsNull) ? android.view.View.GONE : android.view.View.VISIBLE);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      // The adapter skips setting the text when it already equals the new value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cardLast4GetValueOrPrefTitlePayment);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Routes a click by the listener id fixed in the constructor; each case reads mPresenter at
    // click time and does nothing when it is null, so clicks before setPresenter are dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter
        com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.onItemCostInfoClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // presenter
        com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.deliveryFeeInfoClicked();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // presenter
        com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          presenter.serviceFeeInfoClicked();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // presenter
        com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          // Id 4 is view 4, which has no public field; its click goes to the total info handler.
          presenter.onTotalInfoClicked();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // presenter
        com.ellenia.fetch.app.ui.presenters.FetchSummaryPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


          // Id 5 is card view 5, which is hidden whenever there is no customer.
          presenter.onPaymentClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: card.cardBrand
      0x2L: card.cardDrawable
      0x4L: card.customer
      0x8L: card.last4
      0x10L: card
      0x20L: presenter
      0x40L: full rebind
  */
}
