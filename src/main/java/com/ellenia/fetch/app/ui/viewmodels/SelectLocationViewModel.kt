/*
 * Turns a chosen drop-off place into one-shot UI signals exposed as read-only LiveData.
 * onConfirmClicked branches on the cart repository's order type: DEFAULT orders go to the
 * add-address or save-location flow, and any other type logs analytics and opens the summary with
 * the place. saveLocationClicked stores the place as an Address on an IO thread, records its id as
 * current, then signals the summary screen on the main thread. Its subscription is held in one
 * CompositeDisposable that onCleared clears.
 */
package com.ellenia.fetch.app.ui.viewmodels

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.location.RealLocationManager
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.repositories.SavedAddressesRepository
import com.ellenia.fetch.app.repositories.ShoppingCartRepository
import com.ellenia.fetch.app.utils.Event
import com.ellenia.fetch.app.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SelectLocationViewModel(
    private val repository: ShoppingCartRepository,
    private val addressesRepository: SavedAddressesRepository,
    private val analytics: Analytics
) : ViewModel() {

    private val _startFetchSummaryScreenWithLocation = MutableLiveData<Event<Place>>()
    val startFetchSummaryScreenWithLocation: LiveData<Event<Place>>
        get() = _startFetchSummaryScreenWithLocation

    private val _startFetchSummaryScreen = MutableLiveData<Event<Unit>>()
    val startFetchSummaryScreen: LiveData<Event<Unit>>
        get() = _startFetchSummaryScreen

    private val _userDisplayableError = MutableLiveData<Event<Throwable>>()
    val userDisplayableError: LiveData<Event<Throwable>>
        get() = _userDisplayableError

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>>
        get() = _loading

    private val _showSaveLocationDialog = SingleLiveEvent<Place>()
    val showSaveLocationDialog: LiveData<Place>
        get() = _showSaveLocationDialog

    private val _moveBackAndShowAddAddressScreen = SingleLiveEvent<Place>()
    val moveBackAndShowAddAddressScreen: LiveData<Place>
        get() = _moveBackAndShowAddAddressScreen

    /**
     * Read once when the view model is built; onConfirmClicked asks the repository again rather
     * than using this field.
     */
    var orderType = repository.getOrderType()

    var isFromSavedAddressesDialog = false

    private val disposable = CompositeDisposable()

    fun onConfirmClicked(finalStop: Place, fromAddressesScreen: Boolean) {
        // With a DEFAULT order the place is handed back for saving instead of opening the summary,
        // and the caller's flag picks which of the two signals fires.
        if (repository.getOrderType() == OrderType.DEFAULT) {
            if (fromAddressesScreen) _moveBackAndShowAddAddressScreen.value = finalStop
            else _showSaveLocationDialog.value = finalStop
        } else {
            // Analytics needs coordinates and a distance, so a place without a location produces
            // no signal at all.
            val loc = finalStop.location ?: return
            // Location.distanceTo gives the distance in metres as a Float, widened to Double for
            // the analytics call.
            analytics.selectDropoffLocation(
                finalStop.address,
                loc.distanceTo(RealLocationManager.lastLocation()).toDouble(),
                finalStop.rating,
                finalStop.priceLevel,
                loc.latitude,
                loc.longitude
            )
            // Wrapped in Event so the summary screen is started once even if observers
            // re-subscribe.
            _startFetchSummaryScreenWithLocation.value = Event(finalStop)
        }
    }

    /**
     * Does nothing when the place has no location. A failure goes to userDisplayableError and the
     * summary screen does not open.
     */
    fun saveLocationClicked(place: Place) {
        val location = place.location ?: return
        disposable.add(
            addressesRepository.addAddress(
                Address(
                    name = place.name,
                    address = place.address,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    instructions = place.instructions
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Runs on the IO thread before the switch to main, so the new id is stored
                    // before the summary screen is signalled.
                    addressesRepository.saveCurrentAddressId(it.id)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only a successful save reaches here, so the summary opens with the saved
                    // address already set as current.
                    _startFetchSummaryScreen.value = Event(Unit)
                }, {
                    _userDisplayableError.value = Event(it)
                })
        )
    }

    override fun onCleared() {
        // Disposes an in-flight save so its callbacks no longer post to this view model's LiveData
        // once it is cleared.
        disposable.clear()
    }
}
