/*
 * Checks stop states and turns shopping carts into a JSON array of stops. Each cart becomes an
 * indexed stop holding its place attributes and item list, and an optional drop-off place is added
 * last. toCart rebuilds a cart from a stored Stop.
 */
package com.ellenia.fetch.app.utils

import android.webkit.URLUtil

import com.ellenia.fetch.app.constants.FetchStopStates
import com.ellenia.fetch.app.constants.FetchStopTypes
import com.ellenia.fetch.app.database.Stop
import com.ellenia.fetch.app.extensions.toCheckoutPlaceItems
import com.ellenia.fetch.app.extensions.toMenuItems
import com.ellenia.fetch.app.models.CheckoutPlaceItem
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.ShoppingCartForPlace

import org.json.JSONArray
import org.json.JSONObject

fun Stop.isPickup() = this.type == FetchStopTypes.PICKUP

/**
 * A stop can be marked arrived unless it is already arrived or finished.
 */
fun Stop.hasValidArrivedState() = state != FetchStopStates.ARRIVED && state != FetchStopStates.FINISHED

/**
 * A stop can be delivered only while it is in the arrived state.
 */
fun Stop.hasValidDeliveredState() = state == FetchStopStates.ARRIVED

fun HashMap<String, ShoppingCartForPlace>.toJson(dropoffPlace: Place?): JSONArray? {
    val list = JSONArray()

    // Indexes follow the HashMap's iteration order, which is not the order carts were added.
    for ((i, checkoutPlace) in this.values.withIndex()) {
        val obj = JSONObject()

        // A single cart place without a location makes the whole result null, and stops already
        // built are discarded.
        if (checkoutPlace.place.location == null) return null

        obj.addPlaceAttributes(checkoutPlace.place)

        obj.put("index", i)
        obj.put("category", checkoutPlace.category)
        obj.put("instructions", checkoutPlace.instructions)
        obj.put("needToOrder", true)
        obj.put("needToPay", true)
        obj.put("externalPlaceId", checkoutPlace.place.externalId)
        obj.put(
            "items",
            checkoutPlace.items.toCheckoutPlaceItems().fetchItemJSONFromCheckoutPlaceItems()
        )

        list.put(obj)
    }

    if (dropoffPlace != null) {
        val obj = JSONObject()

        obj.addPlaceAttributes(dropoffPlace)

        // The drop-off stop's index equals the number of carts, so with two carts it gets 2. It
        // carries only place attributes.
        obj.put("index", list.length())

        list.put(obj)
    }

    return list
}

fun JSONObject.addPlaceAttributes(place: Place) {
    put("name", place.name)
    // The drop-off place may lack a location. org.json drops a key when it is put with a null
    // value, so latitude and longitude are then left out.
    put("latitude", place.location?.latitude)
    put("longitude", place.location?.longitude)

    // Ids of zero or below are left out.
    if (place.placeId > 0) {
        put("placeId", place.placeId)
    }

    if (place.website.isNotBlank() && URLUtil.isValidUrl(place.website)) put("website", place.website)

    if (place.phone.isNotBlank()) put("phoneNumber", place.phone)
}

/**
 * A null item list yields an empty array, and each item gets its position as its index.
 */
fun List<CheckoutPlaceItem>?.fetchItemJSONFromCheckoutPlaceItems() : JSONArray {
    val list = JSONArray()

    if (this != null) {
        for ((index, item) in this.withIndex()) {
            val obj = JSONObject()

            obj.put("label", item.itemString)

            // The imageId is sent only when it is positive.
            if (item.imageId > 0) obj.put("imageId", item.imageId)

            obj.put("index", index)
            obj.put("estimatedCost", item.itemCost)

            list.put(obj)
        }
    }

    return list
}

fun Stop.toCart(place: Place): ShoppingCartForPlace {
    return ShoppingCartForPlace(
        place = place,
        items = fetchItems.toMenuItems(),
        instructions = instructions.orEmpty(),
        category = category
    )
}
