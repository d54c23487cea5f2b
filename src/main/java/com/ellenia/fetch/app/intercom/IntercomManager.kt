package com.ellenia.fetch.app.intercom

import com.ellenia.fetch.app.models.User

/**
 * Support chat: who the user is, the messenger screen and custom events.
 */
interface IntercomManager {
    fun setupIntercomUser(user: User?, intercomUserHash: String?)
    fun logout()
    fun startMessenger()
    fun updateUser(user: User?, intercomUserHash: String?)
    /**
     * eventData values are strings only, so numbers have to be converted before an event is
     * logged.
     */
    fun logEvent(name: String, eventData: Map<String, String>)
}
