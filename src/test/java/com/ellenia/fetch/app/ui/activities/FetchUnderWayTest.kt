/*
 * Checks what a driver can do on a fetch that is already accepted: the pickup's options menu and
 * the long-press menus on the stop views, the info dialogs, dialogs surviving a recreate, the item
 * and receipt photos, the customer's profile, and a purchase with its receipt. Intents the app
 * starts are taken from Robolectric's queue and compared with the pickup that customerCreatesFetch
 * posts, while server-side results are read back from the fetch's JSON. The purchase test sets up
 * WorkManager's test mode before the app starts so that the receipt upload can be released on
 * demand.
 */
package com.ellenia.fetch.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.ui.fragments.ActiveFetchFragment
import com.ellenia.fetch.app.ui.fragments.ImageViewerFragment
import com.ellenia.fetch.app.ui.fragments.PurchaseRequestFragment
import com.ellenia.fetch.app.ui.fragments.ReasonFragment
import com.ellenia.fetch.app.ui.fragments.UserProfileFragment
import com.ellenia.fetch.app.ui.widgets.DropOffView
import com.ellenia.fetch.app.ui.widgets.PickupView
import com.ellenia.fetch.app.utils.CameraManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File

/** A driver's accepted fetch under way: stop actions, info buttons, images, the customer's profile, a purchase. */
class FetchUnderWayTest : ScreenTest() {

    /**
     * Finds the item by title in the most recent popup menu; first() throws if no title matches,
     * so a renamed option fails here. The 300 ms idle lets the action take effect.
     */
    private fun choose(title: String) {
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        menu.performIdentifierAction(item.itemId, 0)
        idle(300)
    }

    /**
     * Takes the intent off the queue, so each later check sees only the intent started after it.
     */
    private fun started(): Intent = shadowOf(activity.application).nextStartedActivity ?: throw AssertionError("nothing started")

    @Test
    fun aStopsOptionsCallThePlaceOpenItsWebsiteAndGiveDirectionsAndALongPressOnTheDropOffReportsTheFetch() {
        val fetchId = startOnAcceptedFetch()
        activity.findViewById<View>(R.id.options).performClick()
        choose("Call")
        // Call dials the pickup's phone number from customerCreatesFetch.
        started().let { assertEquals(Intent.ACTION_DIAL to "tel:5550000001", it.action to it.dataString) }
        activity.findViewById<View>(R.id.options).performClick()
        choose("Website")
        started().let { assertEquals(Intent.ACTION_VIEW to "https://example.com/burger-barn", it.action to it.dataString) }
        // A long press on the pickup opens the same kind of menu; Directions goes to the maps app
        // with Burger Barn's 39.781,-89.65 as daddr.
        views().first { it is PickupView }.performLongClick()
        choose("Directions")
        started().let {
            assertEquals("com.google.android.apps.maps", it.`package`)
            assertTrue(it.dataString!!.endsWith("daddr=39.781,-89.65"))
        }

        // A long press on the drop-off offers Report; the reason entered sets the fetch's state to
        // "reported" and becomes the text of its newest action.
        views().first { it is DropOffView }.performLongClick()
        choose("Report")
        waitFor(ReasonFragment::class.java)
        type(R.id.reason_edit_text, "Nobody at the door")
        click(activity.getString(R.string.submit))
        assertTrue(idle { server.fetch(fetchId)!!.getString("state") == "reported" })
        val actions = server.fetch(fetchId)!!.getJSONArray("fetchActions")
        assertEquals("Nobody at the door", actions.getJSONObject(actions.length() - 1).getString("text"))
    }

    @Test
    fun theInfoButtonsExplainTheEstimatesAndTheFees() {
        startOnAcceptedFetch()
        activity.findViewById<View>(R.id.itemCostInfoView).performClick()
        // The texts of the dialog shown are compared with the string resource, since the dialog
        // takes its text from there.
        assertTrue(idle { dialog?.let { texts(it) }?.contains(activity.getString(R.string.estimated_amounts_message)) == true })
        // The first dialog is dismissed before the second button is pressed, so the later check
        // reads the new dialog.
        click(activity.getString(R.string.dismiss))
        activity.findViewById<View>(R.id.deliveryInfoView).performClick()
        assertTrue(idle { dialog?.let { texts(it) }?.contains(activity.getString(R.string.delivery_fee_info)) == true })
    }

    /**
     * Recreating the activity must bring back whichever dialog was open: the finish-pickup
     * confirmation first, then the delivery fee info.
     */
    @Test
    fun anOpenDialogIsShownAgainWhenTheScreenIsRecreated() {
        val fetchId = startOnAcceptedFetch()
        fun showing(text: String) = idle { dialog?.let { texts(it) }?.contains(text) == true }
        click("Finish With Pick Up")
        assertTrue(stopReaches(fetchId, 0, 1))
        click("Finish With Pick Up")
        val unchecked = "There are unchecked items in your list. Are you sure you want to finish with this pick up?"
        assertTrue(showing(unchecked))
        controller.recreate()
        assertTrue(showing(unchecked))
        // Dismissed so that the next check cannot find the confirmation instead of the fee dialog.
        ShadowDialog.getLatestDialog().dismiss()

        activity.findViewById<View>(R.id.deliveryInfoView).performClick()
        assertTrue(showing(activity.getString(R.string.delivery_fee_info)))
        controller.recreate()
        assertTrue(showing(activity.getString(R.string.delivery_fee_info)))
    }

