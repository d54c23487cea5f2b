/*
 * Gets the device location for the attached activity, gated first by the fine-location permission
 * and then by the system location settings. A request stores an onSuccess and onFailure pair in
 * shared fields, and setupLocation either shows LocationPermissionFragment or checks the settings.
 * The permission and settings dialogs answer later through locationPermissionResult and
 * onLocationSettingsResult. When the settings pass, the last known location, or the one saved in
 * preferences, is stored and the pending success callback runs once before both callbacks are
 * cleared. The companion keeps the saved coordinates and the hidden-location flag in private
 * preferences, and it also builds search bounds.
 */
package com.ellenia.fetch.app.location

import android.Manifest
import android.app.Activity
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.ellenia.fetch.app.FetchApplication
import com.ellenia.fetch.app.R
import com.ellenia.fetch.app.analytics.Analytics
import com.ellenia.fetch.app.constants.Constants
import com.ellenia.fetch.app.extensions.addFragment
import com.ellenia.fetch.app.extensions.isPermissionGranted
import com.ellenia.fetch.app.extensions.requestPermission
import com.ellenia.fetch.app.ui.activities.MainActivity
import com.ellenia.fetch.app.ui.fragments.LocationPermissionFragment
import com.ellenia.fetch.app.utils.getPrivatePreferences
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import io.reactivex.Observable
import kotlin.math.cos
import timber.log.Timber

class RealLocationManager(private val analytics: Analytics) : LocationManager {
    /**
     * Set by attach and cleared by detach. setupLocation and hasLocationPermission(onSuccess) cast
     * it to AppCompatActivity, so those calls need an attached AppCompatActivity.
     */
    var activity: Activity? = null

    private var locationClient: FusedLocationProviderClient? = null
    private val locationRequest: LocationRequest
    /**
     * Only one callback pair is pending at a time. A new request replaces the old pair without
     * invoking it, and each terminal path invokes at most one callback and then clears both.
     */
    private var onHasLocationPermission: (() -> Unit)? = null
    private var onFailedLocationPermission: (() -> Unit)? = null

