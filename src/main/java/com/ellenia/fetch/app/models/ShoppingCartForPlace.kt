/*
 * Groups a place with its chosen menu items, instructions and category, and makes the group
 * Parcelable. Writing hands the place and each item to their own writeToParcel and puts the item
 * count first; reading rebuilds them through the matching CREATORs in the same order.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Object to hold items purchased and instructions for a given vendor/place.
 */
data class ShoppingCartForPlace (
        val place: Place,
        val items: ArrayList<Vendor.MenuItem> = arrayListOf(),
        var instructions: String = "",
        val category: String = "Unknown"
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        place.writeToParcel(dest, flags)
        // The count tells createFromParcel how many items to read back, so an empty cart writes 0
        // and reads none.
        dest.writeInt(items.size);
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(this.instructions)
        dest.writeString(this.category)
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartForPlace> {

        override fun createFromParcel(parcel: Parcel): ShoppingCartForPlace {
            // A cart with 2 items reads the place, then 2, then two menu items.
            val place = Place.CREATOR.createFromParcel(parcel);
            val itemsLength = parcel.readInt();
            val itemsFromParcel = arrayListOf<Vendor.MenuItem>();
            for (i in 0 until itemsLength) {
                itemsFromParcel.add(Vendor.MenuItem.CREATOR.createFromParcel(parcel));
            }
            // Both assertions throw if a string was written as null.
            val instructions = parcel.readString()!!
            val category = parcel.readString()!!

            return ShoppingCartForPlace(
                    place,
                    itemsFromParcel,
                    instructions,
                    category
            )
        }

        override fun newArray(size: Int): Array<ShoppingCartForPlace?> {
            return arrayOfNulls(size)
        }
    }

}
