package com.ellenia.fetch.app.network.responses

import org.json.JSONObject

/**
 * Any JSON passed in, including null, is ignored and no fields are exposed.
 */
class AddTipResponse(jsonObject: JSONObject?) {
    init {
        // The response body is not parsed
    }
}
