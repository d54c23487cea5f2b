/*
 * A single dotted notification type string with the prefix "driver.".
 */
package com.ellenia.fetch.app.constants

object UserNotificationTypes {
    const val FETCH_AVAILABLE = "driver.fetchAvailable"
}
