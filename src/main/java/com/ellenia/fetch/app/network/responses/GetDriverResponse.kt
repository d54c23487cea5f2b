/*
 * Reads the "driver" object of a response into a User via FetchRepository.parseDriver, and driver
 * stays null when the JSON passed in is null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetDriverResponse(json: JSONObject?) {
    var driver: User? = null

    init {
        if (json != null ) {
            val parser = JSONParser(json)
            driver = FetchRepository.parseDriver(parser.getJSONObject("driver"))
        }
    }
}