    @Test
    fun anItemsPhotoOpensFullScreen() {
        startOnAcceptedFetch()
        activity.findViewById<View>(R.id.fetch_details_item_image).performClick()
        val viewer = waitFor(ImageViewerFragment::class.java)
        // The viewer's toolbar title tells which photo it opened: the item's photo here, the
        // receipt in the purchase test.
        assertEquals(activity.getString(R.string.item_photo), viewer.binding.toolbar.title)
    }

    @Test
    fun theCustomersProfileShowsTheirPhotoDialsTheirNumberAndGoesToMessages() {
        startOnAcceptedFetch()
        activity.findViewById<View>(R.id.profile_card).performClick()
        val profile = waitFor(UserProfileFragment::class.java)
        // The name comes from the server's customer who posted the fetch.
        assertEquals("Casey Customer", profile.titleView.text.toString())
        profile.profileImage.performClick()
        // Tapping the photo shows it in a dialog that carries the customer's name.
        assertTrue(idle { dialog?.let { texts(it) }?.contains("Casey Customer") == true })
        ShadowDialog.getLatestDialog().dismiss()

        click(activity.getString(R.string.call))
        assertTrue(idle { shadowOf(activity.application).peekNextStartedActivity() != null })
        // Call dials the customer's number, not the pickup's.
        assertEquals("tel:5559876543", started().dataString)
        click(activity.getString(R.string.messages))
        val active = waitFor(ActiveFetchFragment::class.java)
        // Messages returns to the active fetch on ViewPager page 1, the page the messages button
        // selects.
        assertEquals(1, active.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
    }

    @Test
    fun aPurchaseOf1234WithItsReceiptIsCreatedSentAndShownAndAnEmptyAmountIsRefused() {
        val context = FetchApplication.instance
        // WorkManager goes into test mode before the app starts, so the receipt upload waits until
        // the test driver releases its constraints.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().build(),
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        val fetchId = startOnAcceptedFetch()
        activity.findViewById<View>(R.id.options).performClick()
        choose(activity.getString(R.string.purchase_request))
        waitFor(PurchaseRequestFragment::class.java)
        // The purchase screen shows the card ending in 4242, the same card getCards returns in
        // UserAndDriverTest.
        assertTrue(idle { texts().contains("Card ending in 4242") })

        click(activity.getString(R.string.enter_amount))
        // OK on an empty amount keeps the dialog open with the amount_refused error on its field.
        click(activity.getString(R.string.ok))
        val amount = dialog!!.findViewById<TextView>(R.id.purchase_edit_text)
        assertEquals(activity.getString(R.string.amount_refused), amount.error)
        amount.text = "12.34"
        click(activity.getString(R.string.ok))
        click(activity.getString(R.string.ok)) // the confirmation
        assertTrue(idle { server.fetch(fetchId)!!.getJSONArray("purchases").length() == 1 })
        // The server stores the amount in cents: 12.34 typed becomes 1234.
        assertEquals(1234.0, server.fetch(fetchId)!!.getJSONArray("purchases").getJSONObject(0).getDouble("amount"), 0.0)

        // The receipt: the camera app takes the photo into the file it is given.
        click(activity.getString(R.string.send_receipt))
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Choosing the first entry of the receipt dialog starts the camera for a result.
        assertTrue(idle { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val camera = shadowOf(activity).nextStartedActivityForResult
        // Writes a 20×20 PNG into the path CameraManager handed to the camera, as the camera app
        // would.
        File(CameraManager.currentPhotoPath!!).outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result carries no data, so the app has to read the photo from that file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        idle(300)
        click(activity.getString(R.string.send_receipt))
        // single() requires exactly one unfinished upload tagged "tagOutput"; setAllConstraintsMet
        // then lets it run.
        val work = WorkManager.getInstance(context).getWorkInfosByTag("tagOutput").get().single { !it.state.isFinished }
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        waitFor(ActiveFetchFragment::class.java)
        val purchase = server.fetch(fetchId)!!.getJSONArray("purchases").getJSONObject(0)
        // The upload ends with the purchase in the "finished" state on the server.
        assertEquals("finished", purchase.getString("state"))

        // The details tab shows the purchase; its receipt opens full screen.
        assertTrue(idle { texts().contains("$12.34") })
        // Several views can share this id, so only the one shown on screen is clicked.
        views().first { it.id == R.id.receipt_image && it.isShown }.performClick()
        val viewer = waitFor(ImageViewerFragment::class.java)
        assertEquals(activity.getString(R.string.receipt), viewer.binding.toolbar.title)
    }
}
