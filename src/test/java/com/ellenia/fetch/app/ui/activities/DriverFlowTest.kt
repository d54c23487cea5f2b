/*
 * Runs a driver's work through MainActivity's screens: logging in with phone and PIN, a Google
 * account or a Facebook user, going available, declining and accepting offers, then messaging,
 * finishing both stops and rating the customer. Each test clicks through the screens with
 * ScreenTest's helpers and checks the result on the server, either a user's status and location or
 * the fetch's recorded actions. Before each test the location permission is granted to the
 * application, and after each one the Google and Facebook sign-ins are cleared so that later tests
 * see no account.
 */
package com.ellenia.fetch.app.ui.activities

import android.Manifest
import android.content.Intent
import android.widget.CompoundButton
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.fragments.AcceptFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment
import com.ellenia.fetch.app.ui.fragments.LoginFragment
import com.ellenia.fetch.app.ui.fragments.OnboardingFragment
import com.ellenia.fetch.app.ui.fragments.PhonePinVerifyFragment
import com.ellenia.fetch.app.ui.fragments.RateFragment
import com.ellenia.fetch.app.ui.fragments.ReasonFragment
import com.ellenia.fetch.ui.home.HomeFragment
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A driver's jobs through MainActivity as the app joins it, against the server's stand-in. */
class DriverFlowTest : ScreenTest() {

