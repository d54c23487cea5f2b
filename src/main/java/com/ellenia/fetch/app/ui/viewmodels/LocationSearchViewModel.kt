/*
 * Three requests chain together: loadPlaces runs the search, onPlaceSelected runs the region
 * lookup, and a passing region check with no map pick leads to showPlaceScreen's menu load. Each
 * private MutableLiveData is exposed read-only, and every output except places is wrapped in an
 * Event. Each request sets loading to true before it starts and to false as soon as its answer
 * arrives, whatever the outcome. Subscriptions collect in disposables, which onCleared clears.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.interactors.GetPlaceMenusUseCase
import com.ellenia.fetch.app.interactors.GetPlaceSearchUseCase
import com.ellenia.fetch.app.models.Category
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PlaceAndMenus
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.repositories.RegionsRepository
import com.ellenia.fetch.app.utils.Event
import com.ellenia.fetch.app.utils.isBiDirectional
import com.ellenia.fetch.app.utils.isOpen

import io.reactivex.disposables.CompositeDisposable

/**
 * Place search: loads the places for a term (and a category's tags), and routes a picked place: a
 * closed one to the closed message, one outside every service region to the region error, a pick
 * made for the map back to it, else by its menus to the bi-directional, partner or non-partner
 * screen.
 */
class LocationSearchViewModel(
    private val getPlaceSearch: GetPlaceSearchUseCase,
    private val getPlaceMenus: GetPlaceMenusUseCase,
    private val regionsRepository: RegionsRepository
) : ViewModel() {

    /**
     * Holds the last successful search result as plain state, so a new observer sees it again.
     */
    private val _places = MutableLiveData<List<Place>>()
    val places: LiveData<List<Place>> get() = _places

    private val _getPlacesError = MutableLiveData<Event<Throwable>>()
    val getPlacesError: LiveData<Event<Throwable>> get() = _getPlacesError

    private val _showClosedMessage = MutableLiveData<Event<Unit>>()
    val showClosedMessage: LiveData<Event<Unit>> get() = _showClosedMessage

    private val _showPartnerMerchantScreen = MutableLiveData<Event<PlaceAndMenus>>()
    val showPartnerMerchantScreen: LiveData<Event<PlaceAndMenus>> get() = _showPartnerMerchantScreen

    private val _showNonPartnerMerchantScreen = MutableLiveData<Event<ShoppingCartForPlace>>()
    val showNonPartnerMerchantScreen: LiveData<Event<ShoppingCartForPlace>> get() = _showNonPartnerMerchantScreen

    private val _showBiDirectionalScreen = MutableLiveData<Event<PlaceAndMenus>>()
    val showBiDirectionalScreen: LiveData<Event<PlaceAndMenus>> get() = _showBiDirectionalScreen

    private val _navigateBackToMap = MutableLiveData<Event<Place>>()
    val navigateBackToMap: LiveData<Event<Place>> get() = _navigateBackToMap

    private val _loading = MutableLiveData<Event<Boolean>>()
    val loading: LiveData<Event<Boolean>> get() = _loading

    private val _showRegionError = MutableLiveData<Event<Place>>()
    val showRegionError: LiveData<Event<Place>> get() = _showRegionError

    private val disposables = CompositeDisposable()

    /**
     * tags reach the search as given; they are null when no category narrows it.
     */
    fun loadPlaces(term: String, tags: Array<String>? = null) {
        _loading.value = Event(true)
        disposables.add(getPlaceSearch.execute(term, tags).ioToMain().subscribeForOutcome {
            _loading.value = Event(false)
            // Failure and ApiError both end in the same error event; only Success replaces the
            // list, so a failed search leaves the previous places shown.
            when (it) {
                is Outcome.Success -> _places.value = it.data
                is Outcome.Failure -> _getPlacesError.value = Event(it.e)
                is Outcome.ApiError -> _getPlacesError.value = Event(it.e)
            }
        })
    }

    fun onPlaceSelected(place: Place, category: Category?, fromMap: Boolean) {
        // A closed place is rejected before any request is made, so loading never turns on.
        if (!place.isOpen()) {
            _showClosedMessage.value = Event(Unit)
            return
        }
        _loading.value = Event(true)
        disposables.add(regionsRepository.getRegions(place.location).ioToMain().subscribeForOutcome {
            _loading.value = Event(false)
            // A failed region lookup ends here: loading is cleared, but no error or screen event
            // fires.
            if (it !is Outcome.Success) return@subscribeForOutcome
            // The order matters: the region check runs first, so map picks also need a region; a
            // null category reaches the place screen as "Unknown".
            when {
                it.data.isEmpty() -> _showRegionError.value = Event(place)
                fromMap -> _navigateBackToMap.value = Event(place)
                else -> showPlaceScreen(place, category?.name ?: "Unknown")
            }
        })
    }

    /**
     * Bi-directional is checked before the menus, so such a place gets its screen even with no
     * menus. Otherwise the menu count decides: zero menus give a ShoppingCartForPlace for the
     * non-partner screen, and two menus give a PlaceAndMenus for the partner screen.
     */
    private fun showPlaceScreen(place: Place, categoryName: String) {
        _loading.value = Event(true)
        disposables.add(getPlaceMenus.execute(place.placeId).ioToMain().subscribeForOutcome {
            _loading.value = Event(false)
            // A failed menu load, like a failed region lookup, ends with no event.
            if (it !is Outcome.Success) return@subscribeForOutcome
            val menus = it.data
            when {
                place.isBiDirectional() -> _showBiDirectionalScreen.value = Event(PlaceAndMenus(place, categoryName, menus))
                menus.isEmpty() -> _showNonPartnerMerchantScreen.value = Event(ShoppingCartForPlace(place, category = categoryName))
                else -> _showPartnerMerchantScreen.value = Event(PlaceAndMenus(place, categoryName, menus))
            }
        })
    }

    /**
     * Disposes any requests still in flight, so their callbacks no longer set this model's
     * LiveData.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
