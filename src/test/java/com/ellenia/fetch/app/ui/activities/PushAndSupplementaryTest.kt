/*
 * Drives the app's fetch screens to check how a customer's message reaches an open fetch, either
 * through the next poll or through a push, and how a second fetch offered during an active one is
 * handled. Each test starts from startOnAcceptedFetch and has the customer act through
 * server.call. The news then arrives in one of two ways: the main looper is advanced by one poll
 * period, or a RemoteMessage is handed straight to a newly built FetchMessagingService. Assertions
 * read the screen through ScreenTest's helpers and read the server's stored fetches.
 */
package com.ellenia.fetch.app.ui.activities

import android.app.NotificationManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.ellenia.fetch.app.FetchMessagingService
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.database.FetchQueueHelper
import com.ellenia.fetch.app.repositories.DriverRepository
import com.ellenia.fetch.app.ui.fragments.AcceptFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment
import com.ellenia.fetch.app.ui.fragments.ActiveFetchesFragment
import com.ellenia.fetch.app.ui.fragments.ReasonFragment
import com.google.firebase.messaging.RemoteMessage
import io.intercom.android.sdk.push.IntercomPushClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The customer's messages reaching the open fetch (poll and push), and a fetch offered while another is under way. */
class PushAndSupplementaryTest : ScreenTest() {

    /** LocalBroadcastManager is one per process; Robolectric keeps it across tests, with the fetch screens of earlier tests in it. */
    @Before
    fun freshLocalBroadcasts() {
        // Clears the manager's static singleton by reflection, so the next getInstance builds a
        // fresh manager with no receivers. Without this, a broadcast could reach the fetch screens
        // that an earlier test registered.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * This is a getter, so every read returns all notifications posted so far.
     */
    private val notifications get() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Returns the id the server gave the new SEND_MESSAGE action, which push sends as
     * fetchActionId.
     */
    private fun customerSends(fetchId: Int, text: String): Int =
        server.call("POST", "/fetches/$fetchId/actions", server.tokenFor(CUSTOMER_ID),
            JSONObject().put("type", FetchActionTypes.SEND_MESSAGE).put("text", text)).getJSONObject("fetchAction").getInt("id")

    /** The server's push of the customer's message, as FCM hands it to the app's service. */
    private fun push(fetchId: Int, actionId: Int) = Robolectric.buildService(FetchMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage.Builder("fetch@fcm.googleapis.com").addData("fetchId", "$fetchId")
            .addData("fetchActionId", "$actionId").addData("fetchActionType", FetchActionTypes.SEND_MESSAGE).build())

    /**
     * Moves the main looper's clock forward by one poll interval, so the poll scheduled in that
     * window runs.
     */
    private fun nextPoll() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FetchQueueHelper.POLL_MILLIS))

    @Test
    fun theOpenMessagesTabShowsTheCustomersMessageWithTheNextPoll() {
        val fetchId = startOnAcceptedFetch()
        // The tab is opened before the message exists, so the text can only arrive by a reload.
        click(activity.getString(R.string.messages))
        customerSends(fetchId, "Extra pickles please")
        // No push is sent in this test, so only the poll can bring the message.
        nextPoll()
        assertTrue(idle { "Extra pickles please" in texts() })
    }

    @Test
    fun aPushWhileTheFetchIsOpenReloadsIt() {
        val fetchId = startOnAcceptedFetch()
        click(activity.getString(R.string.messages))
        push(fetchId, customerSends(fetchId, "Extra pickles please"))
        // Waits up to 3 seconds for the reload; the helper's default wait is 5.
        assertTrue(idle(3000) { "Extra pickles please" in texts() })
        // With the screen in front, the message shows in place and no notification is posted.
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun aPushWhileTheAppIsAwayShowsANotificationWhoseTapOpensTheFetchsMessages() {
        val fetchId = startOnAcceptedFetch()
        // Pausing and stopping the activity sends the app to the background, so this same push
        // must raise exactly one notification; single fails on none or on more than one.
        controller.pause().stop()
        push(fetchId, customerSends(fetchId, "Extra pickles please"))
        val notification = notifications.single()

        // Delivers the intent held by the notification's PendingIntent to the stopped activity,
        // then brings the activity back to the front, as a tap would.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent).restart().resume()
        assertTrue(idle { activity.findViewById<ViewPager>(R.id.viewpager)?.currentItem == 1 })
        assertTrue(screen is ActiveFetchFragment)
        assertTrue("Extra pickles please" in texts())
    }

    @Test
    fun aNewPushTokenGoesToTheServerAndIntercom() {
        loginDriver()
        Robolectric.buildService(FetchMessagingService::class.java).create().get().onNewToken("fcm-token-2")
        // The server keeps the token on the driver's device record as pn_token.
        assertTrue(idle { server.device(DRIVER_ID)?.optString("pn_token") == "fcm-token-2" })
        assertEquals("fcm-token-2", app<IntercomPushClient>().token)
    }

    @Test
    fun aFetchOfferedDuringAnActiveOneIsAskedAboutDeclinedWithAReasonOrAcceptedAsTheNextFetch() {
        val first = startOnAcceptedFetch()
        // Fixes the driver's position, so the offered fetch's distance to its first stop comes out
        // as 0.8 mi.
        app<DriverRepository>().updateLocation(location(39.79, -89.64)).blockingFirst()
        val declined = customerCreatesFetch()
        nextPoll()
        waitFor(AcceptFetchFragment::class.java)
        assertTrue(idle { dialog != null })
        // subList(1, 3) skips the dialog's first text and takes the place name and the distance.
        assertEquals(listOf("Burger Barn", "0.8 mi"), texts(dialog!!).subList(1, 3))
        click(activity.getString(R.string.decline))
        waitFor(ReasonFragment::class.java)
        type(R.id.reason_edit_text, "Too far")
        click(activity.getString(R.string.submit))
        waitFor(ActiveFetchFragment::class.java)
        // Turns the fetch's fetchActions array into a list of JSON objects.
        val actions = server.fetch(declined)!!.getJSONArray("fetchActions").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertTrue(actions.any { it.getString("type") == FetchActionTypes.DECLINE && it.getString("text") == "Too far" })

        val accepted = customerCreatesFetch()
        nextPoll()
        waitFor(AcceptFetchFragment::class.java)
        assertTrue(idle { dialog != null })
        click(activity.getString(R.string.accept))
        // Accepting makes the new fetch the next one, and the screen lists the fetches in
        // progress.
        waitFor(ActiveFetchesFragment::class.java)
        assertEquals(DRIVER_ID, server.fetch(accepted)!!.getInt("driverId"))
        assertTrue(texts().containsAll(listOf(activity.getString(R.string.fetch_progress_title), activity.getString(R.string.next_fetch))))
        // The first fetch must still belong to the driver after the second is accepted.
        assertEquals(DRIVER_ID, server.fetch(first)!!.getInt("driverId"))
    }
}
