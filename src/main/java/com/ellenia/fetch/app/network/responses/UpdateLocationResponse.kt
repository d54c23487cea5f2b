package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

/**
 * Reply to a location update: the region the driver is now in. regionId stays 0 when the body is
 * null or has no region.
 */
class UpdateLocationResponse(jsonObject: JSONObject?) {
    /**
     * 0 also stands for no region, so it cannot be told apart from a region with id 0.
     */
    var regionId: Int = 0

    init {
        if (jsonObject != null) {
            regionId = JSONParser(jsonObject).getInt("regionId")
        }
    }
}
