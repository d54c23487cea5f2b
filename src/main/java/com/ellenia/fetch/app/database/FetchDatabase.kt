/*
 * Room database at schema version 1 whose only tables are SavedAddress and ShoppingListItem, each
 * reached through its DAO.
 */
package com.ellenia.fetch.app.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [SavedAddress::class, ShoppingListItem::class], version = 1, exportSchema = false)
abstract class FetchDatabase : RoomDatabase() {
    abstract fun savedAddressDao(): SavedAddressDao
    abstract fun shoppingListDao(): ShoppingListDao
}
