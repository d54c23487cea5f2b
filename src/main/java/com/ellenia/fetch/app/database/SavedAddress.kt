package com.ellenia.fetch.app.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ellenia.fetch.app.models.Address

/** A saved drop-off address as Room keeps it; the id is assigned on insert. */
@Entity(tableName = "saved_address")
data class SavedAddress(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val instructions: String
) {
    /**
     * The id is carried over so an edited address saves back onto its row.
     */
    fun toAddress() = Address(id, name, address, latitude, longitude, instructions)

    companion object {
        // A negative id becomes 0, which autoGenerate treats as unset: an address with id -1 is
        // inserted as a new row. A positive id replaces that row.
        fun from(address: Address) = SavedAddress(maxOf(address.id, 0), address.name, address.address,
            address.latitude, address.longitude, address.instructions)
    }
}
