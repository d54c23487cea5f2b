/*
 * Reads the deliveryFee number from a JSON body, keeping 0.0 when the body is null.
 */
package com.ellenia.fetch.app.network.responses

import org.json.JSONObject

class DeliveryFeeResponse(jsonObject: JSONObject?) {
    var deliveryFee: Double = 0.0

    init {
        if (jsonObject != null) {
            deliveryFee = jsonObject.getDouble("deliveryFee")
        }
    }
}
