/*
 * Reads the phoneNumber field from a response object into phone, which stays empty when the
 * response object is null.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetUserPhoneNumberResponse(jsonObject: JSONObject?) {

    var phone = ""

    init {

        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)
            phone = parser.getString("phoneNumber")
        }
    }
}
