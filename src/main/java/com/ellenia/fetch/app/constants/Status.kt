package com.ellenia.fetch.app.constants

/**
 * State of a request as a screen shows it.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
