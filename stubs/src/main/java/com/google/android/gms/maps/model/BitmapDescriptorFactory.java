// Stand-in for Google Maps' marker image factory (com.google.android.gms:play-services-maps): the map is a
// renderer that needs Google Play services on the device, which Robolectric's lacks.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
