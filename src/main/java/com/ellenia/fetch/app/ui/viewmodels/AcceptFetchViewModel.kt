/*
 * Sends accept or decline requests for one fetch through the repository and reports each outcome
 * on its own one-shot LiveData. Both confirm calls read fetchId when they are called, so it must
 * be set first. A success logs an analytics event and then posts Unit. An error only posts the
 * throwable. Requests still in flight are dropped when the ViewModel is cleared.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.repositories.FetchRepository
import com.ellenia.fetch.app.utils.SingleLiveEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class AcceptFetchViewModel(private val fetchRepository: FetchRepository, private val analytics: Analytics) : ViewModel() {

    /**
     * Stays 0 until the caller assigns it.
     */
    var fetchId: Int = 0

    private val disposables = CompositeDisposable()

    private val _onAcceptFetchSuccess = SingleLiveEvent<Unit>()
    private val _onDeclineFetchSuccess = SingleLiveEvent<Unit>()

    private val _onAcceptFetchError = SingleLiveEvent<Throwable>()
    private val _onDeclineFetchError = SingleLiveEvent<Throwable>()


    /**
     * The mutable events are exposed as read-only LiveData, so only this class can post them.
     */
    val onAcceptFetchSuccess: LiveData<Unit>
        get() = _onAcceptFetchSuccess

    val onDeclineFetchSuccess: LiveData<Unit>
        get() = _onDeclineFetchSuccess


    val onAcceptFetchError: LiveData<Throwable>
        get() = _onAcceptFetchError

    val onDeclineFetchError: LiveData<Throwable>
        get() = _onDeclineFetchError


    fun acceptFetchConfirmed() {
        disposables += fetchRepository.postAcceptFetch(fetchId = fetchId)
            .ioToMain()
            .subscribe({
                analytics.acceptSupplementaryFetch(fetchId)
                _onAcceptFetchSuccess.value = Unit
            }) {
                _onAcceptFetchError.value = it
            }
    }

    fun declineFetchConfirmed(reason: String) {
        disposables += fetchRepository.declineFetch(fetchId, reason = reason)
            .ioToMain()
            .subscribe({

                analytics.declineSupplemtaryFetch(fetchId)

                _onDeclineFetchSuccess.value = Unit

            }) {
                _onDeclineFetchError.value = it
            }
    }

    override fun onCleared() {
        // Disposing the subscriptions means a late response posts no event.
        disposables.clear()
    }
}
