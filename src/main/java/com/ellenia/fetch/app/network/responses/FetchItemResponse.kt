/*
 * Turns one item JSON object into a FetchItem inside the constructor, so fetchItem is set once
 * construction finishes.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.FetchItem
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class FetchItemResponse(jsonObject: JSONObject, val fetchId: Long) {

    var fetchItem: FetchItem? = null

    init {
        val parser = JSONParser(jsonObject)

        val label = parser.getString("label")
        val imageId = parser.getInt("imageId")
        val itemNotes = parser.getString("instructions")
        val itemEstimatedCost = parser.getDouble("estimatedCost")
        val id = parser.getInt("id")

        // The "instructions" field becomes the item notes, and the third argument is always null
        // here.
        fetchItem = FetchItem(fetchId, label, null, imageId, itemEstimatedCost, itemNotes, id)
    }
}
