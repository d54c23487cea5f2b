/*
 * Reads typed values from the wrapped JSONObject without throwing on absent or mistyped fields.
 * Each getter checks has() and the runtime type, and falls back to "", 0, 0.0, false or null.
 */
package com.ellenia.fetch.app.utils

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class JSONParser(var json: JSONObject) {

    fun getString(field: String): String {
        return if (json.has(field)) {
            // A present value of another type, such as a number, gives "" rather than its text.
            json.get(field) as? String ?: ""
        } else {
            ""
        }
    }

    fun getJSONArray(key: String): JSONArray? {
        return if (json.has(key) && json.get(key) is JSONArray) {
            json.get(key) as JSONArray
        } else {
            null
        }
    }

    fun getInt(key: String): Int {
        return if (json.has(key)) {
            // Only a value held as Int counts, so a value held as Long or Double yields 0.
            json.get(key) as? Int ?: 0
        } else {
            0
        }
    }

    fun getJSONObject(key: String): JSONObject? {
        return if (json.has(key)) {
            json.get(key) as? JSONObject
        } else {
            null
        }
    }

    @Throws(JSONException::class)
    fun getBoolean(key: String): Boolean {
        return if (json.has(key)) {
            json.get(key) as? Boolean ?: false
        } else {
            false
        }
    }

    @Throws(JSONException::class)
    fun getDouble(key: String): Double {
        return if (json.has(key)) {
            // An Int is widened, so a stored 5 returns 5.0; any other non-Double, such as a Long,
            // gives 0.0.
            if (json.get(key) is Int) {
                (json.get(key) as Int).toDouble()
            } else {
                json.get(key) as? Double ?: 0.0
            }
        } else {
            0.0
        }
    }

    @Throws(JSONException::class)
    fun getLong(key: String): Long {
        return if (json.has(key)) {
            // Any other Number is converted with toLong, so 7.9 becomes 7; non-numbers give 0.
            if (json.get(key) is Long) {
                json.get(key) as Long
            } else {
                (json.get(key) as? Number)?.toLong() ?: 0
            }
        } else {
            0
        }
    }

}
