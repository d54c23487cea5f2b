/*
 * Wraps the driver's server calls as Observables over NetworkManager, each sending the auth token
 * stored by UserRepository. The calls cover location updates, reading and changing the driver's
 * status, listing nearby drivers, the Stripe login link and cards. Each HTTP response is passed
 * through switchMap into a response parser. getDriver and updateStatus share storedDriver, which
 * also writes the returned status and the availability derived from it into private preferences.
 * The companion object reads and writes those preferences and the notifyOfOrders flag, so
 * driverStatus and isDriverAvailable reflect the last status stored by storedDriver or by a direct
 * store call.
 */
package com.ellenia.fetch.app.repositories

import android.location.Location
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.constants.DriverStatus
import com.ellenia.fetch.app.models.Driver
import com.ellenia.fetch.app.models.DriverCard
import com.ellenia.fetch.app.models.User
import com.ellenia.fetch.app.network.NetworkManager
import com.ellenia.fetch.app.network.responses.DriverStripeLoginResponse
import com.ellenia.fetch.app.network.responses.GetCardsResponse
import com.ellenia.fetch.app.network.responses.GetDriverResponse
import com.ellenia.fetch.app.network.responses.GetDriversResponse
import com.ellenia.fetch.app.network.responses.UpdateLocationResponse
import com.ellenia.fetch.app.utils.ResponseExtensions
import com.ellenia.fetch.app.utils.getPrivatePreferences
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONObject

class DriverRepository(private val networkManager: NetworkManager) {

    fun updateLocation(location: Location): Observable<UpdateLocationResponse> {
        // This check rejects blank tokens too; the elvis checks in the later calls reject only
        // null.
        if (UserRepository.authToken().isNullOrBlank()) {
            return Observable.error(Throwable("User not logged in"))
        }

        val json = JSONObject().apply {
            put("latitude", location.latitude)
            put("longitude", location.longitude)
        }

        return networkManager.post("/drivers/update_location", json, UserRepository.authToken()).switchMap {
            Observable.create<UpdateLocationResponse> { emitter ->
                val updateLocationResponse = UpdateLocationResponse(with(ResponseExtensions) { it.result() })

                // The parsed response is emitted as is, with no check of its contents.
                emitter.onNext(updateLocationResponse)
            }
        }
    }

    fun getDriver(): Observable<User> {
        val params = HashMap<String, String>()

        // The token is passed without a check. Routing through storedDriver means a successful
        // reply also overwrites the stored status and availability.
        return networkManager.get("/users/driver", params, UserRepository.authToken()).storedDriver()
    }

    /** The driver of a reply, with the status it gives stored as the driver's status and availability. */
    private fun Observable<Response>.storedDriver(): Observable<User> = switchMap {
        Observable.create<User> { emitter ->
            val response = GetDriverResponse(with(ResponseExtensions) { it.result() })

            val driver = response.driver
            if (driver != null) {
                emitter.onNext(driver)
            } else {
                emitter.onError(Throwable("Driver is null"))
            }
        }
    }.doOnNext {
        // doOnNext runs only after a driver was emitted, so a reply without a driver leaves the
        // stored preferences untouched.
        val userDriverStatus = it.status
        storeDriverStatus(userDriverStatus)
        storeDriverAvailability(userDriverStatus)
    }

    /** Tells the server the driver goes available or unavailable (DriverStatus), and keeps the status it answers. */
    fun updateStatus(status: Int): Observable<User> {
        // Only a null token is rejected here; a blank token is still posted.
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("null login token"))