    /**
     * Turns the fetch's "fetchActions" JSON array into a list so the checks can use any { }; the
     * !! fails the test if the server has no such fetch.
     */
    private fun actions(fetchId: Int): List<JSONObject> =
        server.fetch(fetchId)!!.getJSONArray("fetchActions").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The driver allowed the location before (the permission screen is UnitsAndPermissionsTest's). */
    @Before
    fun locationAllowed() {
        // activity() is the application, so the grant is in place before start() opens any screen.
        shadowOf(activity()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @Test
    fun startsFromTheLauncherAndLogsInWithPhoneAndPin() {
        // The launcher intent is resolved from the manifest, so this shows MainActivity is what a
        // tap on the app's icon opens.
        val launcher = activity().packageManager.getLaunchIntentForPackage(activity().packageName)!!
        assertEquals(MainActivity::class.java.name, launcher.component!!.className)
        start()
        assertTrue(screen is OnboardingFragment)
        click("Next")
        waitFor(LoginFragment::class.java)

        type(R.id.phone, DRIVER_PHONE)
        click(activity.getString(R.string.log_in))
        waitFor(PhonePinVerifyFragment::class.java)
        // A wrong PIN brings the server's message in a dialog; after "OK" the same PIN screen
        // accepts the right one.
        enterPin("9999")
        assertTrue(idle { dialog != null })
        assertTrue(texts(dialog!!).contains("The PIN is not correct"))
        click("OK")

        enterPin("1234")
        waitFor(HomeFragment::class.java)
    }

    @Test
    fun logsInWithTheGoogleAccountOnTheDeviceOnly() {
        start()
        click("Next")
        // No Google account is on the device yet, so the button can only show the no-account
        // dialog.
        click(activity.getString(R.string.continue_with_google))
        assertTrue(idle { dialog != null })
        assertTrue(texts(dialog!!).contains(activity.getString(R.string.no_account_on_device)))
        click("OK")

        // With an account on the device, the same button logs in, and the server's user for that
        // account is Gale.
        GoogleSignIn.handAccount(GoogleSignInAccount("google-3003", "google-id-token"))
        click(activity.getString(R.string.continue_with_google))
        waitFor(HomeFragment::class.java)
        assertEquals("Gale", app<UserRepository>().user()?.firstName)
    }

    @Test
    fun logsInWithTheFacebookUserOnTheDevice() {
        // The token is on the device before the app starts, so the Facebook button logs in at
        // once, with no dialog.
        AccessToken.setCurrentAccessToken(AccessToken("facebook-token", "facebook-4004"))
        start()
        click("Next")
        click(activity.getString(R.string.continue_with_facebook))
        waitFor(HomeFragment::class.java)
        assertEquals("Fran", app<UserRepository>().user()?.firstName)
    }

    @After
    fun signOutOfTheDevice() {
        // JUnit runs this before ServerTest's stopServer; clearing both keeps one test's account
        // from logging in the next test.
        GoogleSignIn.handAccount(null)
        AccessToken.setCurrentAccessToken(null)
    }

    @Test
    fun goesAvailableSendsItsLocationAndAnswersPendingFetches() {
        start()
        logIn()
        waitFor(HomeFragment::class.java)
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.findViewById<CompoundButton>(R.id.switch_view).performClick()
        // Going available starts a service; peek leaves it in the queue, unlike
        // nextStartedService.
        assertTrue(idle { shadowOf(activity.application).peekNextStartedService() != null })
        // The switch sets the server's status to 3, the value UserAndDriverTest shows
        // DriverRepository treating as available.
        assertEquals(3, server.user(DRIVER_ID)!!.getInt("status"))
        startLocationService()
        moveTo(39.78, -89.65)
        // Both the null-safe call and optDouble keep this false, not failing, until the location
        // update has reached the server.
        assertTrue(idle { server.location(DRIVER_ID)?.optDouble("latitude") == 39.78 })

        val declined = customerCreatesFetch()
        waitFor(AcceptFetchFragment::class.java)
        click(activity.getString(R.string.decline))
        waitFor(ReasonFragment::class.java)
        type(R.id.reason_edit_text, "Too far")
        click(activity.getString(R.string.submit))
        // The typed reason reaches the server as a DECLINE action whose text is that reason.
        assertTrue(idle { actions(declined).any { it.getString("type") == FetchActionTypes.DECLINE && it.getString("text") == "Too far" } })

        val accepted = customerCreatesFetch()
        // Waits up to 15000 ms for the second offer while the declined fetch is still on the
        // server; the waitFor that follows checks the screen.
        idle(15000) { screen is AcceptFetchFragment && server.fetch(declined) != null }
        waitFor(AcceptFetchFragment::class.java)
        click(activity.getString(R.string.accept))
        waitFor(ActiveFetchFragment::class.java)
        // Accepting records driver 1 on the server's fetch.
        assertEquals(DRIVER_ID, server.fetch(accepted)!!.getInt("driverId"))
    }

    @Test
    fun worksAFetchMessagesTheCustomerAndRatesThem() {
        val fetchId = startOnAcceptedFetch()

        click(activity.getString(R.string.messages))
        activity.findViewById<android.view.View>(R.id.canned_response_view).performClick()
        // The first of the driver's canned replies; tapping its text sends it as a message.
        val reply = activity.resources.getStringArray(R.array.canned_responses_driver)[0]
        click(reply)
        assertTrue(idle { actions(fetchId).any { it.getString("type") == FetchActionTypes.SEND_MESSAGE && it.getString("text") == reply } })
        click(activity.getString(R.string.details))

        click("Finish With Pick Up")
        // Stop 0 is the pickup: the first tap takes it to state 1, and the second needs the
        // dialog's "Yes" before it reaches state 2.
        assertTrue(stopReaches(fetchId, 0, 1))
        click("Finish With Pick Up")
        assertTrue(idle { dialog != null })
        click("Yes")
        assertTrue(stopReaches(fetchId, 0, 2))
        click("Arrive")
        assertTrue(stopReaches(fetchId, 1, 1))
        click("Deliver")
        waitFor(RateFragment::class.java)
        activity.findViewById<android.view.View>(R.id.star_four).performClick()
        click(activity.getString(R.string.submit))
        // Four stars reach the server as a RATE action with value 4.0.
        assertTrue(idle { actions(fetchId).any { it.getString("type") == FetchActionTypes.RATE && it.getDouble("value") == 4.0 } })
    }

    /**
     * Returns the application, not the activity under test, which is why it works before start().
     */
    private fun activity() = org.robolectric.RuntimeEnvironment.getApplication()
}
