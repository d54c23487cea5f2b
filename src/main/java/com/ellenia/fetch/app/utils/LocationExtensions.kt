/*
 * Converts between Location and LatLng. locationMatches uses exact double equality, so even tiny
 * coordinate differences count as a mismatch.
 */
package com.ellenia.fetch.app.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng

object LocationExtensions {
    fun Location.toLatLng(): LatLng = LatLng(this.latitude, this.longitude)
    fun Location.locationMatches(location: Location) : Boolean =
        this.latitude == location.latitude && this.longitude == location.longitude
}
