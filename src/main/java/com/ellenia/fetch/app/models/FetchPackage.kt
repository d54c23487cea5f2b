/*
 * Bundles up to three optional Fetch records (active, next, pending) so they can be passed through
 * an Android Parcel. Each slot is written as an int presence flag, 0 for null and 1 otherwise,
 * followed by that Fetch's own parceled data only when it is present.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.fetch.app.database.Fetch

/**
 * Contains active, next and pending fetch objects.
 */
// region ==== DATA OBJECT ====
data class FetchPackage(var activeFetch: Fetch? = null, var nextFetch: Fetch? = null, var pendingFetch: Fetch? = null): Parcelable {
	// region ==== PARCELING ====
	override fun describeContents(): Int { return 0 }

	override fun writeToParcel(out: Parcel, flags: Int) {
		if (this.activeFetch == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			this.activeFetch?.writeToParcel(out, flags)
		}

		if (this.nextFetch == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			this.nextFetch?.writeToParcel(out, flags)
		}

		if (this.pendingFetch == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			this.pendingFetch?.writeToParcel(out, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FetchPackage> = object : Parcelable.Creator<FetchPackage> {
			override fun createFromParcel(parcel: Parcel): FetchPackage {
				// Reads the slots in the same active, next, pending order that writeToParcel uses;
				// a 0 flag yields null without reading any Fetch data, so changing either order
				// misaligns every later slot.
				return FetchPackage(if (parcel.readInt() == 0) null else Fetch.CREATOR.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else Fetch.CREATOR.createFromParcel(parcel),
									if (parcel.readInt() == 0) null else Fetch.CREATOR.createFromParcel(parcel))
			}

			override fun newArray(size: Int): Array<FetchPackage?> { return arrayOfNulls(size) }
		}
	}
	// endregion
}
// endregion
