/*
 * Drives PlaceMenuViewModel with use cases that never emit and an analytics proxy that records
 * calls. A place is preloaded through hasPreData, and only its openState differs between the two
 * cases. The tests check the exact arguments of the single analytics call, that the item-screen
 * event can be consumed only once, and that a closed place sets the closed message instead.
 */
package com.ellenia.fetch.app.ui.viewmodels

import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.interactors.GetPlaceDetailsUseCase
import com.ellenia.fetch.app.interactors.GetShoppingCartItemCountForPlaceUseCase
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.PlaceAndMenus
import com.ellenia.fetch.app.models.Vendor
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Tapping a menu item: an open place logs the item view and opens the item screen once. */
@RunWith(RobolectricTestRunner::class)
class PlaceMenuViewModelTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * A dynamic proxy implements every Analytics method by appending the method name and its
     * argument list to calls and returning null.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, method, args -> calls.add(method.name to (args?.toList() ?: emptyList())); null } as Analytics

    private fun viewModel(openState: String) = PlaceMenuViewModel(
        object : GetPlaceDetailsUseCase {
            // Observable.never() emits nothing and never completes, so neither use case changes
            // the preloaded place or count.
            override fun execute(externalPlaceId: String): Observable<Place> = Observable.never()
        },
        object : GetShoppingCartItemCountForPlaceUseCase {
            override fun execute(placeId: Int): Observable<Int> = Observable.never()
        },
        analytics
    ).apply {
        hasPreData(PlaceAndMenus(Place(placeId = 31, externalId = "ext-31", openState = openState), "food", listOf()))
    }

    private val item = Vendor.MenuItem(id = 4, name = "Sub", price = 1250.0, detail = "toasted")

    @Test
    fun anOpenPlaceLogsTheItemAndOpensItsScreenOnce() {
        val model = viewModel("open")

        model.onPlaceMenuItemClicked(item, 1, 2)

        // The expected arguments, traced from the setup: item id 4 and place id 31 as strings, the
        // name, the price 1250.0 twice, the currency, the detail, then the place's externalId.
        assertEquals("viewItem" to listOf<Any?>("4", "31", "Sub", 1250.0, 1250.0, "USD", "toasted", "ext-31"), calls.single())
        val event = model.startMenuItemScreen.value!!
        // The first read returns the MenuItemData and marks it handled. The second read returns
        // null, so the screen cannot be opened twice from one event.
        assertEquals(MenuItemData(item, 1, 2), event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
        assertNull(model.showClosedMessage.value)
    }

    @Test
    fun aClosedPlaceShowsTheClosedMessageInstead() {
        val model = viewModel("closed")

        model.onPlaceMenuItemClicked(item, 0, 0)

        assertTrue(calls.isEmpty())
        assertNotNull(model.showClosedMessage.value?.getContentIfNotHandled())
        assertNull(model.startMenuItemScreen.value)
    }
}
