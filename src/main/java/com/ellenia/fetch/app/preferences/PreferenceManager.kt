/*
 * Stores and reads back the transaction fee label and percent on the device.
 */
package com.ellenia.fetch.app.preferences

import com.ellenia.fetch.app.models.TransactionFeeData

/**
 * Settings kept on the device.
 */
interface PreferenceManager {
    fun storeTransactionFeeData(transactionFeeLabel: String, transactionFeePercent: Int)
    fun getTransactionFeeData(): TransactionFeeData
}
