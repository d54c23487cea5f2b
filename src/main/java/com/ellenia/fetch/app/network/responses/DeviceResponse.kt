/*
 * Reads platform, os, model and pn_token from the nested device object. A missing key throws
 * inside the try, so the fields already read stay set and the later ones stay null.
 */
package com.ellenia.fetch.app.network.responses

import org.json.JSONObject

class DeviceResponse(json: JSONObject) {
    private var platform: String? = null
    private var os: String? = null
    private var model: String? = null
    private var pnToken: String? = null

    init {
        try {
            val device = json.getJSONObject("device")
            platform = device.getString("platform")
            os = device.getString("os")
            model = device.getString("model")
            pnToken = device.getString("pn_token")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
