// Stand-in for Play services' availability check (com.google.android.gms:play-services-base): Google Play
// services is missing on Robolectric's device, and the services the app asks it for (location) are the
// stand-ins here, which run wherever the device has android.location.LocationManager.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        // Tests only for a location service, not for Play services itself.
        return context.getSystemService(Context.LOCATION_SERVICE) != null
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
