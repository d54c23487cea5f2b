/*
 * Parses the single "place" object of a response with GetPlacesResponse.parsePlace, so one place
 * is read exactly as each list entry is. place stays null otherwise.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetPlaceResponse(jsonObject: JSONObject?) {

    var place: Place? = null

    init {
        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)
            val innerJSON = parser.getJSONObject("place")
            if (innerJSON != null) {
                place = GetPlacesResponse.parsePlace(innerJSON)
            }
        }
    }
}
