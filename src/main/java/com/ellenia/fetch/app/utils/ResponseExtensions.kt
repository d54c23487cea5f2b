/*
 * Reads an OkHttp response body and returns its top-level "result" object, or null when the body
 * is absent or parsing fails.
 */
package com.ellenia.fetch.app.utils

import okhttp3.Response

import org.json.JSONObject

object ResponseExtensions {
    fun Response.result(): JSONObject? {
        return body?.string()?.let {
            try {
                JSONObject(it).getJSONObject("result")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
