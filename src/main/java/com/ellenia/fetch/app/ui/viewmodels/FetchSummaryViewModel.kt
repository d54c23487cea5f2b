/*
 * Drives an order summary: it loads the cart total and saved addresses, picks a dropoff address
 * and validates the carts against it through the fetch repository. Loading saved addresses, or
 * choosing one from the dialog, triggers validateData. That method resolves the address, stores it
 * as dropoffPlace, then switches the cart stream into a validation request. Success is saved to
 * the cart repository, sent to analytics and published as preFetchAttributes, while failures go to
 * userDisplayableError. All Rx subscriptions share one CompositeDisposable, which is cleared in
 * onCleared.
 */
package com.ellenia.fetch.app.ui.viewmodels

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.extensions.toStopsJsonArrayForValidation
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PreFetchAttributes
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class FetchSummaryViewModel(
    private val shoppingCartRepository: ShoppingCartRepository,
    private val savedAddressesRepository: SavedAddressesRepository,
    private val fetchRepository: FetchRepository,
    private val analytics: Analytics
                                ) : ViewModel() {
    private val _carts = SingleLiveEvent<List<ShoppingCartForPlace>>()
    private val _savedAddresses = MutableLiveData<List<Address>>()
    private val _loading = SingleLiveEvent<Boolean>()
    private val disposables = CompositeDisposable()
    private val _itemCostTotal = MutableLiveData<Double>()

    /**
     * Written by validateData from the resolved address, and stays null until an address has been
     * found.
     */
    var dropoffPlace: Place? = null
    private val _preFetchAttributes = MutableLiveData<PreFetchAttributes>()
    /**
     * Takes precedence over every saved address in validateData and is reset to null when an
     * address is chosen from the dialog.
     */
    private var tempAddress: Address? = null

    private val _userDisplayableError = SingleLiveEvent<Throwable>()

    /**
     * Only a place with both latitude and longitude replaces tempAddress. A null place, or one
     * without a location, returns early and keeps the previous value.
     */
    fun setTempAddress(place: Place?) {
        place?.let {
            val latitude = it.location?.latitude ?: return
            val longitude = it.location?.longitude ?: return

            tempAddress = Address(
                name = it.name,
                address = it.address,
                latitude = latitude,
                longitude = longitude,
                instructions = it.instructions
            )
        }
    }

    val carts: LiveData<List<ShoppingCartForPlace>> = _carts
    val savedAddresses: LiveData<List<Address>> = _savedAddresses
    val loading: LiveData<Boolean> = _loading
    val preFetchAttributes: LiveData<PreFetchAttributes> = _preFetchAttributes
    val orderType
        get() = shoppingCartRepository.orderType
    val coupon
        get() = shoppingCartRepository.coupon
    val itemCostTotal: LiveData<Double> = _itemCostTotal
    val userDisplayableError: LiveData<Throwable> = _userDisplayableError

    /**
     * Each call adds another subscription to disposables, and an error is published to
     * userDisplayableError instead of being thrown.
     */
    fun loadItemCostTotal() {
        disposables.add(shoppingCartRepository.total.ioToMain().subscribe({
            _itemCostTotal.value = it
        }, { _userDisplayableError.value = it }))
    }

    fun clearCartData() {
        // The success callback is empty, so only a failure to remove the carts is reported.
        disposables.add(shoppingCartRepository.removeAllCarts().ioToMain().subscribe({}, { _userDisplayableError.value = it }))
    }

    fun loadSavedAddresses() {
        // validateData runs after the list is published, so the address lookup sees the freshly
        // loaded addresses.
        disposables.add(savedAddressesRepository.savedAddresses.ioToMain().subscribe({
            _savedAddresses.value = it
            validateData()
        }, { _userDisplayableError.value = it }))
    }

    private fun validateData() {
        // This is set before the address check, so the early return below leaves loading at true.
        // Only the Failure and ApiError branches set it back to false.
        _loading.value = true

        // Try to get current address from saved addresses. If that doesn't exist,
        // choose first address in list of saved addresses. If there are no
        // saved addresses, return.
        val currentAddress =
            tempAddress ?: _savedAddresses.value?.firstOrNull { it.id == savedAddressesRepository.currentAddressId }
            ?: _savedAddresses.value?.firstOrNull() ?: run {
                // With no address at all, neither carts, dropoffPlace nor preFetchAttributes
                // change.
                Timber.e("Current address is null")
                return
            }

        // Wraps the chosen coordinates in a Location so the Place carries them and distanceTo can
        // be used for analytics.
        val location = Location("")
        location.longitude = currentAddress.longitude
        location.latitude = currentAddress.latitude

        val place = Place(
            location = location, name = currentAddress.name,
            address = currentAddress.address, instructions = currentAddress.instructions
        )
        this.dropoffPlace = place

        // switchMap drops any pending validation whenever the cart places emit again and starts a
        // new one for the latest carts. postValue is used because this runs on an IO thread.
        val validation = shoppingCartRepository.getShoppingCartPlaces()
            .subscribeOn(Schedulers.io())
            .switchMap { shoppingCart ->
                _carts.postValue(shoppingCart)
                val stopsArray = shoppingCart.toStopsJsonArrayForValidation(
                    place, shoppingCartRepository.orderType
                )

                val coupon = shoppingCartRepository.coupon

                // When no coupon is set, the code passed is null and validation runs without one.
                return@switchMap fetchRepository.validate(coupon?.code, stopsArray)
            }.observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Outcomes arrive on the main thread, so each branch sets LiveData values directly.
        disposables.add(validation.subscribeForOutcome { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    shoppingCartRepository.setPreFetchAttributes(outcome.data)
                    val loc = place.location
                    // Distance is measured to RealLocationManager.lastLocation(). Distance and
                    // coordinates fall back to 0.0 when the place has no location.
                    analytics.selectDropoffLocation(
                        placeName = place.name,
                        distance = loc?.distanceTo(RealLocationManager.lastLocation())?.toDouble() ?: 0.0,
                        rating = place.rating,
                        priceLevel = place.priceLevel,
                        latitude = loc?.latitude ?: 0.0,
                        longitude = loc?.longitude ?: 0.0
                    )
                    _preFetchAttributes.value = outcome.data
                }
                is Outcome.Failure -> {
                    _userDisplayableError.value = outcome.e
                    _loading.value = false
                }
                is Outcome.ApiError -> {
                    _userDisplayableError.value = outcome.e
                    _loading.value = false
                }
            }
        })
    }

    /**
     * Clears tempAddress so the newly saved current id wins in validateData, then reloads
     * addresses and revalidates the same way loadSavedAddresses does.
     */
    fun addressSelectedFromDialog(addressId: Int) {
        tempAddress = null
        savedAddressesRepository.saveCurrentAddressId(addressId = addressId)
        disposables.add(savedAddressesRepository.savedAddresses.ioToMain().subscribe({ _savedAddresses.value = it; validateData() }, { _userDisplayableError.value = it }))
    }

    /**
     * Disposes every pending subscription, including an in-flight validation, when the ViewModel
     * is destroyed.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
