/*
 * Carries one item of a fetch as a Parcelable: its title, image, estimated cost, instructions and
 * ids. writeToParcel and createFromParcel use the same positional field order, which also matches
 * the constructor order, so a field change must be made in all three places.
 */
package com.ellenia.fetch.app.database

import android.os.Parcel
import android.os.Parcelable

data class FetchItem (
    var fetchId: Long,
    var title: String? = null,
    var image: String? = null,
    var imageId: Int = 0,
    var estimatedCost: Double = 0.0,
    var instructions: String = "",
    var id: Int = 0
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fetchId)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeInt(imageId)
        parcel.writeDouble(estimatedCost)
        parcel.writeString(instructions)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchItem> {
        override fun createFromParcel(parcel: Parcel): FetchItem {
            return FetchItem(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<FetchItem?> {
            return arrayOfNulls(size)
        }
    }


}
