/*
 * Stop holds a place with coordinates, order and payment flags, contact details and a list of
 * FetchItem entries, and can be passed through an Android Parcel. writeToParcel writes every field
 * in a fixed order and CREATOR.createFromParcel reads them back in exactly that order, so the two
 * must change together. A field added to only one side shifts every later read. Nested items go
 * through FetchItem's own parcel methods.
 */
package com.ellenia.fetch.app.database

import android.os.Parcel
import android.os.Parcelable

data class Stop(
    var fetchId: Long,
    var id: Int = 0,
    var name: String,
    var latitude: Double,
    var longitude: Double,
    var driverNeedsToOrder: Boolean = false,
    var driverNeedsToPay: Boolean = false,
    var category: String,
    var instructions: String?,
    var externalPlaceId: String = "",
    var phone: String = "",
    var website: String = "",
    var placeId: Int = 0,
    var state: Int = 0,
    var type: Int = 0,
    var distance: Double = 0.0,
    var index: Int = 0,
    var serviceFeePercent: Int? = null,
    var fetchItems: ArrayList<FetchItem> = ArrayList()
) : Parcelable {
    /**
     * Fills the required fields with zeros, an empty name, category "Unknown" and null
     * instructions; every other field takes its declared default.
     */
    constructor() : this(0L, 0, "", 0.0, 0.0, false, false, "Unknown", null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fetchId)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // Booleans are stored as ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (driverNeedsToOrder) 1 else 0)
        parcel.writeInt(if (driverNeedsToPay) 1 else 0)
        parcel.writeString(category)
        parcel.writeString(instructions)
        parcel.writeString(externalPlaceId)
        parcel.writeString(phone)
        parcel.writeString(website)
        parcel.writeInt(placeId)
        parcel.writeInt(state)
        parcel.writeInt(type)
        parcel.writeDouble(distance)
        parcel.writeInt(index)
        // Presence flag followed by the value, or a single 0 when absent
        val serviceFeePercent = serviceFeePercent
        // Copying the mutable property into a local val lets Kotlin smart-cast it to a non-null
        // Int here.
        if (serviceFeePercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceFeePercent)
        }
        // The item count comes first so the reader knows how many items follow; for two items this
        // writes 2, then each item's fields.
        parcel.writeInt(fetchItems.size)
        fetchItems.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop {
            // The `!!` on name, category, externalPlaceId, phone and website throws if a null
            // string was stored; only instructions may be null.
            return Stop(
                fetchId = parcel.readLong(),
                id = parcel.readInt(),
                name = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                driverNeedsToOrder = parcel.readInt() != 0,
                driverNeedsToPay = parcel.readInt() != 0,
                category = parcel.readString()!!,
                instructions = parcel.readString(),
                externalPlaceId = parcel.readString()!!,
                phone = parcel.readString()!!,
                website = parcel.readString()!!,
                placeId = parcel.readInt(),
                state = parcel.readInt(),
                type = parcel.readInt(),
                distance = parcel.readDouble(),
                index = parcel.readInt(),
                serviceFeePercent = if (parcel.readInt() == 0) null else parcel.readInt(),
                fetchItems = ArrayList<FetchItem>().apply {
                    // This count is read right after serviceFeePercent, which matches the write
                    // order.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(FetchItem.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
    }
}
