// Stand-in for Google Maps' map (com.google.android.gms:play-services-maps): a renderer that needs Google
// Play services on the device, which Robolectric's lacks. It draws nothing; the app only reads its camera,
// which stays unset (null) as nothing in the app moves it yet.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMap {
    private CameraPosition cameraPosition;

    public CameraPosition getCameraPosition() {
        // Null here, unlike Google Maps, which always gives the current camera.
        return cameraPosition;
    }
}
