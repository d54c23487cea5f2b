/*
 * Reads route points from a directions reply built in memory, and reads a whole number from JSON
 * as a long.
 */
package com.ellenia.fetch.app.network.responses

import com.ellenia.fetch.app.utils.JSONParser
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The server's and Google's replies as the app reads them. */
@RunWith(RobolectricTestRunner::class)
class DirectionsResponseTest {

    /**
     * One leg holding a single step whose polyline carries the given encoded points.
     */
    private fun leg(points: String) = JSONObject().put("steps", JSONArray().put(JSONObject().put("polyline", JSONObject().put("points", points))))

    @Test
    fun aRouteOfTwoLegsDrawsEachLegsPointsOnce() {
        val body = JSONObject().put("routes", JSONArray().put(JSONObject().put("legs", JSONArray()
            .put(leg("_p~iF~ps|U"))
            .put(leg("_ulLnnqC_mqNvxq`@")))))
        // A minimal OkHttp Response. The builder needs a request, a protocol, a code and a message
        // before build.
        val response = Response.Builder().request(Request.Builder().url("http://127.0.0.1/").build())
            .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(body.toString().toResponseBody()).build()

        val points = DirectionsResponse(response).lineOptions.points

        // The two legs give three points in total, compared in order as latitude and longitude
        // pairs.
        assertEquals(listOf(38.5 to -120.2, 2.2 to -0.75, 4.752 to -6.253), points.map { it.latitude to it.longitude })
    }

    @Test
    fun aSmallWholeNumberReadsAsALong() {
        // A whole number stored in the JSON is returned through JSONParser as the Long 42.
        assertEquals(42L, JSONParser(JSONObject("""{"id": 42}""")).getLong("id"))
    }
}
