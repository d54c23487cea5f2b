/*
 * Saves the transaction fee label and percent in SharedPreferences and reads them back as
 * TransactionFeeData.
 */
package com.ellenia.fetch.app.preferences

import android.content.SharedPreferences
import com.ellenia.fetch.app.models.TransactionFeeData

class RealPreferenceManager(private val preferences: SharedPreferences) :
    PreferenceManager {

    override fun storeTransactionFeeData(transactionFeeLabel: String, transactionFeePercent: Int) {
        val editor: SharedPreferences.Editor = preferences.edit()
        // These key strings must match the ones read in getTransactionFeeData.
        editor.putString("transactionFeeLabel", transactionFeeLabel)
        editor.putInt("transactionFeePercent", transactionFeePercent)
        editor.commit()
        editor.apply()
    }

    override fun getTransactionFeeData() : TransactionFeeData {
        // If nothing was stored yet, the result is an empty label and 0 percent.
        val feeLabel = preferences.getString("transactionFeeLabel", "")
        val feePercent: Int = preferences.getInt("transactionFeePercent", 0)
        // A null label from getString is replaced by the empty default.
        return TransactionFeeData(feeLabel ?: "", feePercent)
    }

}
