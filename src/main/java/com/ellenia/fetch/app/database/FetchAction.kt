/*
 * Carries one action taken on a fetch as a Parcelable: its type, the starting and ending fetch
 * states, free text, a numeric value, an optional user, image details and several ids.
 * writeToParcel flattens the fields in one fixed order, and CREATOR rebuilds the object by reading
 * them back in that same order. Adding, removing or reordering a field therefore means editing
 * both sides and the constructor order together.
 */
package com.ellenia.fetch.app.database

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.fetch.app.models.User

data class FetchAction(
    var fetchId: Int = 0,
    var fetchActionId: Int = 0,
    var timestamp: String? = null,
    var fetchActionType: String = "",
    var startingFetchState: String = "",
    var endingFetchState: String = "",
    var external: String? = null,
    var text: String? = null,
    var value: Double = 0.0,
    var user: User? = null,
    var imageUrl: String? = null,
    var imageId: Int = 0,
    var stopId: Int = 0,
    var id: Long = 0,
    var userId: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fetchId)
        parcel.writeInt(fetchActionId)
        parcel.writeString(timestamp)
        parcel.writeString(fetchActionType)
        parcel.writeString(startingFetchState)
        parcel.writeString(endingFetchState)
        parcel.writeString(external)
        parcel.writeString(text)
        parcel.writeDouble(value)
        // A leading 0/1 marks whether a user follows
        val user = this.user
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The user's own fields are written inline into this parcel, so createFromParcel must
            // pass the parcel to User.CREATOR at exactly this point, right after reading the 1
            // flag.
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
        parcel.writeInt(imageId)
        parcel.writeInt(stopId)
        parcel.writeLong(id)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FetchAction> {
        override fun createFromParcel(parcel: Parcel): FetchAction {
            // Arguments are positional and match the write order. The three non-null type and
            // state strings use !!, which throws if a parcel holds null there; parcels produced by
            // writeToParcel always hold a string in those slots.
            return FetchAction(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<FetchAction?> {
            return arrayOfNulls(size)
        }
    }


}
