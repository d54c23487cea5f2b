package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.database.ShoppingListDao
import com.ellenia.fetch.app.database.ShoppingListItem

/** The items a driver has checked off while shopping at a stop, kept in Room. */
class ShoppingListRepository(private val dao: ShoppingListDao) {

    /**
     * True when at least one checked row exists for this item id, whatever its stop.
     */
    fun hasShoppingListItemChecked(fetchItemId: Int): Boolean = dao.count(fetchItemId) > 0

    /**
     * The stop is recorded alongside the item, but lookups and removal go by the item id.
     */
    fun addItemFromShoppingList(stopId: Int, fetchItemId: Int) = dao.insert(ShoppingListItem(fetchItemId, stopId))

    fun removeItemFromShoppingList(fetchItemId: Int) = dao.delete(fetchItemId)

    fun removeAllFromShoppingList() = dao.deleteAll()
}
