/*
 * Adds a GoogleMap extension that returns the point the camera is centred on.
 */
package com.ellenia.fetch.app.utils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object GoogleMapExtensions {

    fun GoogleMap.currentLatLng(): LatLng? {
        return this.cameraPosition?.target
    }
}
