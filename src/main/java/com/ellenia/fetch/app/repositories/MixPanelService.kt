package com.ellenia.fetch.app.repositories

import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONException

/**
 * Sends user data to MixPanel; each call returns an observable of the raw HTTP response.
 */
interface MixPanelService {

    /**
     * Sends the user's FCM token.
     *
     * @param userId The user ID
     * @param fcmToken The FCM token
     */
    @Throws(JSONException::class)
    fun sendFcmToken(userId: Int, fcmToken: String): Observable<Response>

}
