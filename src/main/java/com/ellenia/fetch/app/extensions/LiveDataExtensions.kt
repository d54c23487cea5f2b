package com.ellenia.fetch.app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Observes with a plain function while the owner is active.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    // Wraps the lambda in an Observer, so Kotlin callers can pass a plain function.
    observe(owner, Observer { onChanged(it) })
}
