/*
 * Holds thumbnail and content URLs for one image, filled either from a JSON result through
 * JSONParser or from a Parcel, which writes and reads them in thumbnail-then-content order.
 */
package com.ellenia.fetch.app.models

import android.os.Parcel
import android.os.Parcelable
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

// region ==== DATA OBJECT ====
class ImageServiceImage : Parcelable {
	// region ==== LOCAL PROPERTIES ====
	var thumbnailUrl = ""
	var contentUrl = ""
	// endregion

	constructor(result: JSONObject?) {
		if (result != null) {
			val parser = JSONParser(result)
			this.thumbnailUrl = parser.getString("thumbnailUrl")
			// The content URL comes from the JSON key named url.
			this.contentUrl = parser.getString("url")
		}
	}

	// region ==== PARCELING ====
	constructor(parcel: Parcel) : this(null as JSONObject?) {
		// Delegating with a null JSONObject skips JSON parsing; a null string read from the parcel
		// becomes empty.
		this.thumbnailUrl = parcel.readString() ?: ""
		this.contentUrl = parcel.readString() ?: ""
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(this.thumbnailUrl)
		parcel.writeString(this.contentUrl)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<ImageServiceImage> {
		override fun createFromParcel(parcel: Parcel): ImageServiceImage { return ImageServiceImage(parcel) }
		override fun newArray(size: Int): Array<ImageServiceImage?> { return arrayOfNulls(size) }
	}
	// endregion
}
// endregion
