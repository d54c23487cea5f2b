/*
 * Ends an Observable in each of several ways and checks which Outcome subscribeForOutcome gives.
 * An item gives Success. A ClientError gives ApiError carrying its message. A NetworkError or any
 * other Throwable gives Failure.
 */
package com.ellenia.fetch.app.extensions

import com.ellenia.fetch.app.network.ClientError
import com.ellenia.fetch.app.network.NetworkError
import com.ellenia.fetch.app.network.Outcome
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How a screen sees a request's result: the server's refusal apart from other failures. */
class SubscribeForOutcomeTest {

    /**
     * The outcome is read right after subscribing, which works because these Observables emit
     * synchronously. If no outcome was delivered, the !! fails the test.
     */
    private fun <T> outcomeOf(observable: Observable<T>): Outcome<T> {
        var outcome: Outcome<T>? = null
        observable.subscribeForOutcome { outcome = it }
        return outcome!!
    }

    @Test
    fun itemsAreSuccessesAServerRefusalIsAnApiErrorAndTheRestFailures() {
        assertEquals(Outcome.Success(5), outcomeOf(Observable.just(5)))

        val refused = outcomeOf(Observable.error<Int>(ClientError("invalid token")))
        assertTrue(refused is Outcome.ApiError)
        assertEquals("invalid token", (refused as Outcome.ApiError).e.message)

        assertTrue(outcomeOf(Observable.error<Int>(NetworkError())) is Outcome.Failure)
        // A plain Throwable is a Failure even when its message reads like a network error, so the
        // message alone does not make an ApiError.
        assertTrue(outcomeOf(Observable.error<Int>(Throwable("Network error"))) is Outcome.Failure)
    }
}
