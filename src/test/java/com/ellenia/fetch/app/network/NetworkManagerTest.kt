package com.ellenia.fetch.app.network

import android.graphics.Bitmap
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.SocketTimeoutException

/** A call that times out ends its Observable in that error, so the screen waiting on it hears of it. */
@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    private val timingOut = NetworkManager(object : NetworkManager.NetworkClient {
        // Every request fails before any response arrives, so the address is never contacted.
        override fun newCall(request: okhttp3.Request): okhttp3.Response = throw SocketTimeoutException("timeout")
    }, "http://127.0.0.1:8080/")

    @Test
    fun aGetAPostAndAnUploadThatTimeOutEndInTheError() {
        // assertError checks at once, without waiting, so each error has to arrive on the calling
        // thread.
        timingOut.get("fetches", hashMapOf()).test().assertError(SocketTimeoutException::class.java)
        timingOut.post("fetches", JSONObject()).test().assertError(SocketTimeoutException::class.java)
        timingOut.postFile("images", Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "token")
            .test().assertError(SocketTimeoutException::class.java)
    }
}
