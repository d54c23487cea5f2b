package com.ellenia.fetch.app.database

import androidx.room.RoomDatabase

/**
 * Room generates the implementation; each abstract accessor returns the DAO for its table.
 */
// @Database(entities = [SavedAddress::class, ShoppingListItem::class], version = 1): Room's compiler (kapt) does not see the
// AAR classes (androidx.room.RoomDatabase) on its classpath yet, so the annotation waits for that build fix.
abstract class FetchDatabase : RoomDatabase() {
    abstract fun savedAddressDao(): SavedAddressDao
    abstract fun shoppingListDao(): ShoppingListDao
}
