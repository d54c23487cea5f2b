package com.ellenia.fetch.app.extensions

import com.ellenia.fetch.app.network.ClientError
import com.ellenia.fetch.app.network.Outcome
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Does the work on the io scheduler and delivers the results on the main thread.
 */
fun <T> Observable<T>.ioToMain(): Observable<T> {
    // subscribeOn moves the upstream work to io; observeOn moves only what follows to the main
    // thread.
    return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * Hands every result to onOutcome as an Outcome: each item as Success, a request the server
 * refused (HTTP 400) as ApiError, and any other failure as Failure.
 */
fun <T> Observable<T>.subscribeForOutcome(onOutcome: (Outcome<T>) -> Unit): Disposable {
    return subscribe({
        onOutcome(Outcome.success(it))
    }, {
        // Only ClientError becomes ApiError; any other throwable, network errors included, becomes
        // Failure.
        onOutcome(if (it is ClientError) Outcome.apiError(it) else Outcome.failure(it))
    })
}
