/*
 * Implements DeepLinkManager by delegating to an injected Branch instance. setup starts a Branch
 * session from the launching activity's intent data, login and logout set or clear the Branch
 * identity, and logEvent records a view-item event.
 */
package com.ellenia.fetch.app.deeplinks

import android.app.Activity
import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent

class RealDeepLinkManager(private val branch: Branch) : DeepLinkManager {

    override fun setup(activity: Activity, listener: Branch.BranchReferralInitListener) {
        branch.initSession(listener, activity.intent.data, activity)
    }

    override fun logEvent(context: Context, transactionId: String) {
        // The attached content item is empty, so the transaction id is the only caller-supplied
        // data on the event.
        BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM)
            .addContentItems(BranchUniversalObject())
            .setTransactionID(transactionId)
            .logEvent(context)
    }

    override fun login(userId: String) {
        branch.setIdentity(userId)
    }

    override fun logout() {
        branch.logout()
    }
}
