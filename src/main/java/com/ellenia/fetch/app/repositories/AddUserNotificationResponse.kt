/*
 * Turns a server reply into an optional UserNotification built from the type string inside its
 * userNotification object. The field stays null when the reply is null, or lacks that object or
 * its type.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.models.UserNotification
import org.json.JSONObject

class AddUserNotificationResponse(jsonObject: JSONObject?) {
    var userNotification: UserNotification? = null

    init {
        if (jsonObject != null) {
            if (jsonObject.has("userNotification")) {
                // If userNotification is not a JSON object, getJSONObject throws. The exception is
                // printed, not rethrown, so construction still succeeds with a null notification.
                try {
                    val jUserNotification = jsonObject.getJSONObject("userNotification")
                    if (jUserNotification.has("type")) {
                        val notificationType = jUserNotification.getString("type")
                        userNotification = UserNotification(notificationType)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
