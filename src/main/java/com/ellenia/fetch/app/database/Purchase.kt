package com.ellenia.fetch.app.database

import android.os.Parcel
import android.os.Parcelable

/**
 * Goods a driver buys for a fetch. amount is in cents; a receiptPhotoId of 0 or less means no
 * receipt yet. state is "requested" until the purchase is finished.
 */
data class Purchase(
    var merchantName: String = "",
    var amount: Double = 0.0,
    var receiptPhotoId: Int = 0,
    var state: String = ""
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Four values in this order: string, double, int, string. Adding a field means writing and
        // reading it at the same position.
        parcel.writeString(merchantName)
        parcel.writeDouble(amount)
        parcel.writeInt(receiptPhotoId)
        parcel.writeString(state)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Purchase> {
        override fun createFromParcel(parcel: Parcel): Purchase {
            // The strings are written from non-null fields, so a null read means the parcel came
            // from elsewhere, and !! throws.
            return Purchase(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        /**
         * Lets the platform create arrays when a parcel holds a list of purchases.
         */
        override fun newArray(size: Int): Array<Purchase?> {
            return arrayOfNulls(size)
        }
    }
}
