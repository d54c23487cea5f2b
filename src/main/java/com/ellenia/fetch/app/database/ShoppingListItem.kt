package com.ellenia.fetch.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A fetch item the driver has checked off at a pickup stop. */
@Entity(tableName = "shopping_list_item")
data class ShoppingListItem(
    @PrimaryKey val fetchItemId: Int,
    val stopId: Int
)
