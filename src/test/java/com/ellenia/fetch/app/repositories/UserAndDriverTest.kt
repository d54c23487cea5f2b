/*
 * Drives the app's repositories against the running FetchServer: each test logs the driver in
 * through UserRepository, then compares what the repositories return with the JSON the server
 * holds, sometimes changing that JSON first with server.call. One test closes the object store and
 * reruns the application's onCreate to check that the signed-in user, token and profile survive a
 * restart. The others check that server errors reach the caller with the server's own message,
 * cover the driver-side calls, and take the network away to see the failure type.
 */
package com.ellenia.fetch.app.repositories

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.database.UserQueueHelper
import com.ellenia.fetch.app.network.NetworkError
import com.ellenia.fetch.app.utils.getPrivatePreferences
import com.ellenia.fetch.app.FetchApplication
import io.objectbox.Box
import io.objectbox.BoxStore
import com.ellenia.fetch.app.models.UpdateProfileFields
import com.ellenia.fetch.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UserAndDriverTest : ServerTest() {

    @Test
    fun loginKeepsTheUserAndTokenAcrossARestartAndVerifyRefreshesIt() {
        // Nothing is stored before the first login, so isSignedIn starts false; loginDriver then
        // returns the server's driver 1 and the flag turns true.
        assertFalse(UserRepository.isSignedIn())
        val user = loginDriver()
        assertEquals(1L, user.userId)
        assertTrue(UserRepository.isSignedIn())

        // The store is closed and the app starts again: its new store reads the same user back.
        app<BoxStore>().close()
        // Rerunning onCreate rebuilds the app's objects on a new store, so every app<...>() lookup
        // after this line, the box included, gets the new instances and not the closed ones.
        FetchApplication.instance.onCreate()
        val box = app<Box<User>>()
        val restarted = app<UserRepository>()
        // The first name and the Intercom hash can only come from what the first login stored,
        // since the restarted repository has not called the server yet.
        assertEquals("Dana", restarted.user()?.firstName)
        assertEquals("hash-1", restarted.getIntercomHash())
        assertTrue(app<UserQueueHelper>().isLoggedIn())

        // The server's record changes without the app knowing, so only verify() can bring "Dee"
        // into the app, and the box check below shows it also writes the result to the store.
        server.call("POST", "/users/update", server.tokenFor(DRIVER_ID), org.json.JSONObject().put("firstName", "Dee"))
        assertEquals("Dee", restarted.verify().blockingFirst().firstName)
        assertEquals("Dee", box.all.single().firstName)
        // updateUser goes the other way: the server gets the new last name, and the single stored
        // user ends up holding both changes.
        restarted.updateUser(UpdateProfileFields(lastName = "Lee")).blockingFirst()
        assertEquals("Lee", server.user(DRIVER_ID)!!.getString("lastName"))
        assertEquals("Dee Lee", box.all.single().let { "${it.firstName} ${it.lastName}" })
    }

    @Test
    fun loginAndTokenErrorsCarryTheServersMeaning() {
        // reason unwraps the blocking call's wrapper, so this compares the server's own PIN
        // message; a failed login leaves the app signed out.
        assertEquals("The PIN is not correct", reason { loginDriver(pin = "0000") })
        assertFalse(UserRepository.isSignedIn())

        // commit() writes synchronously, so the token verify() sends is the one the server rejects
        // with "invalid token".
        FetchApplication.instance.getPrivatePreferences().edit().putString(Constants.AUTH_TOKEN_KEY, "expired").commit()
        assertEquals("invalid token", reason { app<UserRepository>().verify().blockingFirst() })
    }

    @Test
    fun driverProfileStatusLocationDriversStripeAndCards() {
        loginDriver()
        // The status is set on the server, so getDriver must fetch it; after that
        // isDriverAvailable reads true for status 3.
        server.call("POST", "/drivers/status", server.tokenFor(DRIVER_ID), org.json.JSONObject().put("status", 3))
        val drivers = app<DriverRepository>()

        assertEquals(3, drivers.getDriver().blockingFirst().status)
        assertTrue(DriverRepository.isDriverAvailable())

        drivers.updateLocation(location(39.78, -89.65)).blockingFirst()
        // The delta is 0.0 because the latitude sent should come back from the server unchanged.
        assertEquals(39.78, server.location(DRIVER_ID)!!.getDouble("latitude"), 0.0)

        // A point a few thousandths of a degree from driver 1's location returns exactly that one
        // driver.
        assertEquals(listOf(1L), drivers.getDrivers(location(39.781, -89.651)).blockingFirst().map { it.driverId })
        assertTrue(drivers.getDriverStripeLogin().blockingFirst().endsWith("/stripe/dashboard/acct_dana"))
        assertEquals(listOf("4242"), drivers.getCards().blockingFirst().map { it.lastFour })
        // updateDevice yields the HTTP response, so the check is on its status code.
        assertEquals(200, app<UserRepository>().updateDevice("fcm-token").blockingFirst().code)
    }

    @Test
    fun offlineFailsBeforeTheRequest() {
        loginDriver()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // With no active network the call fails with a NetworkError, found as the cause because
        // blockingFirst wraps it.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val error = runCatching { app<DriverRepository>().getCards().blockingFirst() }.exceptionOrNull()
        assertTrue(error?.cause is NetworkError)
    }
}
