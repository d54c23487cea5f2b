package com.ellenia.fetch.app.database

import androidx.room.RoomDatabase

/**
 * Room generates the implementation; each abstract accessor returns the DAO for its table.
 */
abstract class FetchDatabase : RoomDatabase() {
    abstract fun savedAddressDao(): SavedAddressDao
    abstract fun shoppingListDao(): ShoppingListDao
}
