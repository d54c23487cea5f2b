/*
 * Holds the state of a place's menu screen: the place, its menus, the menu items shown and the
 * cart item count for that place, each exposed read-only as LiveData over a private mutable field.
 * hasPreData must run first, because getPlaceDetails, item clicks and both item loaders read the
 * place or menus it sets and do nothing when these are missing. Background work goes through
 * ioToMain and is tracked in one CompositeDisposable cleared in onCleared. One-off actions,
 * opening an item or showing the closed notice, are wrapped in Event.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.interactors.GetPlaceDetailsUseCase
import com.ellenia.fetch.app.interactors.GetShoppingCartItemCountForPlaceUseCase
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PlaceAndMenus
import com.ellenia.fetch.app.models.PlaceMenu
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.utils.Event
import com.ellenia.fetch.app.utils.isOpen

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Place menu view model, handles retrieving
 * menu's and their items and place details. Also
 * handles loading all menu items or a filtered list based
 * on search from the user
 */
class PlaceMenuViewModel(
    private val getPlaceDetails: GetPlaceDetailsUseCase,
    private val getShoppingCartItemCountForPlace: GetShoppingCartItemCountForPlaceUseCase,
    private val analytics: Analytics
) : ViewModel() {

    private val _place = MutableLiveData<Place>()
    val place: LiveData<Place>
        get() = _place

    private val _menus = MutableLiveData<List<PlaceMenu>>()
    val menus: LiveData<List<PlaceMenu>>
        get() = _menus

    private val _menuItems = MutableLiveData<List<Vendor.MenuItem>>()
    val menuItems: LiveData<List<Vendor.MenuItem>>
        get() = _menuItems

    private val _showClosedMessage = MutableLiveData<Event<Unit>>()
    val showClosedMessage: LiveData<Event<Unit>>
        get() = _showClosedMessage

    private val _startMenuItemScreen = MutableLiveData<Event<MenuItemData>>()
    val startMenuItemScreen: LiveData<Event<MenuItemData>>
        get() = _startMenuItemScreen

    /**
     * Starts at 0 so the cart count has a value before the first repository result arrives.
     */
    private val _itemCount = MutableLiveData<Int>().apply { value = 0 }
    val itemCount: LiveData<Int>
        get() = _itemCount

    var categoryName: String? = null

    /**
     * Unfiltered list from the last loadAllMenuItems run; onSearchEntered shows it again when the
     * search is cleared, and it stays empty until that first load finishes.
     */
    var allMenuItems: List<Vendor.MenuItem> = emptyList()

    private val disposables = CompositeDisposable()

    /**
     * Method for handing over preloaded data to view model
     */
    fun hasPreData(data: PlaceAndMenus) {
        _place.value = data.place
        categoryName = data.category
        _menus.value = data.placeMenus
        getCartItemCountForPlace(data.place.placeId)
    }

    /**
     * Only a successful Outcome updates the count, and any other outcome keeps the last value;
     * refreshShoppingCartData calls this with 0 when no place is set.
     */
    private fun getCartItemCountForPlace(placeId: Int) {
        disposables.add(getShoppingCartItemCountForPlace.execute(placeId).ioToMain()
            .subscribeForOutcome {
                if (it is Outcome.Success) {
                    _itemCount.value = it.data
                }
            })
    }

    /**
     * Gets place details from external place id
     */
    fun getPlaceDetails() {
        val externalPlaceId = _place.value?.externalId ?: return
        disposables.add(getPlaceDetails.execute(externalPlaceId).ioToMain()
            .subscribeForOutcome {
                if (it is Outcome.Success) {
                    // The fetched details replace the place but carry over the open state of the
                    // place held when the result arrives, falling back to "open" if none is held.
                    _place.value = it.data.apply { openState = _place.value?.openState ?: "open" }
                }
            })
    }

    /**
     * Sets view model state in order to start the
     * new item detail screen if the store is open
     * or start a message to indicate that the store is
     * closed, can't order right now
     */
    fun onPlaceMenuItemClicked(item: Vendor.MenuItem, menuPosition: Int, menuItemPosition: Int) {
        // Clicks before a place is set are ignored.
        val currentPlace = _place.value ?: return
        if (currentPlace.isOpen()) {
            // The item price is sent as both price and value, with a fixed USD currency and a
            // missing detail sent as an empty string.
            analytics.viewItem(
                currency = "USD",
                id = item.id.toString(),
                locationId = currentPlace.placeId.toString(),
                name = item.name,
                price = item.price,
                value = item.price,
                detail = item.detail ?: "",
                externalPlaceId = currentPlace.externalId
            )
            _startMenuItemScreen.value = Event(
                MenuItemData(
                    item,
                    menuPosition,
                    menuItemPosition
                )
            )
        } else {
            _showClosedMessage.value = Event(Unit)
        }
    }

    /**
     * Updates data on the cart
     */
    fun refreshShoppingCartData() =
        getCartItemCountForPlace(_place.value?.placeId ?: 0)

    /**
     * Loads out all menu items from place
     */
    fun loadAllMenuItems() {
        // Flattens every menu's items into one list in menu order, skipping entries whose menu is
        // null, so menus holding 3 and 2 items give 5. With no menus set nothing is emitted and
        // the shown list stays as it was.
        disposables.add(Observable.create<List<Vendor.MenuItem>> { emitter ->
            val menus = _menus.value ?: return@create
            val menuItemList = menus.fold(mutableListOf<Vendor.MenuItem>()) { items, placeMenu ->
                placeMenu.menu?.let { items.addAll(it.menuItems) }
                items
            }

            emitter.onNext(menuItemList)
        }.ioToMain().subscribe {
            allMenuItems = it
            _menuItems.value = it
        })
    }

    /**
     * Runs a filter on all menu items for the place, based
     * on user input / search entered.
     */
    fun onSearchEntered(searchTerm: CharSequence) {
        // A blank term such as "  " skips filtering and shows the stored full list.
        if (searchTerm.isNotBlank()) {
            disposables.add(Observable.create<List<Vendor.MenuItem>> { emitter ->
                val matchingItems = mutableListOf<Vendor.MenuItem>()
                val menus = _menus.value ?: return@create

                // Case-insensitive substring match on the name or, when present, the detail, so
                // "lemon" keeps an item named "Lemon Tart"; matches keep menu order.
                menus.forEach { placeMenu ->
                    placeMenu.menu?.let { menu ->
                        matchingItems.addAll(
                            menu.menuItems.filter { menuItem ->
                                menuItem.name.contains(searchTerm, ignoreCase = true) ||
                                        menuItem.detail?.contains(
                                            searchTerm,
                                            ignoreCase = true
                                        ) == true
                            }
                        )

                    }
                }

                emitter.onNext(matchingItems)
            }.ioToMain().subscribe {
                // The filtered result leaves allMenuItems untouched, so clearing the search
                // returns to the full list.
                _menuItems.value = it
            })
        } else {
            _menuItems.value = allMenuItems
        }
    }

    override fun onCleared() {
        // Disposes pending loads so no callback writes to LiveData after the view model is gone.
        disposables.clear()
    }
}
