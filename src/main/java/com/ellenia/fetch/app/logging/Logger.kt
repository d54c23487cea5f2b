package com.ellenia.fetch.app.logging

import android.util.Log
import com.ellenia.fetch.app.error.ErrorReporter
import timber.log.Timber

/**
 * The Timber tree the app plants: errors are reported through the ErrorReporter, every other
 * message is left with it as a breadcrumb for later reports.
 */
class Logger(private val errorReporter: ErrorReporter) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // ERROR and ASSERT both count, because ASSERT has the higher priority.
        if (priority >= Log.ERROR) {
            // A message without a throwable is wrapped so it is still reported as an error.
            errorReporter.logError(t ?: Throwable(message))
        } else {
            errorReporter.log(message)
        }
    }
}
