/*
 * Reads the fixes the device already has cached instead of asking for a new one. getLastLocation
 * asks the system LocationManager, through the app context, for the last known location of the GPS
 * provider and then of the network provider. It keeps whichever of the two has the later timestamp
 * and wraps that fix's latitude and longitude in an immutable DriverLocation.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.ContextExtKt;

/** The driver's last known location, from Android's LocationManager. */
public class LocationServiceProvider {
    private static final LocationServiceProvider INSTANCE = new LocationServiceProvider();

    public static class DriverLocation {
        public final double lat;
        public final double lng;

        public DriverLocation(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static LocationServiceProvider getInstance() {
        return INSTANCE;
    }

    /** The newest fix of GPS or network, or null when there is none or no permission. */
    public DriverLocation getLastLocation() {
        LocationManager manager = (LocationManager) ContextExtKt.appContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = manager.getLastKnownLocation(provider);
                // Only a strictly later time replaces best, so on a tie the GPS fix wins: GPS at
                // 1000 and network at 1000 leaves GPS.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            // Without location permission, getLastKnownLocation throws SecurityException; it is
            // turned into the same null result as having no fix at all.
            return null;
        }
        return best == null ? null : new DriverLocation(best.getLatitude(), best.getLongitude());
    }
}