        // The body is just {"status": status}.
        return networkManager.post("/drivers/status", JSONObject().put("status", status), token).storedDriver()
    }

    fun getDrivers(location: Location?): Observable<ArrayList<Driver>> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("null login token"))

        // The token is checked first, so with both missing, the token error is the one returned.
        if (location == null) {
            return Observable.error(Throwable("Null location"))
        }

        // The coordinates are sent as their string forms.
        val params = HashMap<String, String>().apply {
            put("latitude", "${location.latitude}")
            put("longitude", "${location.longitude}")
        }

        return networkManager.get("/drivers", params, token).switchMap {
            Observable.create<ArrayList<Driver>> { emitter ->
                val getDriversResponse = GetDriversResponse(with(ResponseExtensions) { it.result() })

                // The drivers list is emitted without a null check.
                emitter.onNext(getDriversResponse.drivers)
            }
        }
    }

    fun getDriverStripeLogin(): Observable<String> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("Token is null"))

        val params = HashMap<String, String>()

        return networkManager.get("/drivers/stripe_login", params, token).switchMap {
            Observable.create<String> { emitter ->
                val driverStripeLoginResponse = DriverStripeLoginResponse(with(ResponseExtensions) { it.result() })

                val stripeLoginUrl = driverStripeLoginResponse.loginUrl
                if (stripeLoginUrl != null) {
                    emitter.onNext(stripeLoginUrl)
                } else {
                    emitter.onError(Throwable("Stripe url is unavailable"))
                }
            }
        }
    }

    fun getCards(): Observable<List<DriverCard>> {
        val token = UserRepository.authToken() ?: return Observable.error(Throwable("Token is null"))

        // No query parameters are put in the map; only the token goes with the request.
        return networkManager.get("/drivers/cards", HashMap(), token).switchMap {
            Observable.create<List<DriverCard>> { emitter ->
                val getCardsResponse = GetCardsResponse(with(ResponseExtensions) { it.result() })

                emitter.onNext(getCardsResponse.cards)
            }
        }
    }

    companion object {
        /**
         * Reads false until first set. The setter uses apply, which updates the in-memory
         * preferences at once and writes to disk in the background.
         */
        var notifyOfOrders: Boolean
            get() = FetchApplication.instance.getPrivatePreferences()
                    .getBoolean("notifyOfOrders", false)
            set(notify) {
                FetchApplication.instance.getPrivatePreferences()
                        .edit()
                        .putBoolean("notifyOfOrders", notify)
                        .apply()
            }

        // The build variant is fixed as "driver"
        fun isDriver(function: () -> Unit) {
            // Both sides are the same literal, so function runs on every call.
            if ("driver".contentEquals("driver")) {
                function()
            }
        }

        @JvmStatic
        fun isDriver(): Boolean {
            return "driver".contentEquals("driver")
        }

        fun isDriverAvailable(): Boolean {
            // Availability needs both a signed-in user and a stored true. After sign-out it reads
            // false even if true is still stored.
            return UserRepository.isSignedIn()
                    && FetchApplication.instance.getPrivatePreferences()
                    .getBoolean(FetchApplication.instance.resources.getString(R.string.pref_key_driver_availability), false)
        }

        fun driverStatus(): Int {
            // Returns 0 when no status has been stored yet.
            return FetchApplication.instance.getPrivatePreferences()
                    .getInt(FetchApplication.instance.resources.getString(R.string.pref_key_driver_status), 0)
        }

        fun storeDriverStatus(status: Int) {
            FetchApplication.instance.getPrivatePreferences()
                    .edit()
                    .putInt(FetchApplication.instance.resources.getString(R.string.pref_key_driver_status), status)
                    .apply()
        }

        fun storeDriverAvailability(driverStatus: Int) {
            // Availability is true only for DriverStatus.AVAILABLE. For example, storing AVAILABLE
            // writes true, and any other status writes false.
            val available = driverStatus == DriverStatus.AVAILABLE

            FetchApplication.instance.getPrivatePreferences()
                    .edit()
                    .putBoolean(FetchApplication.instance.resources.getString(R.string.pref_key_driver_availability), available)
                    .apply()
        }

        /**
         * Uses the same AVAILABLE check as storeDriverAvailability, but reads the stored status instead of
         * the sign-in state.
         */
        fun driverStatusAvailable() : Boolean {
            return driverStatus() == DriverStatus.AVAILABLE
        }
    }
}
