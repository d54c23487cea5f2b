/*
 * Converts a typed tip into pennies capped at $100 and submits a tip for a completed fetch.
 * Results go out through SingleLiveEvents: showLoading brackets the request, then either success
 * or an error is posted once the outcome arrives on the main thread.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.extensions.subscribeForOutcome
import com.ellenia.fetch.app.network.Outcome
import com.ellenia.fetch.app.network.responses.AddTipResponse
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class TipViewModel(
    private val repository: FetchRepository
) : ViewModel() {


    // MUTABLE LIVE-DATA
    val onTipDriverSuccess = SingleLiveEvent<Unit>()
    val userDisplayableError = SingleLiveEvent<Throwable>()
    val showLoading = SingleLiveEvent<Boolean>()

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Examples: "12.5" gives 1250.0, "150" gives 15000 and is capped to 10000.0, and "abc" is
     * logged and gives 0.0; a negative string such as "-5" passes through as -500.0.
     */
    fun pennyValueFromTipString(tipString: String, total: Double): Double {
        val tryValue = try {
                (tipString.toDouble() * 100)
            } catch (nfe: NumberFormatException) {
                Timber.e(nfe)
                0.0
            }
        //10,000 = $100. Return the lesser of the two - the param amount or $100
        return if (tryValue > 10000) 10000.00 else tryValue
    }

    fun onNextClickedWithCompletedFetch(fetchId: Int, tip: Int) {
        // Set before the request starts and cleared as the first step of every outcome, so the
        // spinner ends whether the call succeeds or fails.
        showLoading.value = true
        disposables.add(
            repository.addTip(fetchId, tip).ioToMain()
                .subscribeForOutcome { outcome: Outcome<AddTipResponse> ->
                    showLoading.value = false
                    // Failure and ApiError are both shown to the user through the same error
                    // event.
                    when (outcome) {
                        is Outcome.Success -> onTipDriverSuccess.value = Unit
                        is Outcome.Failure -> userDisplayableError.value = outcome.e
                        is Outcome.ApiError -> userDisplayableError.value = outcome.e
                    }
                })
    }

}
