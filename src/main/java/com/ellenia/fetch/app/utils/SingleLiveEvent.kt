package com.ellenia.fetch.app.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-time signals (navigation, dialogs, errors): each value set reaches the
 * observer once, and is not delivered again when an observer subscribes later.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper passes a value on only while a set is pending. With several observers, only
        // the first one to run gets each value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // Marked before super.setValue, which dispatches at once to active observers.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Signals with no value, for events that carry none.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so pending is set too and observers receive null.
        value = null
    }
}