    init {
        val resources = FetchApplication.instance.resources
        locationRequest = LocationRequest()
        // Both intervals come from integer resources and are read as milliseconds by
        // LocationRequest.
        locationRequest.interval = resources.getInteger(R.integer.location_request_interval).toLong()
        locationRequest.fastestInterval = resources.getInteger(R.integer.location_request_fastest_interval).toLong()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    override fun checkLocationPermissionsAndGetLocation(onSuccess: (location: Location) -> Unit, onFailure: () -> Unit) {
        // The success callback runs only when the last location is non-null; a null location runs
        // neither callback.
        hasLocationPermission(onSuccess = {
            getLocation { location ->
                location?.let(onSuccess)
            }
        }, onFailure = onFailure)
    }

    override fun hasLocationPermission(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // The callbacks are stored before setupLocation because the outcome may only arrive later,
        // through the permission fragment or the settings dialog.
        onHasLocationPermission = onSuccess
        onFailedLocationPermission = onFailure

        setupLocation()
    }

    private fun setupLocation() {
        val activity = activity as AppCompatActivity

        if (activity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkLocationSettings()
        } else {
            // Nothing more happens here; the flow resumes only when locationPermissionResult is
            // called.
            activity.addFragment(fragment = LocationPermissionFragment.newInstance())
        }
    }

    private fun onSuccessfulLocationSettings(activity: Activity) {
        locationClient = FetchApplication.instance.applicationComponent.locationClient()

        // A null client result falls back to the saved preference location. When the
        // hidden-location flag is set, a fresh location is not saved, so the older stored value
        // stays.
        getLocation {
            (it ?: lastLocation())?.let { location ->
                if (!hasHiddenLocation()) storeLocation(location)

                locationUpdateReceived()
            } ?: run {
                analytics.logLocationUnavailable()
                // This guard skips the failure callback when no request is pending, for example
                // when locationUpdateReceived has already completed it.
                if (onHasLocationPermission != null) {
                    onFailedLocationPermission?.invoke()
                    onFailedLocationPermission = null
                    onHasLocationPermission = null
                }
            }

            (activity as MainActivity).startLocationService()
        }
    }

    override fun locationUpdateReceived() {
        // Clearing both callbacks makes a pending request complete only once; later calls do
        // nothing until a new request stores callbacks again.
        if (onHasLocationPermission != null) {
            onHasLocationPermission?.invoke()
            onHasLocationPermission = null
            onFailedLocationPermission = null
        }
    }

    fun getLocation(onSuccess: (Location?) -> Unit) {
        // If the application component gives no client, or the lookup fails, onSuccess is never
        // called.
        FetchApplication.instance.applicationComponent.locationClient()
            ?.lastLocation
            ?.addOnSuccessListener {
                onSuccess(it)
            }
    }

    private fun checkLocationSettings() {
        // With no attached activity this returns silently, and the stored callbacks stay pending.
        val activity = activity ?: return
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
        task.addOnSuccessListener { onSuccessfulLocationSettings(activity) }
        // A resolvable failure opens the system settings dialog with LOCATION_SETTINGS_REQUEST_CODE; its result
        // comes back through onLocationSettingsResult. Any other failure, or a dialog that can't
        // be opened, continues as if the settings were satisfied.
        task.addOnFailureListener {
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(activity, Constants.LOCATION_SETTINGS_REQUEST_CODE)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                    onSuccessfulLocationSettings(activity)
                }
            } else {
                onSuccessfulLocationSettings(activity)
            }
        }
    }

    fun locationPermissionResult(grantResults: IntArray) {
        // Only the first grant result is checked, and an empty array counts as a denial. A grant
        // re-runs setupLocation, which now goes on to the settings check.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            setupLocation()
        } else {
            onFailedLocationPermission?.invoke()
            onFailedLocationPermission = null
            onHasLocationPermission = null
        }
    }

    /**
     * This overload stores no callbacks and skips the settings check; when the permission is
     * missing, nothing is called.
     */
    override fun hasLocationPermission(onSuccess: () -> Unit) {
        val activity = activity as AppCompatActivity

        if (activity.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onSuccess()
        }
    }

    fun onLocationSettingsResult(resultCode: Int) {
        // RESULT_OK re-runs the settings check instead of assuming the settings are now satisfied.
        if (resultCode == Activity.RESULT_OK) {
            checkLocationSettings()
        } else {
            onFailedLocationPermission?.invoke()
            onFailedLocationPermission = null
            onHasLocationPermission = null
        }
    }

    fun getLocation(): Observable<Location> {
        // Each subscription starts a new last-location lookup. The Observable emits on success and
        // never completes.
        return Observable.create { emitter ->
            FetchApplication.instance.applicationComponent.locationClient()
                ?.lastLocation
                ?.addOnSuccessListener { location ->
                    emitter.onNext(location)
                }
        }
    }

    /**
     * Worked example for 1000 m at latitude 60: cos gives 0.5, so kmPerLongitudeDegree is about
     * 55.286. boundsY is 1/110.574235, about 0.009044 degrees, and boundsX is 1/55.286, about
     * 0.018088 degrees. The box therefore grows wider in longitude toward the poles. It emits once
     * and never completes.
     */
    fun getBounds(location: LatLng, distanceInMeters: Int): Observable<RectangularBounds> {
        return Observable.create { emitter ->
            // Approximate box around the point, using km per degree of latitude and longitude
            val kmPerLongitudeDegree = cos(Math.toRadians(location.latitude)) * 110.572833
            val distance = distanceInMeters / 1000.0
            val boundsY = distance / 110.574235
            val boundsX = distance / kmPerLongitudeDegree
            val lowerLeft = LatLng(location.latitude - boundsY, location.longitude - boundsX)
            val upperRight = LatLng(location.latitude + boundsY, location.longitude + boundsX)
            emitter.onNext(RectangularBounds.newInstance(lowerLeft, upperRight))
        }
    }

    override fun attach(activity: Activity) {
        Timber.d("attach(): $activity")
        this.activity = activity
    }

    override fun detach(activity: Activity) {
        // Only the currently attached instance is cleared, so a late detach from an older activity
        // does not drop a newer one.
        if (this.activity == activity) {
            Timber.d("detach(): $activity")
            this.activity = null
        }
    }

    companion object {
        fun lastLocation(): Location? {
            val location = Location("")

            val prefs = FetchApplication.instance.getPrivatePreferences()
            // Zero is also the default when a key is absent.
            val latitude = prefs.getFloat("latitude", 0f)
            val longitude = prefs.getFloat("longitude", 0f)
            // A zero in either coordinate counts as "nothing stored" and returns null.
            if (latitude != 0.0f && longitude != 0.0f) {
                location.latitude = latitude.toDouble()
                location.longitude = longitude.toDouble()
            } else {
                return null
            }

            return location
        }

        /**
         * The coordinates are saved as floats. Between 32 and 64 degrees one float step is 2^-18
         * degree, about 3.8e-6, or roughly 0.4 m of latitude.
         */
        fun storeLocation(location: Location) {
            FetchApplication.instance.getPrivatePreferences().edit()
                    .putFloat("latitude", location.latitude.toFloat())
                    .putFloat("longitude", location.longitude.toFloat())
                    .apply()
        }

        fun storeHasHiddenLocation(hasHiddenLocation: Boolean) {
            FetchApplication.instance.getPrivatePreferences().edit()
                    .putBoolean(FetchApplication.instance.getString(R.string.pref_key_hidden_location), hasHiddenLocation)
                    .apply()
        }

        fun hasHiddenLocation(): Boolean {
            return FetchApplication.instance.getPrivatePreferences().getBoolean(FetchApplication.instance.getString(R.string.pref_key_hidden_location), false)
        }

        fun requestLocationPermission(activity: AppCompatActivity) {
            // The permission result is handled by locationPermissionResult.
            activity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Constants.LOCATION_PERMISSION_REQUEST_CODE)
        }

        fun validStops(pickup: LatLng, dropoff: LatLng): Boolean {
            // A zero in any of the four coordinates counts as an unset stop.
            return pickup.latitude != 0.0 && pickup.longitude != 0.0 && dropoff.latitude != 0.0 && dropoff.longitude != 0.0
        }
    }
}
