package com.ellenia.fetch.app.location

import android.app.Activity
import android.location.Location

/**
 * Location permission and the device's location, for the activity that is attached.
 */
interface LocationManager {
    fun checkLocationPermissionsAndGetLocation(onSuccess: (location: Location) -> Unit, onFailure: () -> Unit)
    fun hasLocationPermission(onSuccess: () -> Unit, onFailure: () -> Unit)
    /**
     * This overload takes no failure callback, so a denied permission gives the caller nothing
     * back.
     */
    fun hasLocationPermission(onSuccess: () -> Unit)
    fun locationUpdateReceived()
    fun attach(activity: Activity)
    fun detach(activity: Activity)
}
