/*
 * Checks that the application Robolectric builds from the manifest is FetchApplication and that
 * its start-up leaves both dependency graphs usable. The static instance is that application, its
 * component hands out a driver manager and a location client, and Koin holds an error reporter, a
 * user repository and a Logger that is planted in Timber.
 */
package com.ellenia.fetch.app

import org.robolectric.RuntimeEnvironment
import com.ellenia.fetch.app.error.ErrorReporter
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.logging.Logger
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The manifest's application starts: every SDK set-up, both DI graphs and the logger. */
@RunWith(RobolectricTestRunner::class)
class FetchApplicationTest {

    @After
    fun stop() {
        // Koin's global context is stopped after each test so that the next application start can
        // start it again.
        stopKoin()
    }

    @Test
    fun startsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication() as FetchApplication
        assertTrue(FetchApplication.instance === app)
        assertNotNull(app.applicationComponent.driverManager())
        assertNotNull(app.applicationComponent.locationClient())
        val koin = GlobalContext.get()
        // This is an identity check: the planted tree must be the very Logger that Koin returns.
        assertTrue(Timber.forest().any { it === koin.get<Logger>() })
        assertNotNull(koin.get<ErrorReporter>())
        assertNotNull(koin.get<UserRepository>())
    }
}
