/*
 * Signals the view once a short fixed delay has passed: startDelay starts a 65 ms timer and, when
 * it fires, pushes Unit to onDelayFinished.
 */
package com.ellenia.fetch.app.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.ellenia.fetch.app.extensions.ioToMain
import com.ellenia.fetch.app.utils.SingleLiveEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

class ReasonViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    fun startDelay() {
        // Each call starts its own timer, so two calls give two signals.
        disposables.add(Observable.timer(65, TimeUnit.MILLISECONDS).ioToMain().subscribe {
            _onDelayFinished.value = Unit
        })
    }

    private val _onDelayFinished = SingleLiveEvent<Unit>()
    val onDelayFinished: LiveData<Unit>
        get() = _onDelayFinished
}
