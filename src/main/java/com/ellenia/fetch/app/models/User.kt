/*
 * A plain user record that also travels between Android components as a Parcel. writeToParcel
 * writes the fifteen properties in declaration order, and CREATOR.createFromParcel reads them back
 * in that same order into the primary constructor. Adding, removing or reordering a property needs
 * the same change in both places; otherwise each later read lands on the wrong field or the wrong
 * type.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The signed-in user, or the other party of a fetch. Stored by ObjectBox as MyObjectBox and User_
 * describe it: same properties in the same order, userId being the server's id (assignable).
 */
@Entity
data class User(
    @Id(assignable = true) var userId: Long = 0,
    var accountProvider: String = "",
    var email: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var photoUrl: String = "",
    var photoId: Int = 0,
    var phoneNumber: String = "",
    var stripeCustomerId: String = "",
    var suspended: Boolean = false,
    var status: Int = 0,
    var driverId: Int = 0,
    var customerId: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable {

    /**
     * Field order here must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A parcel carries no field names, only positions, so userId must be the first value here
        // and the first value read back.
        parcel.writeLong(userId)
        parcel.writeString(accountProvider)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(photoUrl)
        parcel.writeInt(photoId)
        parcel.writeString(phoneNumber)
        parcel.writeString(stripeCustomerId)
        // suspended is written as an int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (suspended) 1 else 0)
        parcel.writeInt(status)
        parcel.writeInt(driverId)
        parcel.writeInt(customerId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    /**
     * 0 tells Android that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that its static field has the name Android looks up when
     * it rebuilds a User from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The !! holds for parcels written by writeToParcel, since every string property is
            // non-null; a parcel carrying a null string in one of those slots throws here.
            return User(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        /**
         * Android uses this to allocate arrays of users; every slot starts out null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
