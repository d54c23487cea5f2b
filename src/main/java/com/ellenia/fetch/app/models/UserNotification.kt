package com.ellenia.fetch.app.models

/**
 * A notification the user has signed up for; type is one of UserNotificationTypes.
 */
data class UserNotification(val type: String)
