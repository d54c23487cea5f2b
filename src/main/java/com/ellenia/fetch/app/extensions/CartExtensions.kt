package com.ellenia.fetch.app.extensions

import com.ellenia.fetch.app.constants.OrderType
import com.ellenia.fetch.app.database.FetchItem
import com.ellenia.fetch.app.models.CheckoutPlaceItem
import com.ellenia.fetch.app.models.NoMenuPlaceItem
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.models.Vendor
import com.ellenia.fetch.app.utils.addPlaceAttributes
import com.ellenia.fetch.app.utils.fetchItemJSONFromCheckoutPlaceItems
import org.json.JSONArray
import org.json.JSONObject

/**
 * The carts as the "stops" of a request, one pickup stop per cart, indexed in list order.
 */
fun List<ShoppingCartForPlace>.toStopsJsonArray(): JSONArray {
    val list = JSONArray()
    for ((index, cart) in this.withIndex()) {
        // The index follows list order from 0, so three carts get 0, 1 and 2.
        list.put(cart.toStopJson().put("index", index))
    }
    return list
}

/**
 * The carts and the drop-off as the "stops" of a fetch to validate. A DEFAULT order picks up at
 * the carts' places and ends at the drop-off; a REVERSED order starts at the drop-off.
 */
fun List<ShoppingCartForPlace>.toStopsJsonArrayForValidation(dropoff: Place, orderType: OrderType): JSONArray {
    val stops = map { it.toStopJson() }.toMutableList()
    val dropoffStop = JSONObject().apply { addPlaceAttributes(dropoff) }
    // With carts A and B, DEFAULT gives A 0, B 1, drop-off 2; REVERSED gives drop-off 0, A 1, B 2.
    if (orderType == OrderType.REVERSED) stops.add(0, dropoffStop) else stops.add(dropoffStop)

    val list = JSONArray()
    for ((index, stop) in stops.withIndex()) {
        // Indexes are set after the drop-off is placed, so they follow the final order.
        list.put(stop.put("index", index))
    }
    return list
}

private fun ShoppingCartForPlace.toStopJson(): JSONObject {
    val obj = JSONObject()
    obj.addPlaceAttributes(place)
    obj.put("category", category)
    obj.put("instructions", instructions)
    // Each cart stop is marked as needing an order and a payment; the drop-off stop has neither
    // key.
    obj.put("needToOrder", true)
    obj.put("needToPay", true)
    obj.put("externalPlaceId", place.externalId)
    obj.put("items", items.toCheckoutPlaceItems().fetchItemJSONFromCheckoutPlaceItems())
    return obj
}

/**
 * Menu items as checkout rows, each labelled with its price and chosen options.
 */
fun List<Vendor.MenuItem>.toCheckoutPlaceItems(): List<CheckoutPlaceItem> {
    return map { CheckoutPlaceItem(menuItem = it, itemCost = it.price) }
}

/**
 * The items of a past fetch's stop, back as menu items for a new cart.
 */
fun ArrayList<FetchItem>.toMenuItems(): ArrayList<Vendor.MenuItem> {
    return mapTo(ArrayList()) {
        // A missing title becomes an empty name.
        Vendor.MenuItem(
            id = it.id,
            name = it.title.orEmpty(),
            price = it.estimatedCost,
            imageId = it.imageId,
            imageUrl = it.image,
            instructions = it.instructions
        )
    }
}

/**
 * Items described by the user at a place with no menu.
 */
fun List<NoMenuPlaceItem>.toMenuItems(): ArrayList<Vendor.MenuItem> {
    return mapTo(ArrayList()) {
        Vendor.MenuItem(name = it.text, imageId = it.imageId, imageUrl = it.imageUrl)
    }
}

/**
 * An item the user describes in words, with an optional photo.
 */
fun String.menuItemDescriptionToMenuItem(imageUrl: String): Vendor.MenuItem {
    return Vendor.MenuItem(name = this, imageUrl = imageUrl)
}

/**
 * The row title of an item: its name, with its price and chosen options when it has a price.
 */
fun Vendor.MenuItem.toLabel(): String {
    // A price of zero or less shows the bare name.
    return if (price > 0) CheckoutPlaceItem(menuItem = this).itemString else name
}
