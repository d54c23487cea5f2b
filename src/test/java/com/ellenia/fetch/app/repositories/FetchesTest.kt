/*
 * Runs the driver's fetch flow against the ServerTest server. The steps are declining and
 * accepting offers, accepting a fetch that is already taken, the receipt-upload worker, the tip
 * parser and the actions taken at each stop. Before each test the driver logs in and a status is
 * posted straight to the server. Repositories are taken through app<T>(). Server refusals are
 * compared as text through reason {}.
 */
package com.ellenia.fetch.app.repositories

import android.graphics.Bitmap
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.constants.FetchActionTypes
import com.ellenia.fetch.app.constants.FetchStates
import com.ellenia.fetch.app.database.FetchQueueHelper
import com.ellenia.fetch.app.ui.viewmodels.TipViewModel
import com.ellenia.fetch.app.workers.operations.PurchaseOperations
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class FetchesTest : ServerTest() {

    @Before
    fun availableDriver() {
        loginDriver()
        // This goes straight to the server with the driver's token, bypassing the app's
        // repositories.
        server.call("POST", "/drivers/status", server.tokenFor(DRIVER_ID), JSONObject().put("status", 3))
    }

    @Test
    fun pendingFetchIsDeclinedThenAnotherAcceptedAndBecomesActive() {
        val fetches = app<FetchRepository>()
        val declined = customerCreatesFetch()
        // single() also checks that exactly one pending fetch is listed.
        val pending = fetches.getPendingFetchesObservable().blockingFirst().single()
        assertEquals(declined.toLong(), pending.fetchId)
        assertEquals("Burger Barn", pending.stops.first().name)
        assertEquals("Burger", pending.stops.first().fetchItems.single().title)

        // Declining returns the recorded action, whose type is decline; afterwards the pending
        // list is empty.
        assertEquals("decline", fetches.declineFetch(declined, "Too far").blockingFirst().fetchActionType)
        assertTrue(fetches.getPendingFetchesObservable().blockingFirst().isEmpty())

        val accepted = customerCreatesFetch()
        assertEquals("accepted", fetches.postAcceptFetch(accepted).blockingFirst().state)
        val active = fetches.getActiveFetchesObservable().blockingFirst().single()
        assertEquals("Casey", active.customer?.firstName)
        // Accepting stores the accepted fetch in preferences as the current one.
        assertEquals(accepted, FetchRepository.getStoredFetchDataFromPreferences().fetchId)
        assertEquals("5559876543", app<UserRepository>().getPhoneNumber(CUSTOMER_ID, accepted).blockingFirst())

        // The helper the main screen reads packs the same fetch as the current one.
        val pack = runBlocking { app<FetchQueueHelper>().getApiFetchesAndStore().first() }
        assertEquals(accepted.toLong(), pack.activeFetch?.fetchId)
        // After the stored fetch is removed, the pack has no active fetch.
        assertNull(runBlocking { app<FetchQueueHelper>().removeStoredFetch(accepted).first() }.activeFetch)
    }

    @Test
    fun acceptingATakenFetchGivesTheServersMessage() {
        val id = customerCreatesFetch()
        app<FetchRepository>().postAcceptFetch(id).blockingFirst()
        // Accepting the same fetch a second time fails, and reason returns the server's message.
        assertEquals("This fetch was already taken", reason { app<FetchRepository>().postAcceptFetch(id).blockingFirst() })
    }

    @Test
    fun theWorkerUploadsTheReceiptAndFinishesThePurchase() {
        val context = FetchApplication.instance
        // Work runs on WorkManager's own threads: the upload loads the image with Glide, which blocks off the main thread only.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().build(),
            WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
        val fetchId = customerCreatesFetch()
        app<FetchRepository>().postAcceptFetch(fetchId).blockingFirst()
        // The purchase is created on the server directly, and only its id is kept for the worker.
        val purchaseId = server.call("POST", "/fetches/$fetchId/purchases", server.tokenFor(DRIVER_ID), JSONObject().put("amount", 850))
            .getJSONObject("purchase").getInt("id")
        // A real 20 by 20 PNG in the cache directory, so the worker has an image file it can read.
        val receipt = File(context.cacheDir, "receipt.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // result.get() waits only until the work is enqueued, not until it has run.
        app<PurchaseOperations>().uploadReceiptImageForPurchase(receipt.path, purchaseId).enqueue().result.get()
        // The work is found by its tag, and single() checks that exactly one work item carries it.
        val work = app<WorkManager>().getWorkInfosByTag("tagOutput").get().single()
        // The test driver treats the work's constraints as met, so the work can start.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        var state = work.state
        // Polls at most 400 times with 25 ms sleeps, about 10 seconds in all. Each round idles the
        // main looper so that anything the work posts to the main thread can run.
        for (i in 1..400) {
            if (state.isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            state = app<WorkManager>().getWorkInfoById(work.id).get()!!.state
        }

        // If the work has not finished when polling stops, its state is not SUCCEEDED and the test
        // fails here instead of hanging.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        val purchase = server.fetch(fetchId)!!.getJSONArray("purchases").getJSONObject(0)
        assertEquals("finished", purchase.getString("state"))
        val image = server.call("GET", "/images/${purchase.getInt("imageId")}", server.tokenFor(DRIVER_ID)).getJSONObject("image")
        // The finished purchase's image id leads to an uploaded image whose url ends in that
        // image's file path.
        assertTrue(image.getString("url").endsWith("/images/${purchase.getInt("imageId")}/file"))
    }

    @Test
    fun aCustomTipIsReadInDollarsAndGivenInPenniesUpToOneHundredDollars() {
        val tip = TipViewModel(app())
        // 12.5 dollars gives 1250 pennies. The second argument is 3000.0 in all three cases.
        assertEquals(1250.0, tip.pennyValueFromTipString("12.5", 3000.0), 1e-9)
        // 250 dollars is capped at 10000 pennies, which is one hundred dollars.
        assertEquals(10000.0, tip.pennyValueFromTipString("250", 3000.0), 0.0)
        // Text that is not a number gives 0.
        assertEquals(0.0, tip.pennyValueFromTipString("ten", 3000.0), 0.0)
    }

    @Test
    fun theDriverArrivesAndFinishesEachStopInTurnThenRatesTheCustomer() {
        val fetches = app<FetchRepository>()
        val id = customerCreatesFetch()
        fetches.postAcceptFetch(id).blockingFirst()
        // Destructuring takes the first two stops, the pickup and then the drop-off.
        val (pickup, dropOff) = fetches.getFetch(id).blockingFirst().stops
        // Finishing a stop before arriving at it is refused with the server's message.
        assertEquals("Arrive at this stop first",
            reason { fetches.postAction(id, FetchActionTypes.FINISH_WITH_STOP, fetchStopId = pickup.id).blockingFirst() })

        // Each stop is arrived at and then finished, pickup before drop-off.
        for (stop in listOf(pickup, dropOff)) {
            assertEquals(FetchStates.ARRIVED_AT_STOP,
                fetches.postAction(id, FetchActionTypes.ARRIVE_AT_STOP, fetchStopId = stop.id).blockingFirst().endingFetchState)
            fetches.postAction(id, FetchActionTypes.FINISH_WITH_STOP, fetchStopId = stop.id).blockingFirst()
        }
        // Once both stops are finished the fetch is pending completion, and the driver's rating
        // moves it to pending for the customer.
        assertEquals(FetchStates.COMPLETION_PENDING, fetches.getFetch(id).blockingFirst().state)
        assertEquals(FetchStates.COMPLETION_PENDING_FOR_CUSTOMER,
            fetches.postAction(id, FetchActionTypes.RATE, value = 5.0).blockingFirst().endingFetchState)
    }
}
