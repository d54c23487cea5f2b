package com.ellenia.fetch.app.extensions

import com.ellenia.fetch.app.constants.FetchStates
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.models.FetchPackage

/**
 * The fetch the screens follow: the active one, or else the pending one.
 */
val FetchPackage.activeOrPending: Fetch?
    get() = activeFetch ?: pendingFetch

/**
 * False for a fetch that was terminated, canceled or reported, whose user and total are not shown.
 */
fun Fetch.getValidState(): Boolean {
    // Every state other than these three returns true.
    return state != FetchStates.TERMINATED && state != FetchStates.CANCELED && state != FetchStates.REPORTED
}
