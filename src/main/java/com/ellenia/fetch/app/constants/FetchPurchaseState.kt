/*
 * Purchase state strings: "requested" or "finished", compared by exact text.
 */
package com.ellenia.fetch.app.constants

object FetchPurchaseState {
    const val REQUESTED = "requested"
    const val FINISHED = "finished"
}
