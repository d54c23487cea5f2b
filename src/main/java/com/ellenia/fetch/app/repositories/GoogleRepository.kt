package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.AccountProvider
import com.ellenia.fetch.app.models.AccountProviderUser
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.DirectionsResponse
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Google's web services, called straight through the network client (not the app's server): the
 * driving route between two points, drawn as a polyline. The host is the google_directions_url
 * setting. Also the Google account signed in on the device (a stand-in, README), for log-in.
 */
class GoogleRepository(private val client: NetworkManager.NetworkClient) {

    /**
     * fromCallable defers the blocking call to subscription and turns any exception into an error.
     */
    fun getDirections(origin: LatLng, destination: LatLng): Observable<PolylineOptions> = Observable.fromCallable {
        val resources = FetchApplication.instance.resources
        // toHttpUrl throws when the setting is not an http or https URL, and the stream then
        // errors.
        val url = resources.getString(R.string.google_directions_url).toHttpUrl().newBuilder()
            .addQueryParameter("origin", "${origin.latitude},${origin.longitude}")
            .addQueryParameter("destination", "${destination.latitude},${destination.longitude}")
            .addQueryParameter("key", resources.getString(R.string.google_api_key))
            .build()
        // The API key travels as a query parameter of this URL.
        DirectionsResponse(client.newCall(Request.Builder().url(url).build())).lineOptions
    }

    /** The Google account signed in on the device, or null when none is. */
    fun signedInUser(): AccountProviderUser? = GoogleSignIn.getLastSignedInAccount(FetchApplication.instance)?.let {
        // idToken is null unless the sign-in asked for an id token.
        AccountProviderUser(AccountProvider.GOOGLE, it.id, it.idToken)
    }
}
