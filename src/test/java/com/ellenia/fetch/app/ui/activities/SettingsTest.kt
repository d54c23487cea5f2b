/*
 * Logs a driver in through the real screens and walks through what Home's settings offer. That
 * covers each row's effect on the server, on started intents, on Intercom and on DriverRepository,
 * plus the no-payout dialog for a Google account, log-out, profile edits with photos from search,
 * camera and gallery, email checking, and order history. Activities the app starts are taken off
 * the activity shadow's queue: the next* calls consume entries and the peek* calls only look. The
 * test's clicks must therefore match the order in which the app starts screens.
 */
package com.ellenia.fetch.app.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.repositories.UserRepository
import com.ellenia.fetch.app.ui.fragments.AboutFragment
import com.ellenia.fetch.app.ui.fragments.DetailsFragment
import com.ellenia.fetch.app.ui.fragments.EditProfileFragment
import com.ellenia.fetch.app.ui.fragments.HistoryFragment
import com.ellenia.fetch.app.ui.fragments.LoginFragment
import com.ellenia.fetch.app.ui.fragments.SettingsFragment
import com.ellenia.fetch.app.utils.CameraManager
import com.ellenia.fetch.ui.home.HomeFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.yalantis.ucrop.UCropActivity
import io.intercom.android.sdk.Intercom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The driver's own account from Home's toolbar: settings' rows, log out, the profile and its photo sources, history. */
class SettingsTest : ScreenTest() {

    /**
     * Location permissions are granted up front, so the log-in in openSettings goes on to Home
     * rather than stopping on the permission screen.
     */
    @Before
    fun locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Starts the app fresh, then goes past onboarding, through phone and PIN into Home, and on to
     * settings. Other accounts are reached through the phone and PIN parameters.
     */
    private fun openSettings(phone: String = DRIVER_PHONE, pin: String = "1234"): SettingsFragment {
        start()
        click("Next")
        type(R.id.phone, phone)
        click(activity.getString(R.string.log_in))
        enterPin(pin)
        waitFor(HomeFragment::class.java)
        click(activity.getString(R.string.settings_title))
        return waitFor(SettingsFragment::class.java)
    }

    /**
     * Removes the next started activity from the queue, so two calls return two different starts;
     * fails if nothing was started.
     */
    private fun nextStarted(): Intent = shadowOf(activity).nextStartedActivity ?: throw AssertionError("nothing started")

