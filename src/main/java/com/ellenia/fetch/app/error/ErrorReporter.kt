package com.ellenia.fetch.app.error

import android.app.Application
import com.ellenia.fetch.app.models.User

/**
 * Sends errors, breadcrumbs and the current user to the crash reporting service.
 */
interface ErrorReporter {
    fun setup(application: Application)
    fun logError(error: Throwable)
    fun log(message: String)
    /**
     * Accepts null, for when there is no current user.
     */
    fun updateCurrentUser(user: User?)
}
