/*
 * Turns a JSON list of fetch actions into a filtered list. Each element is parsed by
 * FetchActionsActionResponse, only certain types are kept in their original order, and the result
 * is cut to start at the last accept action.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.database.FetchAction
import com.ellenia.fetch.app.repositories.DriverRepository

import org.json.JSONArray
import org.json.JSONObject

class FetchActionsResponse(jsonObject: JSONObject?) {
    val list = ArrayList<FetchAction>()

    init {
        if (jsonObject != null) {
            val actionsOrdered = ArrayList<FetchAction>()
            var fetchActions: JSONArray? = null
            // The array comes from fetchActions when present, otherwise from actions; with
            // neither, nothing is parsed and list stays empty.
            if (jsonObject.has("fetchActions")) {
                fetchActions = jsonObject.getJSONArray("fetchActions")
            } else if (jsonObject.has("actions")) {
                fetchActions = jsonObject.getJSONArray("actions")
            }
            if (fetchActions != null) {
                val responses = (0 until fetchActions.length())
                        .map { fetchActions.getJSONObject(it) }
                        .map { FetchActionsActionResponse(it) }
                val actions = responses
                        .map { it.fetchAction }

                // Only the listed action types are kept
                for (action in actions) {
                    if (action != null) {
                        when (action.fetchActionType) {
                            "accept",
                            "arriveAtStop",
                            "sendMessage",
                            "sendImage",
                            "finishPurchase",
                            "lingeringForCustomer",
                            "report",
                            "terminate" -> actionsOrdered.add(action)
                            "updatePurchase" -> {
                                if (action.imageId > 0) {
                                    actionsOrdered.add(action)
                                }
                            }
                            "tip" -> {
                                if (DriverRepository.isDriver()) {
                                    actionsOrdered.add(action)
                                }
                            }
                        }
                    }
                }
            }

            // Keep the actions from the last "accept" onward
            if (!actionsOrdered.isEmpty()) {
                // Each accept overwrites index, so it ends at the position of the last accept. For
                // types [sendMessage, accept, report, accept, tip] it becomes 3, and list gets
                // [accept, tip].
                var index = 0
                actionsOrdered.forEachIndexed { counter, item ->
                    when (item.fetchActionType) {
                        "accept" -> {
                            index = counter
                        }
                    }
                }

                // An index of 0 means either the first element is the last accept or there is no
                // accept at all; both cases copy the whole list. lastIndex + 1 equals the size, so
                // subList runs to the end.
                if (index > 0) {
                    list.addAll(actionsOrdered.subList(index, actionsOrdered.lastIndex + 1))
                } else {
                    list.addAll(actionsOrdered)
                }
            }
        }
    }
}
