/*
 * Runs a caller's action once notifications are enabled, or once the user skips the prompt. If
 * notifications are already on, the action runs at once; otherwise it is held in deniedAction
 * while a permission fragment is shown, and onResult or onSkip later runs it. Only one action is
 * held, so a second gated call before a result replaces the first.
 */
package com.ellenia.fetch.app.notifications

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.replaceFragment
import com.ellenia.fetch.app.ui.fragments.NotificationPermissionFragment

class FetchNotificationManager {

    private var deniedAction: (() -> Unit)? = null

    fun notificationsEnabled(activity: AppCompatActivity, addToBackStack: Boolean, success: () -> Unit) {
        activity.apply {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                success()
            } else {
                deniedAction = success
                // The flag only decides whether the fragment is added or replaces the current one;
                // the stored action is the same in both cases.
                if (addToBackStack) {
                    addFragment(
                        fragment = NotificationPermissionFragment()
                    )
                } else {
                    replaceFragment(
                        fragment = NotificationPermissionFragment()
                    )
                }
            }
        }
    }

    fun onResult(context: Context) {
        // If notifications are still off, the action stays stored, so a later onResult or onSkip
        // can still run it.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            deniedAction?.invoke()
            // Cleared after invoking, so each stored action runs at most once.
            deniedAction = null
        }
    }

    fun onSkip() {
        deniedAction?.invoke()
        deniedAction = null
    }

}
