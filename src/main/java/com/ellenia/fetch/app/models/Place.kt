/*
 * Holds a mutable place record that Android can pass between components as a Parcel. writeToParcel
 * writes every field in a fixed sequence, and CREATOR.createFromParcel rebuilds a Place by reading
 * that same sequence back. Adding, removing or reordering a field on one side without the other
 * shifts every later read. The optional fee is framed by an int presence flag.
 */
package com.ellenia.fetch.app.models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

class Place(
    var location: Location? = null,
    var rating: Double = 0.0,
    var openState: String = "open",
    var imageUrl: String? = null,
    var name: String = "",
    var address: String = "",
    var placeId: Int = 0,
    var type: String = "nonPartner",
    var phone: String = "",
    var website: String = "",
    var externalId: String = "",
    var imageId: Int = 0,
    var priceLevel: Int = 0,
    var merchantId: Int = 0,
    var merchantServiceFeePercent: Int? = null,
    var distance: Double = 0.0,
    var section: String = "default",
    var tags: String = "",
    var emburseCategories: Array<String> = arrayOf<String>(),
    var instructions: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel): Place {
                // Arguments are read positionally in writeToParcel's order. Each String slot
                // except imageUrl uses !!, so a null there throws. For the fee, a flag of 0 yields
                // null with no second read, while any other flag reads the value next.
                return Place(
                    source.readParcelable(Place::class.java.classLoader),
                    source.readDouble(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt().let { if (it== 0) null else source.readInt() },
                    source.readDouble(),
                    source.readString()!!,
                    source.readString()!!,
                    source.createStringArray()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Place?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, flags)
        dest.writeDouble(rating)
        dest.writeString(openState)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeInt(placeId)
        dest.writeString(type)
        dest.writeString(phone)
        dest.writeString(website)
        dest.writeString(externalId)
        dest.writeInt(imageId)
        dest.writeInt(priceLevel)
        dest.writeInt(merchantId)
        // A presence flag precedes the optional fee value
        merchantServiceFeePercent?.let { it ->
            dest.writeInt(1)
            // For example, a fee of 15 writes 1 then 15, while null writes only 0.
            dest.writeInt(it)
        } ?: kotlin.run { dest.writeInt(0) }
        dest.writeDouble(distance)
        dest.writeString(section)
        dest.writeString(tags)
        dest.writeStringArray(emburseCategories)
        dest.writeString(instructions)
    }
}
