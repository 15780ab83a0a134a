// Stand-in for Google Play services' FusedLocationProviderClient, which needs Google Play
// services; answers getLastLocation() from android.location.LocationManager's last known
// location (GPS, then network, then fused, then passive).
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            "fused",
            LocationManager.PASSIVE_PROVIDER,
    };

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** A completed task holding the first last-known location found, or null. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        return Tasks.forResult(findLastLocation());
    }

    @SuppressLint("MissingPermission")
    private Location findLastLocation() {
        LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            for (String provider : PROVIDERS) {
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (IllegalArgumentException unknownProvider) {
                    continue;
                }
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return null;
    }
}
