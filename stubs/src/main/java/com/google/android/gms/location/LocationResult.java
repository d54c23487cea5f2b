// Stand-in for Play services location's result (com.google.android.gms:play-services-location): Google
// Play services is missing on Robolectric's device; the stand-in client wraps each fix that
// android.location.LocationManager delivers in one of these.
package com.google.android.gms.location;

import android.location.Location;

public final class LocationResult {
    private final Location lastLocation;

    LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}
