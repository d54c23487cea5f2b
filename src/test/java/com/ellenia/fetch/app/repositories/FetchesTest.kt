package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.database.FetchQueueHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class FetchesTest : ServerTest() {

    @Before
    fun availableDriver() {
        loginDriver()
        server.call("POST", "/drivers/status", server.tokenFor(DRIVER_ID), JSONObject().put("status", 3))
    }

    @Test
    fun pendingFetchIsDeclinedThenAnotherAcceptedAndBecomesActive() {
        val fetches = app<FetchRepository>()
        val declined = customerCreatesFetch()
        val pending = fetches.getPendingFetchesObservable().blockingFirst().single()
        assertEquals(declined.toLong(), pending.fetchId)
        assertEquals("Burger Barn", pending.stops.first().name)
        assertEquals("Burger", pending.stops.first().fetchItems.single().title)

        assertEquals("decline", fetches.declineFetch(declined, "Too far").blockingFirst().fetchActionType)
        assertTrue(fetches.getPendingFetchesObservable().blockingFirst().isEmpty())

        val accepted = customerCreatesFetch()
        assertEquals("accepted", fetches.postAcceptFetch(accepted).blockingFirst().state)
        val active = fetches.getActiveFetchesObservable().blockingFirst().single()
        assertEquals("Casey", active.customer?.firstName)
        assertEquals(accepted, FetchRepository.getStoredFetchDataFromPreferences().fetchId)
        assertEquals("5559876543", app<UserRepository>().getPhoneNumber(CUSTOMER_ID, accepted).blockingFirst())

        // The helper the main screen reads packs the same fetch as the current one.
        val pack = runBlocking { app<FetchQueueHelper>().getApiFetchesAndStore().first() }
        assertEquals(accepted.toLong(), pack.activeFetch?.fetchId)
        assertNull(runBlocking { app<FetchQueueHelper>().removeStoredFetch(accepted).first() }.activeFetch)
    }

    @Test
    fun acceptingATakenFetchGivesTheServersMessage() {
        val id = customerCreatesFetch()
        app<FetchRepository>().postAcceptFetch(id).blockingFirst()
        assertEquals("This fetch was already taken", reason { app<FetchRepository>().postAcceptFetch(id).blockingFirst() })
    }
}
