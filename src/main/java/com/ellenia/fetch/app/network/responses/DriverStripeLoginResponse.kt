/*
 * Reads the url string from a JSON result into loginUrl, logging and leaving it null when the
 * result is null or lacks that key.
 */
package com.ellenia.fetch.app.network.responses

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class DriverStripeLoginResponse(result: JSONObject?) {

    var loginUrl: String? = null

    init {
        if (result != null) {
            try {
                loginUrl = result.getString("url")
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        else {
            Timber.e("JSONObject is null")
        }
    }
}
