/*
 * Converts a map LatLng into an android Location that carries only its latitude and longitude.
 */
package com.ellenia.fetch.app.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng

object LatLngExtensions {
    fun LatLng.latLngToLocation(): Location = Location("").apply {
        latitude = this@latLngToLocation.latitude
        longitude = this@latLngToLocation.longitude
    }
}
