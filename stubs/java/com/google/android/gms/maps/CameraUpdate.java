// Stand-in for the Google Maps SDK's CameraUpdate, which ships with Google Play services: a
// camera target and zoom to apply to a GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
