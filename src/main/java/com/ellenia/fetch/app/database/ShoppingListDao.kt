/*
 * Room access to the checked-off items, keyed by fetch item id: count one item, add one, remove
 * one, or clear the whole list.
 */
package com.ellenia.fetch.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ShoppingListDao {
    /**
     * fetchItemId is the primary key, so the count is 1 when the item is checked and 0 when it is
     * not.
     */
    @Query("SELECT COUNT(*) FROM shopping_list_item WHERE fetchItemId = :fetchItemId")
    fun count(fetchItemId: Int): Int

    /**
     * REPLACE means checking the same item twice keeps one row and takes the newer stopId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: ShoppingListItem)

    @Query("DELETE FROM shopping_list_item WHERE fetchItemId = :fetchItemId")
    fun delete(fetchItemId: Int)

    @Query("DELETE FROM shopping_list_item")
    fun deleteAll()
}
