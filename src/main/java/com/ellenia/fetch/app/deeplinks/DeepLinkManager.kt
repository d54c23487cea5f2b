package com.ellenia.fetch.app.deeplinks

import android.app.Activity
import android.content.Context
import io.branch.referral.Branch

/**
 * Deep links and attribution: the session started from an activity, purchases and the user's identity.
 */
interface DeepLinkManager {
    /**
     * Starts the session for this activity; the listener receives the outcome.
     */
    fun setup(activity: Activity, listener: Branch.BranchReferralInitListener)
    fun logEvent(context: Context, transactionId: String)
    fun login(userId: String)
    fun logout()
}
