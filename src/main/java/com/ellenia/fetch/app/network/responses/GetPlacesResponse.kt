/*
 * Splits a places response into promoted, default and closed lists. Each list is filled by its own
 * loop, which runs every JSON element through the shared parsePlace and tags it with its section
 * name. parsePlace lives in the companion object so that GetPlaceResponse can reuse it for a
 * single place. All three lists are filled during construction, in array order.
 */
package com.ellenia.fetch.app.network.responses

import android.location.Location
import com.ellenia.fetch.app.extensions.toCategoryGroupList
import com.ellenia.fetch.app.models.Place
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONArray
import org.json.JSONObject

class GetPlacesResponse(jsonObject: JSONObject?) {

    val promotedPlaces = ArrayList<Place>()
    val defaultPlaces = ArrayList<Place>()
    val closedPlaces = ArrayList<Place>()

    init {
        if (jsonObject != null) {
            // "places" is read with org.json's getJSONObject, which throws JSONException if the
            // key is missing, unlike the JSONParser reads below.
            val parser = JSONParser(jsonObject.getJSONObject("places"))

            val promotedArray = parser.getJSONArray("promoted")
            val defaultArray = parser.getJSONArray("default")
            val closedArray = parser.getJSONArray("closed")

            parsePromoted(promotedArray)
            parseDefault(defaultArray)
            parseClosed(closedArray)
        }
    }

    companion object {
        fun parsePlace(json: JSONObject): Place {
            val place = Place()

            val parser = JSONParser(json)
            place.placeId = parser.getInt("id")
            place.type = parser.getString("type")
            place.externalId = parser.getString("externalId")

            // When "externalId" is blank, "factualPlaceId" replaces it. For example, externalId ""
            // with factualPlaceId "abc" gives externalId "abc".
            val externalId = parser.getString("externalId")

            if (externalId.isBlank()) {
                place.externalId = parser.getString("factualPlaceId")
            }

            place.name = parser.getString("name")
            place.address = parser.getString("address")
            place.rating = parser.getDouble("rating")
            place.priceLevel = parser.getInt("priceLevel")
            place.imageId = parser.getInt("imageId")
            place.phone = parser.getString("phoneNumber")
            place.website = parser.getString("website")
            place.distance = parser.getDouble("distance")
            place.tags = parser.getString("tags")
            place.merchantId = parser.getInt("merchantId")

            val jsonImage = parser.getJSONObject("image")

            if (jsonImage != null && jsonImage.has("url")) {
                place.imageUrl = jsonImage.getString("url")
            }

            val jsonArray = parser.getJSONArray("categories")
            val categoryList = jsonArray?.toCategoryGroupList()
            // A null categories array yields an empty array rather than null.
            place.emburseCategories = (categoryList ?: listOf()).toTypedArray()

            // The safe cast keeps the value only when org.json holds it as an Int. A value held as
            // another number type, such as a Double, becomes null, and so does a missing key.
            place.merchantServiceFeePercent = if (json.has("merchantServiceFeePercent")) {
                json.get("merchantServiceFeePercent") as? Int
            } else {
                null
            }

            val placeLocation = Location("")
            placeLocation.latitude = parser.getDouble("latitude")
            placeLocation.longitude = parser.getDouble("longitude")
            place.location = placeLocation

            place.openState = parser.getString("openState")
            return place
        }
    }

    private fun parsePromoted(jsonArray: JSONArray?) {
        if (jsonArray == null) return

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            if (jsonObject != null) {
                val place = parsePlace(jsonObject)
                // The section string records which list the place came from. The three loops
                // differ only in this value and in their target list.
                place.section = "promoted"
                promotedPlaces.add(place)
            }
        }
    }

    private fun parseDefault(jsonArray: JSONArray?) {
        if (jsonArray == null) return

        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            if (jsonObject != null) {
                val place = parsePlace(jsonObject)
                place.section = "default"
                defaultPlaces.add(place)
            }
        }
    }

    private fun parseClosed(closedJsonArray: JSONArray?) {
        if (closedJsonArray == null) return

        for (i in 0 until closedJsonArray.length()) {
            val jsonObject = closedJsonArray.getJSONObject(i)
            if (jsonObject != null) {
                val place = parsePlace(jsonObject)
                place.section = "closed"
                closedPlaces.add(place)
            }
        }
    }
}
