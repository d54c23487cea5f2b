/*
 * Validates a coupon code by posting it, with the checkout stops, to /coupons/validate and parsing
 * the reply into a Coupon stream. There are two overloads: one builds stops from a map of carts
 * through FetchRepository.getStops, the other from a list of carts through toStopsJsonArray. Both
 * return an error Observable, without any request, when the stored auth token is null or blank.
 * Both emit an error when the parsed reply carries no coupon.
 */
package com.ellenia.fetch.app.repositories

import com.ellenia.fetch.app.extensions.toStopsJsonArray
import com.ellenia.fetch.app.models.Coupon
import com.ellenia.fetch.app.models.ShoppingCartForPlace
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.CouponResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import io.reactivex.Observable
import org.json.JSONObject
import org.json.JSONException

class CouponRepository(private val networkManager: NetworkManager,
                       private val fetchService: FetchRepository) {

    @Throws(JSONException::class)
    fun validateCoupon(promo: String, checkoutPlaces: HashMap<String, ShoppingCartForPlace>): Observable<Coupon> {
        val authToken = UserRepository.authToken()

        // Here the token is checked before the body is built, so a missing token skips the
        // getStops work.
        if (authToken.isNullOrBlank()) {
            return Observable.error(Throwable("Invalid token"))
        }

        val json = JSONObject().apply {
            put("code", promo)

            for (entry in checkoutPlaces) {
                val stops = fetchService.getStops(checkoutPlaces, null)
                // The stops key is added only when getStops returns a non-empty array. An empty
                // map or no stops sends only the code.
                if (stops != null && stops.length() > 0) {
                    put("stops", stops)
                }
            }
        }
        // switchMap parses each HTTP response into one Coupon emission or one error.
        return networkManager.post("/coupons/validate", json, authToken).switchMap {
            Observable.create<Coupon> { emitter ->
                val result = CouponResponse(with(ResponseExtensions) { it.result() })
                val coupon = result.coupon
                // A reply without a coupon becomes an error, not an empty stream, so subscribers
                // see either a Coupon or a failure.
                if (coupon != null) {
                    emitter.onNext(coupon)
                } else {
                    emitter.onError(Throwable("Coupon is null"))
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun validateCoupon(couponCode: String, carts: List<ShoppingCartForPlace>): Observable<Coupon> {
        val json = JSONObject().apply {
            put("code", couponCode)
            // Unlike the map overload, stops is always put, even when the list yields an empty
            // array.
            put("stops", carts.toStopsJsonArray())
        }
        // The token is read only after the body is built. A missing token still produces the same
        // Invalid token error and no request.
        val authToken = UserRepository.authToken()

        if (authToken.isNullOrBlank()) {
            return Observable.error(Throwable("Invalid token"))
        }

        return networkManager.post("/coupons/validate", json, authToken).switchMap {
            Observable.create<Coupon> { emitter ->
                val result = CouponResponse(with(ResponseExtensions) { it.result() })
                val coupon = result.coupon
                if (coupon != null) {
                    emitter.onNext(coupon)
                } else {
                    emitter.onError(Throwable("Coupon is null"))
                }
            }
        }
    }
}
