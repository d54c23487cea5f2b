/*
 * Room queries on the saved_address table: list all rows in id order, read one row, insert or
 * replace a row, and delete by id.
 */
package com.ellenia.fetch.app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SavedAddressDao {
    @Query("SELECT * FROM saved_address ORDER BY id")
    fun getAll(): List<SavedAddress>

    @Query("SELECT * FROM saved_address WHERE id = :id")
    fun get(id: Int): SavedAddress?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(address: SavedAddress): Long

    /**
     * Returns the number of rows removed, which is 0 when no row has that id.
     */
    @Query("DELETE FROM saved_address WHERE id = :id")
    fun delete(id: Int): Int
}
