package com.ellenia.fetch.app.utils

import android.os.SystemClock

class ClickCheck {
    companion object {
        /**
         * Shared by all instances and never read or written in this class.
         */
        var canClick = true
    }

    private var lastClickTime: Long = 0

    /**
     * Runs success at most once every 2000 ms per instance, timed with elapsedRealtime, which
     * keeps counting through sleep and clock changes.
     */
    fun canClick(success: (() -> Unit)) {
        // Get the current time
        val currentTime = SystemClock.elapsedRealtime()
        // Ignore the click if the last one was less than two seconds ago
        if (currentTime - lastClickTime < 2000) {
            return
        }
        // Update the last click time
        lastClickTime = currentTime
        success.invoke()
    }

    /**
     * Zero makes the next call pass, because elapsedRealtime is well past 2000 ms.
     */
    fun reset() {
        this.lastClickTime = 0
    }
}
