/*
 * Opens the reason fragment for an action and keeps one pending callback for the reason the user
 * gives.
 */
package com.ellenia.fetch.app.ui.reason

import androidx.appcompat.app.AppCompatActivity
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.ui.fragments.ReasonFragment

class ReasonManager {

    private var onSuccess: ((reason: String) -> Unit)? = null

    fun startReasonScreen(action: String, activity: AppCompatActivity, onSuccess: (reason: String) -> Unit) {
        // A newer call replaces any pending callback, so only the latest one fires.
        this.onSuccess = onSuccess
        activity.addFragment(
            fragment = ReasonFragment.newInstance(
                action = action
            )
        )
    }

    fun success(reason: String) {
        onSuccess?.invoke(reason)
        // Cleared after use, so a repeated success does nothing.
        onSuccess = null
    }
}
