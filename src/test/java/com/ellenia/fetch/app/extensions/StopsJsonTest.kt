/*
 * Builds two carts and checks the JSON stops made from them, first by toStopsJsonArray and then by
 * toStopsJsonArrayForValidation. The first cart has one item, instructions and a category. The
 * second has only a place and a category, so it shows what an empty cart gives. The validation
 * form adds a drop-off stop, which goes last for the default order and first for the reversed one.
 * Each stop's index follows its position in the array.
 */
package com.ellenia.fetch.app.extensions

import android.location.Location
import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "stops" a coupon check and a fetch validation send for the carts. */
@RunWith(RobolectricTestRunner::class)
class StopsJsonTest {

    /**
     * Every place shares placeId 7 and longitude -80.0. Only the name and latitude vary, and the
     * name also forms the external id.
     */
    private fun place(name: String, lat: Double) = Place(
        location = Location("").apply { latitude = lat; longitude = -80.0 },
        name = name, placeId = 7, externalId = "ext-$name", phone = "5551234567"
    )

    /**
     * Prices are in cents: the item's 1250.0 appears as $12.50 in its label, while estimatedCost
     * keeps 1250.0.
     */
    private val carts = listOf(
        ShoppingCartForPlace(
            place("Deli", 25.0),
            arrayListOf(Vendor.MenuItem(name = "Sub", price = 1250.0, imageId = 3)),
            instructions = "no onions",
            category = "food"
        ),
        ShoppingCartForPlace(place("Pharmacy", 26.0), category = "health")
    )

    @Test
    fun eachCartIsAPickupStopWithItsItems() {
        val stops = carts.toStopsJsonArray()

        assertEquals(2, stops.length())
        val deli = stops.getJSONObject(0)
        assertEquals("Deli", deli.getString("name"))
        assertEquals(25.0, deli.getDouble("latitude"), 0.0)
        assertEquals(7, deli.getInt("placeId"))
        assertEquals("5551234567", deli.getString("phoneNumber"))
        assertEquals(0, deli.getInt("index"))
        assertEquals("food", deli.getString("category"))
        assertEquals("no onions", deli.getString("instructions"))
        assertEquals("ext-Deli", deli.getString("externalPlaceId"))
        // A cart stop carries needToOrder true; the drop-off stop in the next test has no such
        // key.
        assertEquals(true, deli.getBoolean("needToOrder"))
        val item = deli.getJSONArray("items").getJSONObject(0)
        // The label joins the item's name and its price in dollars: 1250 cents becomes $12.50.
        assertEquals("Sub $12.50", item.getString("label"))
        assertEquals(3, item.getInt("imageId"))
        assertEquals(1250.0, item.getDouble("estimatedCost"), 0.0)
        assertEquals(1, stops.getJSONObject(1).getInt("index"))
        // A cart with no items still gets an items array, which is empty.
        assertEquals(0, stops.getJSONObject(1).getJSONArray("items").length())
    }

    @Test
    fun theDropOffEndsADefaultOrderAndStartsAReversedOne() {
        val home = place("Home", 27.0)

        val default = carts.toStopsJsonArrayForValidation(home, OrderType.DEFAULT)
        assertEquals(3, default.length())
        assertEquals("Home", default.getJSONObject(2).getString("name"))
        assertEquals(2, default.getJSONObject(2).getInt("index"))
        // The drop-off stop, last at index 2 here, has no needToOrder key at all.
        assertFalse(default.getJSONObject(2).has("needToOrder"))

        val reversed = carts.toStopsJsonArrayForValidation(home, OrderType.REVERSED)
        // In a reversed order the drop-off stop takes index 0, and the carts move up by one: the
        // deli goes from 0 to 1.
        assertEquals("Home", reversed.getJSONObject(0).getString("name"))
        assertEquals(0, reversed.getJSONObject(0).getInt("index"))
        assertEquals("Deli", reversed.getJSONObject(1).getString("name"))
        assertEquals(1, reversed.getJSONObject(1).getInt("index"))
    }
}
