/*
 * Writes a FetchAction holding a fully filled User into a Parcel, reads it back through CREATOR
 * and expects an equal action, user included.
 */
package com.ellenia.fetch.app.database

import android.os.Parcel
import com.ellenia.fetch.app.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fetch action handed between screens keeps the user who made it. */
@RunWith(RobolectricTestRunner::class)
class FetchActionParcelTest {

    @Test
    fun theActionsUserSurvivesParcelling() {
        val user = User(12L, "phone", "a@b.c", "Ann", "Lee", "", 4, "5551234567", "cus_1", true, 3, 8, 0, 25.5, -80.25)
        val action = FetchAction(fetchId = 5, fetchActionType = "sendMessage", text = "hi", user = user, stopId = 2)

        val parcel = Parcel.obtain()
        action.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so the position is reset to the start before
        // reading.
        parcel.setDataPosition(0)

        assertEquals(action, FetchAction.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
