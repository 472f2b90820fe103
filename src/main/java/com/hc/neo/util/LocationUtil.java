/*
 * Reports whether the system location switch is on, through the LocationManager service.
 */
package com.hc.neo.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    private LocationUtil() {
    }

    /**
     * The system location switch (API 28 and later).
     */
    public static boolean isLocationEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off instead of throwing.
        return locationManager != null && locationManager.isLocationEnabled();
    }
}
