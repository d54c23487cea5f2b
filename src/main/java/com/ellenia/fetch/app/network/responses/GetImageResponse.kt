/*
 * Reads the "image" object of a response into a FetchServerImage with its id, label and URL. It
 * stays null when the input or the image object is null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.FetchServerImage
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetImageResponse(jsonObject: JSONObject?) {

    var fetchServerImage: FetchServerImage? = null

    init {
        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)

            val imageObject = parser.getJSONObject("image")

            if (imageObject != null) {
                fetchServerImage = FetchServerImage()
                // These reads use org.json directly rather than JSONParser, so a missing key
                // throws JSONException.
                fetchServerImage?.id = imageObject.getInt("id").toLong()
                fetchServerImage?.label = imageObject.getString("label")
                fetchServerImage?.photoUrl = imageObject.getString("url")
            }
        }
    }
}
