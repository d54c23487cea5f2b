// Stand-in for Google Maps' camera position (com.google.android.gms:play-services-maps): the map is a
// renderer that needs Google Play services on the device, which Robolectric's lacks.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
