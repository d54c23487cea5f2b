/*
 * Plants a Logger over an ErrorReporter that records its calls, then logs through Timber. A debug
 * line should arrive as a message. An error with a throwable should arrive as that same throwable.
 * An error with only text should arrive as a throwable that carries the text.
 */
package com.ellenia.fetch.app.logging

import android.app.Application
import com.ellenia.fetch.app.error.ErrorReporter
import com.ellenia.fetch.app.models.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import timber.log.Timber

/** Logs written through Timber reach the error reporter: errors as reports, the rest as breadcrumbs. */
class LoggerTest {

    private val errors = mutableListOf<Throwable>()
    private val messages = mutableListOf<String>()

    private val reporter = object : ErrorReporter {
        override fun setup(application: Application) {}
        override fun logError(error: Throwable) { errors.add(error) }
        override fun log(message: String) { messages.add(message) }
        override fun updateCurrentUser(user: User?) {}
    }

    @After
    fun uproot() = Timber.uprootAll()

    @Test
    fun errorsAreReportedAndOtherMessagesLeftAsBreadcrumbs() {
        Timber.plant(Logger(reporter))
        val failure = IllegalStateException("boom")

        Timber.d("GET /users/driver")
        Timber.e(failure)
        Timber.e("Current address is null")

        assertEquals(listOf("GET /users/driver"), messages)
        assertSame(failure, errors[0])
        // A text-only error still reaches logError, wrapped in a throwable whose message is the
        // text.
        assertEquals("Current address is null", errors[1].message)
    }
}
