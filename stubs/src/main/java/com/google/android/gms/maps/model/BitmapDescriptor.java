// Stand-in for Google Maps' marker image (com.google.android.gms:play-services-maps): the map is a renderer
// that needs Google Play services on the device, which Robolectric's lacks; this keeps the bitmap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
