// Stand-in for Play services location's settings answer (com.google.android.gms:play-services-location):
// Google Play services is missing on Robolectric's device; SettingsClient gives this when the device's
// location is on.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
