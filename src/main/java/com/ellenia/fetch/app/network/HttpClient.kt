/*
 * Implements NetworkManager's NetworkClient by executing each request synchronously on OkHttp on
 * the calling thread. It logs method and URL before the call and the response after it, and throws
 * NetworkError instead of calling out when the device reports no connectivity.
 */
package com.ellenia.fetch.app.network

import android.app.Application
import com.ellenia.fetch.app.utils.isNetworkAvailable
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class HttpClient(
    private val okHttpClient: OkHttpClient,
    private val application: Application
) : NetworkManager.NetworkClient {

    override fun newCall(request: Request): Response {
        // Headers are left out so the bearer token never reaches the log
        Timber.d("Request{method=${request.method}, url=${request.url}}")
        // Fails before OkHttp is touched, so no trace starts, and NetworkManager's Observables
        // receive the NetworkError through onError.
        if (!application.isNetworkAvailable()) {
            throw NetworkError()
        }
        // Only the blocking execute is timed; the connectivity check and request logging fall
        // outside the trace.
        val trace: Trace = FirebasePerformance.getInstance().newTrace("test_trace")
        trace.start()
        val response = okHttpClient.newCall(request).execute()
        Timber.d(response.toString())
        trace.stop()
        return response
    }

}
