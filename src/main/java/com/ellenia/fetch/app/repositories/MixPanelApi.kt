package com.ellenia.fetch.app.repositories

import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.Observable
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * MixPanelService over the Mixpanel SDK: the user's push token goes on their Mixpanel profile.
 * The SDK queues the profile update and sends it in its own batches, so the response only says
 * that it was queued (202).
 */
class MixPanelApi(private val mixpanel: MixpanelAPI) : MixPanelService {

    override fun sendFcmToken(userId: Int, fcmToken: String): Observable<Response> = Observable.fromCallable {
        // The event identity and the People profile both use the user id, so the token lands on
        // that profile.
        mixpanel.identify("$userId")
        mixpanel.people.identify("$userId")
        mixpanel.people.setPushRegistrationId(fcmToken)
        // Built here, not received: no request is sent from this method.
        Response.Builder()
            .request(Request.Builder().url("https://api.mixpanel.com/engage").build())
            .protocol(Protocol.HTTP_1_1)
            .code(202)
            .message("Queued")
            .build()
    }
}
