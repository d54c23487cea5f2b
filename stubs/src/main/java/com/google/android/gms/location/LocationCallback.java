// Stand-in for Play services location's callback (com.google.android.gms:play-services-location): Google
// Play services is missing on Robolectric's device; FusedLocationProviderClient calls this with each fix
// that android.location.LocationManager delivers.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
