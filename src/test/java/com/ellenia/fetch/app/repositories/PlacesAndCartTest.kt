/*
 * Exercises the place, region, menu, cart, coupon, saved-address and shopping-list repositories
 * against the test server after a driver login. Places, menus and regions come from the server's
 * fixtures. The cart's coupon is checked by the server's verify and validate calls. Addresses and
 * checked list items go through the local database. The last test follows the order screen's rows
 * as the carts and the order type change.
 */
package com.ellenia.fetch.app.repositories

import android.graphics.Bitmap
import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.extensions.toStopsJsonArrayForValidation
import com.ellenia.fetch.app.interactors.GetListForOrderScreenUseCase
import com.ellenia.fetch.app.interactors.VerifyCouponUseCase
import com.ellenia.fetch.app.models.AddPlace
import com.ellenia.fetch.app.models.Address
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.Executors

class PlacesAndCartTest : ServerTest() {

    @Before
    fun signIn() {
        loginDriver()
    }

    @Test
    fun placeSearchDetailsMenusAndMenuImages() {
        val places = app<PlaceRepository>()
        // A search by text and categories returns the names of the matching places only.
        assertEquals(listOf("Burger Barn"), places.getPlaces("burger", arrayOf("food")).blockingFirst().map { it.name })
        // The place is looked up by its text key, and its numeric id is 1.
        val place = places.getPlaceDetails("burger-barn").blockingFirst()
        assertEquals(1, place.placeId)
        assertEquals(1, places.getAttachedMenus(place.placeId).blockingFirst().single().menuId)
        // The place's photo, looked up by its image id and loaded off the main thread as ImageLoader does.
        val photo = Executors.newSingleThreadExecutor().submit<Bitmap?> { places.getPhoto(place.imageId.toString()) }.get()
        // The fixture photo is 8 pixels wide; a missing photo gives null and fails here.
        assertEquals(8, photo?.width)

        val menu = app<MenuRepository>().getMenu(1).blockingFirst()
        // Each menu item's image URL points under the server's /images/ path.
        assertTrue(menu.menuItems.all { it.imageUrl!!.startsWith(server.baseUrl + "/images/") })
        // An unknown menu id fails with the server's not found text.
        assertEquals("not found", reason { app<MenuRepository>().getMenu(99).blockingFirst() })
    }

    @Test
    fun regionsForALocation() {
        val regions = app<RegionsRepository>()
        // Regions are chosen by location: a point inside the fixture region returns it, and a
        // distant point returns none.
        assertEquals(listOf("Springfield"), regions.getRegions(location(39.78, -89.65)).blockingFirst().map { it.name })
        assertTrue(regions.getRegions(location(10.0, 10.0)).blockingFirst().isEmpty())
    }

    @Test
    fun cartCouponIsValidatedAgainstTheServerAndKept() {
        val cart = app<ShoppingCartRepository>()
        val place = app<PlaceRepository>().getPlaceDetails("burger-barn").blockingFirst()
        cart.addToCart(place, Vendor.MenuItem(id = 11, name = "Burger", price = 850.0), 2, "food").blockingFirst()
        // Two of an 850.0 item give a total of 1700.0.
        assertEquals(1700.0, cart.total.blockingFirst(), 0.0)

        val verify = app<VerifyCouponUseCase>()
        val coupon = verify.execute("WELCOME5").blockingFirst()
        // The server gives this coupon a discount of 500.0, and validate then reports the same
        // discount for the whole order.
        assertEquals(500.0, coupon!!.discountAmount, 0.0)
        cart.addCoupon(coupon)
        assertEquals("WELCOME5", cart.getCoupon()?.code)
        // The order's price check sends the carts' stops, the drop-off and the coupon.
        val stops = cart.getShoppingCartPlaces().blockingFirst()
            .toStopsJsonArrayForValidation(Place(location = location(39.79, -89.64), name = "Home"), cart.orderType)
        assertEquals(500.0, app<FetchRepository>().validate(coupon.code, stops).blockingFirst().discount, 0.0)

        // An unknown code fails with the server's message.
        assertEquals("This coupon code is not valid", reason { verify.execute("NOPE").blockingFirst() })
        cart.removeAllCarts().blockingFirst()
        assertTrue(cart.getShoppingCartPlaces().blockingFirst().isEmpty())
    }

    @Test
    fun savedAddressesAndCheckedShoppingListItemsAreKeptInRoom() {
        val addresses = app<SavedAddressesRepository>()
        val saved = addresses.addAddress(Address(name = "Home", address = "1 Elm St", latitude = 39.79, longitude = -89.64)).blockingFirst()
        // A saved address gets a positive id from the database.
        assertTrue(saved.id > 0)
        addresses.saveCurrentAddressId(saved.id)
        // getSavedAddress is a suspend function, and it returns the address whose id was saved as
        // current.
        assertEquals(saved, runBlocking { addresses.getSavedAddress() })
        assertEquals(listOf("1 Elm St"), addresses.getSavedAddresses().blockingFirst().map { it.address })
        addresses.deleteAddress(saved.id).blockingFirst()
        assertTrue(addresses.getSavedAddresses().blockingFirst().isEmpty())

        val list = app<ShoppingListRepository>()
        // Checks and removals take only the fetch item id; the stop id is passed when adding.
        list.addItemFromShoppingList(stopId = 1, fetchItemId = 7)
        list.addItemFromShoppingList(stopId = 1, fetchItemId = 8)
        assertTrue(list.hasShoppingListItemChecked(7))
        // Removing item 7 leaves item 8 checked, and removing all of them clears item 8 as well.
        list.removeItemFromShoppingList(7)
        assertFalse(list.hasShoppingListItemChecked(7))
        assertTrue(list.hasShoppingListItemChecked(8))
        list.removeAllFromShoppingList()
        assertFalse(list.hasShoppingListItemChecked(8))
    }

    @Test
    fun orderScreenRowsArePlacesThenAddPlaceForDefaultOrdersThenTheCouponOrAnEmptyOne() {
        val cart = app<ShoppingCartRepository>()
        // test() subscribes before the cart changes, so every list emitted afterwards is recorded.
        val rows = app<GetListForOrderScreenUseCase>().execute().test()
        val place = app<PlaceRepository>().getPlaceDetails("burger-barn").blockingFirst()
        cart.addToCart(place, Vendor.MenuItem(id = 11, name = "Burger", price = 850.0), 1, "food").blockingFirst()
        // Each change of the carts gives the whole list again, not the rows added to the last one.
        assertEquals(listOf(listOf(AddPlace::class, Coupon::class), listOf(ShoppingCartForPlace::class, AddPlace::class, Coupon::class)),
            rows.values().map { list -> list.map { it::class } })
        // With no coupon added, the last row is an empty Coupon().
        assertEquals(Coupon(), rows.values().last().last())

        cart.removeAllCarts().blockingFirst()
        // With the carts empty, the order reversed and a coupon added, the only row is that
        // coupon. There is no AddPlace row, which appears for default orders.
        cart.setOrderType(OrderType.REVERSED)
        cart.addCoupon(Coupon("WELCOME5", discountAmount = 5.0))
        // blockingFirst takes the list that reflects the current state.
        assertEquals(listOf(Coupon("WELCOME5", discountAmount = 5.0)), app<GetListForOrderScreenUseCase>().execute().blockingFirst())
    }
}
