/*
 * Transaction fee label and whole-number percent, as kept in preferences.
 */
package com.ellenia.fetch.app.models

data class TransactionFeeData(val transactionFeeLabel: String, val transactionFeePercent: Int)
