/*
 * Backs the order review screen: it loads the mixed row list, applies and rechecks coupons,
 * removes places, items or the whole order, and decides which screen opens next. Each action runs
 * a use case or repository stream through ioToMain, reacts to the outcome and posts the result to
 * a LiveData, mostly wrapped in Event so that it is handled once. Every subscription is added to
 * the shared disposables, which onCleared clears. Continuing to checkout is a chain: check for
 * invalid stops, then read the total and log analytics, then load saved addresses, and finally
 * open either the summary screen or the location picker.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.interactors.AddCouponToCartUseCase
import com.ellenia.fetch.app.interactors.AddInstructionsForPlaceUseCase
import com.ellenia.fetch.app.interactors.GetCouponUseCase
import com.ellenia.fetch.app.interactors.GetListForOrderScreenUseCase
import com.ellenia.fetch.app.interactors.GetPlaceMenusUseCase
import com.ellenia.fetch.app.interactors.RemoveAllCartsUseCase
import com.ellenia.fetch.app.interactors.RemoveCouponUseCase
import com.ellenia.fetch.app.interactors.RemoveShoppingCartForPlaceUseCase
import com.ellenia.fetch.app.interactors.VerifyCouponUseCase
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.models.MenuItemRemovedResult
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PlaceAndMenus
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.Event
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

class ViewOrderViewModel(
    private val getList: GetListForOrderScreenUseCase,
    private val addCoupon: AddCouponToCartUseCase,
    private val removeCoupon: RemoveCouponUseCase,
    private val verifyCoupon: VerifyCouponUseCase,
    private val removeShoppingCartForPlace: RemoveShoppingCartForPlaceUseCase,
    private val removeAll: RemoveAllCartsUseCase,
    private val addInstructionsForPlace: AddInstructionsForPlaceUseCase,
    private val getPlaceCount: GetShoppingCartCount,
    private val getPlaceMenus: GetPlaceMenusUseCase,
    private val removeMenuItem: RemoveItemFromCartUseCase,
    private val getCoupon: GetCouponUseCase,
    private val repository: ShoppingCartRepository,
    private val addressesRepository: SavedAddressesRepository,
    private val analytics: Analytics
) : ViewModel() {
    companion object {
        /**
         * onAddAnotherPlaceClicked compares the current place count with this limit, so adding a
         * fifth stop is refused.
         */
        private const val MAXIMUM_STOP_COUNT = 4
    }

    /**
     * The caller sets this flag, and cancelOrderConfirmed sends it back unchanged in the
     * onOrderCanceled event.
     */
    var forRepost = false

    /**
     * Rows of several model types, so the element type is Any; the value is replaced only on a
     * successful load.
     */
    private val _list: MutableLiveData<List<Any>> = MutableLiveData()
    val list: LiveData<List<Any>> get() = _list

    private val _onCouponApplied: MutableLiveData<Event<Coupon>> = MutableLiveData()
    val onCouponApplied: LiveData<Event<Coupon>> get() = _onCouponApplied

    private val _showInvalidStopError: MutableLiveData<Event<String>> = MutableLiveData()
    val showInvalidStopError: LiveData<Event<String>> get() = _showInvalidStopError

    private val _onPlaceRemoved: MutableLiveData<Event<Int>> = MutableLiveData()
    val onPlaceRemoved: LiveData<Event<Int>> get() = _onPlaceRemoved

    private val _onOrderCanceled: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val onOrderCanceled: LiveData<Event<Boolean>> get() = _onOrderCanceled

    private val _showPartnerMerchantScreen: MutableLiveData<Event<PlaceAndMenus>> = MutableLiveData()
    val showPartnerMerchantScreen: LiveData<Event<PlaceAndMenus>> get() = _showPartnerMerchantScreen

    private val _showNonPartnerMerchantScreen: MutableLiveData<Event<ShoppingCartForPlace>> = MutableLiveData()
    val showNonPartnerMerchantScreen: LiveData<Event<ShoppingCartForPlace>> get() = _showNonPartnerMerchantScreen

    private val _showMaximumPickupMessage: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showMaximumPickupMessage: LiveData<Event<Unit>> get() = _showMaximumPickupMessage

    private val _showCategoriesScreen: MutableLiveData<Event<Unit>> = MutableLiveData()
    val showCategoriesScreen: LiveData<Event<Unit>> get() = _showCategoriesScreen

    private val _onMenuItemRemoved: MutableLiveData<Event<MenuItemRemovedResult>> = MutableLiveData()
    val onMenuItemRemovedResult: LiveData<Event<MenuItemRemovedResult>> get() = _onMenuItemRemoved

    private val _removePromo = MutableLiveData<Event<Unit>>()
    val removePromo: LiveData<Event<Unit>> get() = _removePromo

    private val _startSelectLocationScreen: MutableLiveData<Event<Unit>> = MutableLiveData()
    val startSelectLocationScreen: LiveData<Event<Unit>> get() = _startSelectLocationScreen

    /**
     * Unlike the Event-wrapped streams, this carries no payload and is fired through call(), from
     * either getTotalAndLoadAddresses or loadAddresses.
     */
    private val _startSummaryScreen = SingleLiveEvent<Void>()
    val startSummaryScreen: LiveData<Void> get() = _startSummaryScreen

    private val _userDisplayableError: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val userDisplayableError: LiveData<Event<Throwable>> get() = _userDisplayableError

    private val disposables = CompositeDisposable()

    fun loadList() {
        // Only a Success outcome updates the list; any other outcome leaves the previous list as
        // it was.
        disposables.add(getList.execute().ioToMain().subscribeForOutcome {
            if (it is Outcome.Success) {
                _list.value = it.data
            }
        })
    }

    /**
     * Verifies the typed code before anything is stored. ApiError and Failure are handled the same
     * way, and the failure analytics event logs the code as the user typed it.
     */
    fun onApplyCouponConfirmed(couponCode: String) {
        disposables.add(
            verifyCoupon.execute(couponCode).ioToMain().subscribeForOutcome {
                when (it) {
                    is Outcome.Success -> {
                        // The coupon returned by verification is stored, not the raw string, and
                        // its code is what the success analytics event reports.
                        addCoupon.execute(it.data)
                        _onCouponApplied.value = Event(it.data)
                        analytics.applyCouponCode(it.data.code)
                    }
                    is Outcome.ApiError -> {
                        _userDisplayableError.value = Event(it.e)
                        analytics.applyCouponCodeFail(couponCode)
                    }
                    is Outcome.Failure -> {
                        _userDisplayableError.value = Event(it.e)
                        analytics.applyCouponCodeFail(couponCode)
                    }
                }
            })
    }

    fun removeCoupon() {
        // Called directly, with no subscription and no entry in disposables.
        removeCoupon.execute()
    }

    /**
     * The index is echoed back on success so the view can drop that row. On failure nothing is
     * emitted.
     */
    fun removePlaceConfirmed(externalPlaceId: String, index: Int) {
        disposables.add(removeShoppingCartForPlace.execute(externalPlaceId).ioToMain().subscribeForOutcome {
            if (it is Outcome.Success)
                _onPlaceRemoved.value = Event(index)
        })
    }

    fun hasInstructionsForPlace(placeId: Int, instructions: String) {
        // Passes the instructions first and the place id second, the reverse of this method's own
        // parameter order.
        addInstructionsForPlace.execute(instructions, placeId)
    }

    fun cancelOrderConfirmed() {
        disposables.add(removeAll.execute().ioToMain().subscribeForOutcome {
            if (it is Outcome.Success) {
                analytics.cancelOrder()
                _onOrderCanceled.value = Event(forRepost)
            }
        })
    }

    fun onViewPlaceSelected(cartForPlace: ShoppingCartForPlace) {
        // Loads the place's menus to choose the screen: an empty menu list opens the non-partner
        // screen with the cart itself, otherwise the partner screen gets the place, category and
        // menus.
        disposables.add(getPlaceMenus.execute(cartForPlace.place.placeId).ioToMain().subscribeForOutcome {
            if (it is Outcome.Success) {
                val menus = it.data
                if (menus.isEmpty()) {
                    _showNonPartnerMerchantScreen.value = Event(cartForPlace)
                } else {
                    _showPartnerMerchantScreen.value =
                        Event(PlaceAndMenus(cartForPlace.place, cartForPlace.category, menus))
                }
            }
        })
    }

    fun onAddAnotherPlaceClicked() {
        disposables.add(
            getPlaceCount.execute().ioToMain().subscribeForOutcome {
                if (it is Outcome.Success) {
                    // Example: a count of 4 shows the maximum-pickup message, while a count of 3
                    // logs startAddPickup and opens the categories screen. Failed counts do
                    // nothing.
                    if (it.data >= MAXIMUM_STOP_COUNT) {
                        _showMaximumPickupMessage.value = Event(Unit)
                    } else {
                        analytics.startAddPickup()
                        _showCategoriesScreen.value = Event(Unit)
                    }
                }
            })
    }

    fun removeMenuItem(externalPlaceId: String, item: Vendor.MenuItem, itemIndex: Int, adapterPosition: Int) {
        // The use case gets the item's position and id, and on success itemIndex and
        // adapterPosition are sent back together so the view can update the right row.
        disposables.add(removeMenuItem.execute(externalPlaceId, itemIndex, item.id).ioToMain().subscribeForOutcome {
            if (it is Outcome.Success) {
                _onMenuItemRemoved.value = Event(MenuItemRemovedResult(itemIndex, adapterPosition))
            }
        })
    }

    fun checkCoupon() {
        // Rechecks the stored coupon, if there is one, and returns at once when none is stored.
        val code = getCoupon.execute()?.code ?: return
        disposables.add(verifyCoupon.execute(code).ioToMain().subscribeForOutcome {
            when (it) {
                is Outcome.Success -> addCoupon.execute(it.data)
                is Outcome.Failure -> {
                    // Only Failure clears the stored coupon and tells the view to remove the
                    // promo. An ApiError falls to the else branch and keeps the coupon.
                    removeCoupon.execute()
                    _userDisplayableError.value = Event(it.e)
                    _removePromo.value = Event(Unit)
                }
                else -> {}
            }
        })
    }

    fun onContinueClicked(temporaryPlaceFromSavedAddressToolbar: Place?) {
        // First step of the checkout chain. Any invalid stop halts it, and only the first stop's
        // place name is shown.
        disposables.add(repository.getInvalidStops()
            .ioToMain()
            .subscribe({ invalidStops ->
                if (invalidStops.isEmpty()) {
                    getTotalAndLoadAddresses(temporaryPlaceFromSavedAddressToolbar)
                } else {
                    _showInvalidStopError.value = Event((invalidStops.first().place.name))
                }
            }, { _userDisplayableError.value = Event(it) }))
    }

    private fun getTotalAndLoadAddresses(temporaryPlaceFromSavedAddressToolbar: Place?) {
        disposables.add(
            repository.total.ioToMain().subscribe({ total ->
                val coupon = getCoupon.execute()?.code.orEmpty()
                analytics.confirmOrder(coupon)
                // total is kept in cents
                analytics.beginCheckout(coupon, total / 100, "USD")
                // A place chosen from the toolbar already fixes the destination, so the
                // saved-address check is skipped and the summary opens directly.
                if (temporaryPlaceFromSavedAddressToolbar == null) {
                    loadAddresses()
                } else {
                    _startSummaryScreen.call()
                }
            }, { _userDisplayableError.value = Event(it) })
        )
    }

    private fun loadAddresses() {
        disposables.add(
            addressesRepository.getSavedAddresses().ioToMain().subscribe({
                val currentAddressId = addressesRepository.getCurrentAddressId()
                // A usable address needs at least one saved entry and a positive current id. For
                // example, three saved addresses with a current id of 0 still open the location
                // picker.
                if (it.isEmpty() || currentAddressId <= 0) {
                    _startSelectLocationScreen.value = Event(Unit)
                } else {
                    _startSummaryScreen.call()
                }
            }, { _userDisplayableError.value = Event(it) })
        )
    }

    override fun onCleared() {
        // Disposes the pending subscriptions, so outcomes that arrive later are not posted to the
        // LiveData fields.
        disposables.clear()
    }
}
