package com.ellenia.fetch.app.utils

/**
 * Wraps a value sent through LiveData so that it is acted on once: the first
 * getContentIfNotHandled() gets it, later calls (for example after a re-subscribe) get null.
 */
open class Event<out T>(private val content: T) {

    /**
     * Only getContentIfNotHandled() sets this; peekContent() leaves it as it is.
     */
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The value, whether handled or not, for observers that only read it. */
    fun peekContent(): T = content
}
