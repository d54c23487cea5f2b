/*
 * Maps the nested fetchAction object of a JSON result onto a FetchAction entity, reading each
 * field through JSONParser except the two fetch states.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.utils.JSONParser

import org.json.JSONObject

class FetchActionResponse(result: JSONObject?) {
    var fetchAction: FetchAction? = null

    init {
        if (result != null) {
            // A non-null result always yields a FetchAction, even when the nested object is
            // absent. In that case callers get an object with no fields set here rather than null.
            fetchAction = FetchAction()
            val fetchActionObj = JSONParser(result).getJSONObject("fetchAction")
            if (fetchActionObj != null) {
                val fetchActionJSONParser = JSONParser(fetchActionObj)
                fetchAction?.fetchActionType = fetchActionJSONParser.getString("type")
                fetchAction?.fetchActionId = fetchActionJSONParser.getInt("id")
                fetchAction?.fetchId = fetchActionJSONParser.getInt("fetchId")
                fetchAction?.userId = fetchActionJSONParser.getInt("userId")
                fetchAction?.timestamp = fetchActionJSONParser.getString("createdAt")
                // These two states are read straight from the org.json object, which throws
                // JSONException when either key is missing.
                fetchAction?.startingFetchState = fetchActionObj.getString("startingFetchState")
                fetchAction?.endingFetchState = fetchActionObj.getString("endingFetchState")
                fetchAction?.external = fetchActionJSONParser.getString("externalKey")
                fetchAction?.text = fetchActionJSONParser.getString("text")
                fetchAction?.value = fetchActionJSONParser.getDouble("value")
                fetchAction?.imageId = fetchActionJSONParser.getInt("imageId")
            }
        }
    }
}
