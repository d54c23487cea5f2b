package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.interactors.VerifyCouponUseCase
import com.ellenia.fetch.app.models.Vendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class PlacesAndCartTest : ServerTest() {

    @Before
    fun signIn() {
        loginDriver()
    }

    @Test
    fun placeSearchDetailsMenusAndMenuImages() {
        val places = app<PlaceRepository>()
        assertEquals(listOf("Burger Barn"), places.getPlaces("burger", arrayOf("food")).blockingFirst().map { it.name })
        val place = places.getPlaceDetails("burger-barn").blockingFirst()
        assertEquals(1, place.placeId)
        assertEquals(1, places.getAttachedMenus(place.placeId).blockingFirst().single().menuId)

        val menu = app<MenuRepository>().getMenu(1).blockingFirst()
        assertTrue(menu.menuItems.all { it.imageUrl!!.startsWith(server.baseUrl + "/images/") })
        assertEquals("not found", reason { app<MenuRepository>().getMenu(99).blockingFirst() })
    }

    @Test
    fun regionsForALocation() {
        val regions = app<RegionsRepository>()
        assertEquals(listOf("Springfield"), regions.getRegions(location(39.78, -89.65)).blockingFirst().map { it.name })
        assertTrue(regions.getRegions(location(10.0, 10.0)).blockingFirst().isEmpty())
    }

    @Test
    fun cartCouponIsValidatedAgainstTheServerAndKept() {
        val cart = app<ShoppingCartRepository>()
        val place = app<PlaceRepository>().getPlaceDetails("burger-barn").blockingFirst()
        cart.addToCart(place, Vendor.MenuItem(id = 11, name = "Burger", price = 850.0), 2, "food").blockingFirst()
        assertEquals(1700.0, cart.total.blockingFirst(), 0.0)

        val verify = app<VerifyCouponUseCase>()
        val coupon = verify.execute("WELCOME5").blockingFirst()
        assertEquals(5.0, coupon!!.discountAmount, 0.0)
        cart.addCoupon(coupon)
        assertEquals("WELCOME5", cart.getCoupon()?.code)

        assertEquals("This coupon code is not valid", reason { verify.execute("NOPE").blockingFirst() })
        cart.removeAllCarts().blockingFirst()
        assertTrue(cart.getShoppingCartPlaces().blockingFirst().isEmpty())
    }
}