    @Test
    fun eachSettingsRowDoesItsJob() {
        val settings = openSettings()
        assertTrue(texts().contains("Dana Driver"))
        assertFalse(settings.payment.isShown)
        assertFalse(settings.addressesView.isShown)

        click(activity.getString(R.string.stripe_dashboard))
        // Peeks, so that nextStarted below can still take the same intent.
        assertTrue(idle { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(nextStarted().dataString!!.endsWith("/stripe/dashboard/acct_dana"))

        // The availability switch must set status 3 on the server, ask for a service, and mark the
        // driver available.
        settings.switchView.performClick()
        assertTrue(idle { server.user(DRIVER_ID)!!.getInt("status") == 3 })
        assertTrue(idle { shadowOf(activity.application).peekNextStartedService() != null })
        assertTrue(DriverRepository.isDriverAvailable())

        settings.notifyOrdersSwitch.performClick()
        assertTrue(DriverRepository.notifyOfOrders)
        idle(100)
        // The short idle lets the switch's work settle before the info button is tapped.
        settings.requireView().findViewById<View>(R.id.notifyInfoButton).performClick()
        assertTrue(idle { dialog != null })
        assertTrue(texts(dialog!!).contains(activity.getString(R.string.notify_orders_info)))
        // click searches the showing dialog before the activity, so this taps the dialog's OK.
        click("OK")

        click(activity.getString(R.string.privacy_policy))
        assertEquals(activity.getString(R.string.privacy_policy_url), nextStarted().dataString)
        click(activity.getString(R.string.contact_us))
        assertEquals(1, Intercom.client().messengerShown)

        // The row's label is built from the same string resource with "Phone" filled in.
        click(activity.getString(R.string.signed_in_with, "Phone"))
        waitFor(EditProfileFragment::class.java)
        activity.onBackPressed()
        waitFor(SettingsFragment::class.java)

        click(activity.getString(R.string.about))
        waitFor(AboutFragment::class.java)
        assertTrue(texts().contains("Version 6.4.0 (197)"))
        click(activity.getString(R.string.about_phone))
        assertEquals("tel:" + activity.getString(R.string.about_phone), nextStarted().dataString)
        click(activity.getString(R.string.about_website))
        assertEquals(activity.getString(R.string.about_website), nextStarted().dataString)
        click(activity.getString(R.string.about_email))
        // The email row starts a chooser instead of an email screen directly.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().action)
    }

    @Test
    fun aDriverWithNoPayoutAccountIsToldSo() {
        // Hands GoogleSignIn this account for the next sign-in; the finally block removes it so
        // later tests do not sign in with it.
        GoogleSignIn.handAccount(GoogleSignInAccount("google-3003", "google-id-token"))
        try {
            start()
            click("Next")
            click(activity.getString(R.string.continue_with_google))
            waitFor(HomeFragment::class.java)
            click(activity.getString(R.string.settings_title))
            waitFor(SettingsFragment::class.java)
            click(activity.getString(R.string.stripe_dashboard))
            assertTrue(idle { dialog != null })
            assertTrue(texts(dialog!!).contains(activity.getString(R.string.no_stripe_account)))
            // Nothing may have been started: the dialog takes the place of the dashboard link.
            assertNull(shadowOf(activity).peekNextStartedActivity())
        } finally {
            GoogleSignIn.handAccount(null)
        }
    }

    @Test
    fun logOutLandsOnLogInAndSurvivesARestart() {
        openSettings()
        click(activity.getString(R.string.log_out))
        waitFor(LoginFragment::class.java)
        // Log-out must clear the sign-in, the stored user, the Intercom hash and the Intercom
        // registration.
        assertFalse(UserRepository.isSignedIn())
        assertNull(app<UserRepository>().user())
        assertNull(app<UserRepository>().getIntercomHash())
        assertNull(Intercom.client().registration)

        // Destroys the activity and builds a new one, so the logged-out state has to come from
        // what was stored, not from memory.
        controller.pause().stop().destroy()
        start()
        waitFor(LoginFragment::class.java)
    }

    /** The photo sources' dialog, and the screen they start answered as [answer] would (the camera app, the gallery, the search). */
    private fun choosePhoto(source: Int, answer: (Intent) -> Intent?) {
        click(activity.getString(R.string.add_photo))
        assertTrue(idle { dialog != null })
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, source, source.toLong()) }
        assertTrue(idle { shadowOf(activity).peekNextStartedActivityForResult() != null })
        // Takes the started intent off the queue and gives it to answer. Whatever answer returns
        // is sent back to the activity as a RESULT_OK result.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer(started))
        idle(300)
    }

