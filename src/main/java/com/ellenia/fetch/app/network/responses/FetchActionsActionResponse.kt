/*
 * Maps one flat fetch action JSON object onto a new FetchAction, reading every field through
 * JSONParser. A null result leaves fetchAction null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.utils.JSONParser

import org.json.JSONObject

class FetchActionsActionResponse(result: JSONObject?) {
    var fetchAction: FetchAction? = null

    init {
        if (result != null) {
            val json = JSONParser(result)
            fetchAction = FetchAction()
            fetchAction?.fetchActionType = json.getString("type")
            fetchAction?.fetchActionId = json.getInt("id")
            fetchAction?.fetchId = json.getInt("fetchId")
            fetchAction?.userId = json.getInt("userId")
            fetchAction?.timestamp = json.getString("createdAt")
            fetchAction?.startingFetchState = json.getString("startingFetchState")
            fetchAction?.endingFetchState = json.getString("endingFetchState")
            fetchAction?.external = json.getString("externalKey")
            fetchAction?.text = json.getString("text")
            fetchAction?.value = json.getDouble("value")
            fetchAction?.imageId = json.getInt("imageId")
            // The stop id is set only here; FetchActionResponse does not read fetchStopId.
            fetchAction?.stopId = json.getInt("fetchStopId")
        }
    }
}
