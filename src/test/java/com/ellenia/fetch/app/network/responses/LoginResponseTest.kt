/*
 * Parses a login reply and checks the token, the hash read from data, and the user's fields. Where
 * email or lastName holds the string "null", the field comes back as an empty string.
 */
package com.ellenia.fetch.app.network.responses

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** The signed-in user read from a login reply, keyed by the server's id. */
class LoginResponseTest {

    @Test
    fun readsTheUserTokenAndHashWithNullNamesBlank() {
        val reply = JSONObject("""{"jwt":"t0k","data":{"intercomUserHash":"h4sh"},
            "user":{"id":42,"accountProvider":"phone","email":"null","firstName":"Ann","lastName":"null",
            "photoId":9,"phoneNumber":"5551234567","stripeCustomerId":"cus_1","suspended":false}}""")

        val response = LoginResponse(reply)

        assertEquals("t0k", response.jwt)
        assertEquals("h4sh", response.intercomHash)
        // The user is nullable; !! makes a missing user fail the test here.
        val user = response.user!!
        // The JSON number 42 becomes a Long user id.
        assertEquals(42L, user.userId)
        assertEquals("Ann", user.firstName)
        assertEquals("", user.lastName)
        assertEquals("", user.email)
        assertEquals(9, user.photoId)
        assertEquals("cus_1", user.stripeCustomerId)
    }
}
