/*
 * Transaction state strings for a purchase: none, pending or completed.
 */
package com.ellenia.fetch.app.constants

object FetchPurchaseTransactionState {
    const val NONE = "none"
    const val PENDING = "pending"
    const val COMPLETED = "completed"
}
