package com.ellenia.fetch.app.repositories

import android.location.Location
import com.ellenia.fetch.app.models.Region
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.preferences.PreferenceManager
import com.ellenia.fetch.app.utils.ResponseExtensions
import io.reactivex.Observable

/**
 * The service regions that hold a location (all regions when the location is unknown). The first one's
 * transaction fee is kept for the screens that show it (the details' card fee row, the order's price check).
 */
class RegionsRepository(private val networkManager: NetworkManager, private val preferenceManager: PreferenceManager) {

    fun getRegions(location: Location?): Observable<List<Region>> {
        // With no token, the stream fails before any request is sent.
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("User not logged in"))
        val params = HashMap<String, String>()
        // A null location sends no coordinates, so the server returns every region rather than
        // those holding a point.
        location?.let {
            params["latitude"] = "${it.latitude}"
            params["longitude"] = "${it.longitude}"
        }
        // A missing result or regions array gives an empty list. The !! only runs when regions is
        // non-null, because a length of 0 yields no indices.
        return networkManager.get("/regions", params, token).map { response ->
            val regions = with(ResponseExtensions) { response.result() }?.optJSONArray("regions")
            (0 until (regions?.length() ?: 0)).map { regions!!.getJSONObject(it) }.map {
                // A missing id throws and fails the stream. The other fields fall back to an empty
                // string or 0.
                Region(it.getInt("id"), it.optString("name"), it.optInt("maxDriverDistance"),
                    it.optInt("transactionFeePercent"), it.optString("transactionFeeLabel"))
            }
        }.doOnNext { regions ->
            regions.firstOrNull()?.let { preferenceManager.storeTransactionFeeData(it.transactionFeeLabel, it.transactionFeePercent) }
        }
    }
}
