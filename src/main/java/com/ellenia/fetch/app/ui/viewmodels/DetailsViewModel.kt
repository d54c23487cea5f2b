package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.database.Fetch
import com.ellenia.fetch.app.models.TransactionFeeData
import com.ellenia.fetch.app.preferences.PreferenceManager

/**
 * What fragment_details binds: the fetch shown (replaced on each poll), the card fee's label and
 * percent, and whether the fetch comes from the history (then nothing on it can be done).
 */
class DetailsViewModel(private val preferenceManager: PreferenceManager) : ViewModel() {

    val liveFetch = MutableLiveData<Fetch>()

    /**
     * A plain field, not LiveData: later changes are not observed.
     */
    var fromHistory: Boolean = false

    /**
     * Read from preferences on every access and never cached here.
     */
    val transactionFeeData: TransactionFeeData
        get() = preferenceManager.getTransactionFeeData()

    fun setFetch(fetch: Fetch) {
        // Setting value must happen on the main thread.
        liveFetch.value = fetch
    }
}