    /** uCrop's screen, run on the intent the profile starts, and its answer handed back. */
    private fun crop() {
        assertTrue(idle { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // Only create is run on uCrop's activity; the result code and intent its shadow holds
        // afterwards go back to the profile.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, started).create().get()
        shadowOf(activity).receiveResult(started, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        idle(300)
    }

    /**
     * Writes a 20 by 20 PNG into the file and returns that same file, so the camera or gallery
     * path has a real image to crop.
     */
    private fun png(file: File) = file.also {
        it.outputStream().use { out -> Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out) }
    }

    /** Types into the screen's own field (the settings' profile card under it has ids of the same names). */
    private fun typeIn(screen: androidx.fragment.app.Fragment, id: Int, text: String) {
        // Looks the id up inside the given screen rather than the whole window, so the same-named
        // field on the card underneath is never set.
        screen.requireView().findViewById<TextView>(id).text = text
        idle(100)
    }

    /**
     * Saving must bring the app back to settings within 10 seconds. On failure, the message lists
     * the screen's texts, the dialog's texts and the server's requests.
     */
    private fun saveAndWaitForAPhotoOtherThan(photoId: Int): Int {
        click(activity.getString(R.string.save))
        assertTrue("on ${screen?.javaClass?.simpleName}: ${texts()} ${dialog?.let { texts(it) }} ${server.requests}",
            idle(10000) { screen is SettingsFragment })
        // Waits until the server's photoId differs from the one before, then returns the new id so
        // the next save can require a different one again.
        assertTrue(idle { server.user(DRIVER_ID)!!.getInt("photoId") != photoId })
        return server.user(DRIVER_ID)!!.getInt("photoId")
    }

    @Test
    fun editsTheNameAndAPhotoFromEachSource() {
        openSettings()
        click(activity.getString(R.string.edit_profile))
        typeIn(waitFor(EditProfileFragment::class.java), R.id.first_name, "Dora")
        // The search answers by running its real screen on the started intent: it submits
        // "burger", expects exactly one result, and taps it. Tapping must finish the search
        // activity, whose result intent then goes back.
        choosePhoto(0) { started ->
            val search = Robolectric.buildActivity(ImageSearchActivity::class.java, started).setup().get()
            search.findViewById<SearchView>(R.id.image_search_search_view).setQuery("burger", true)
            val list = search.findViewById<RecyclerView>(R.id.web_image_list)
            assertTrue(idle { list.childCount == 1 })
            list.getChildAt(0).performClick()
            assertTrue(search.isFinishing)
            shadowOf(search).resultIntent
        }
        val searched = saveAndWaitForAPhotoOtherThan(0)
        assertEquals("Dora", server.user(DRIVER_ID)!!.getString("firstName"))
        assertTrue(texts().contains("Dora Driver"))

        click(activity.getString(R.string.edit_profile))
        waitFor(EditProfileFragment::class.java)
        choosePhoto(1) {
            // The app has already chosen the photo path. The test writes a PNG there, as the
            // camera would, and returns no data.
            png(File(CameraManager.currentPhotoPath!!))
            null
        }
        // Both the camera photo and the gallery photo go through uCrop before saving.
        crop()
        val taken = saveAndWaitForAPhotoOtherThan(searched)

        click(activity.getString(R.string.edit_profile))
        waitFor(EditProfileFragment::class.java)
        val picked = png(File(activity.cacheDir, "picked.png"))
        // The gallery answers with the picked file's Uri as its data.
        choosePhoto(2) { Intent().setData(Uri.fromFile(picked)) }
        crop()
        saveAndWaitForAPhotoOtherThan(taken)
    }

    @Test
    fun aMistakenEmailIsRefusedAndNothingIsSent() {
        // Logs in to another account, which the server holds as user 5.
        openSettings("5550005005", "5005")
        click(activity.getString(R.string.edit_profile))
        val edit = waitFor(EditProfileFragment::class.java)
        // "eli@example" must be refused on the field, with no POST /users/update sent.
        typeIn(edit, R.id.email, "eli@example")
        click(activity.getString(R.string.save))
        assertEquals("Invalid email!", edit.emailView.error)
        assertFalse(server.requests.contains("POST /users/update"))

        typeIn(edit, R.id.email, "eli@example.com")
        click(activity.getString(R.string.save))
        // After a valid address, the server's record for user 5 must carry it.
        assertTrue("${texts()} ${server.requests}", idle { server.user(5)!!.getString("email") == "eli@example.com" })
    }

    @Test
    fun historyListsAFinishedFetchAndOpensItsDetails() {
        // The whole fetch is finished on the server before the app starts: it is accepted, each
        // stop is arrived at and then finished in turn, the driver rates it 5, and the customer
        // tips 300.
        val fetchId = customerCreatesFetch()
        val driver = server.tokenFor(DRIVER_ID)
        server.call("POST", "/drivers/status", driver, JSONObject().put("status", 3))
        server.call("POST", "/fetches/$fetchId/accept", driver)
        val stops = server.fetch(fetchId)!!.getJSONArray("stops")
        for (i in 0 until stops.length()) {
            for (type in listOf("arriveAtStop", "finishWithStop")) {
                server.call("POST", "/fetches/$fetchId/actions", driver, JSONObject().put("type", type).put("fetchStopId", stops.getJSONObject(i).getInt("id")))
            }
        }
        server.call("POST", "/fetches/$fetchId/actions", driver, JSONObject().put("type", "rate").put("value", 5))
        server.call("POST", "/fetches/$fetchId/tip", server.tokenFor(CUSTOMER_ID), JSONObject().put("tip", 300))
        assertEquals("completed", server.fetch(fetchId)!!.getString("state"))

        openSettings()
        click(activity.getString(R.string.order_history))
        val history = waitFor(HistoryFragment::class.java)
        val list = history.requireView().findViewById<RecyclerView>(R.id.list)
        assertTrue(idle { list.childCount == 1 })
        assertFalse(history.requireView().findViewById<TextView>(R.id.no_history).isShown)
        // A finished fetch's row hides the reorder button.
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.view_reorder).isShown)
        click(activity.getString(R.string.view_details))
        // The details screen must get the same fetch as a parcelable under "fetch".
        assertEquals(fetchId.toLong(), waitFor(DetailsFragment::class.java).requireArguments()
            .getParcelable<com.ellenia.fetch.app.database.Fetch>("fetch")!!.fetchId)
    }
}
