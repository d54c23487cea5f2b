/*
 * Carries two integer ids and an action-type string between Android components by flattening them
 * into a Parcel and rebuilding them in the same order.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable

data class PushNotificationData (
    var fetchId: Int,
    var fetchActionId: Int,
    var fetchActionType: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (int, int, string) must match the read order in createFromParcel, or the
     * values come back in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.fetchId)
        dest.writeInt(this.fetchActionId)
        dest.writeString(this.fetchActionType)
    }

    companion object CREATOR : Parcelable.Creator<PushNotificationData> {

        override fun createFromParcel(parcel: Parcel): PushNotificationData {
            // The non-null assertion throws if the parcel holds a null string.
            return PushNotificationData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
