/*
 * Keeps only drivers whose status is "available", storing each as a Driver that holds just its id,
 * widened to Long.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.models.Driver
import com.ellenia.fetch.app.utils.JSONParser
import org.json.JSONObject

class GetDriversResponse(jsonObject: JSONObject?) {

    val drivers = ArrayList<Driver>()

    init {
        if (jsonObject != null) {
            val parser = JSONParser(jsonObject)
            val array = parser.getJSONArray("drivers")

            if (array != null) {
                for (i in 0 until array.length()) {
                    val json = array.getJSONObject(i)
                    val jsonParser = JSONParser(json)
                    val id = jsonParser.getInt("id")
                    val status = jsonParser.getString("status")
                    // A driver with any other status is dropped. For example, id 3 "available" and
                    // id 4 "busy" yield a list holding only driver 3.
                    if (status.contentEquals("available")) {
                        val driver = Driver(driverId = id.toLong())
                        drivers.add(driver)
                    }
                }
            }
        }
    }
}
