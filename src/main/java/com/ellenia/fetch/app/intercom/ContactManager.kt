package com.ellenia.fetch.app.intercom

/**
 * Wrapper around IntercomManager to open the messenger
 */
class ContactManager(private val intercomManager: IntercomManager) {

    /**
     * Both screens open the same messenger.
     */
    fun startContactScreen() {
        intercomManager.startMessenger()
    }

    fun startReportScreen() {
       intercomManager.startMessenger()
    }
}
