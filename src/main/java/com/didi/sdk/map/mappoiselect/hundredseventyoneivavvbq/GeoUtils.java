/*
 * Compares two LatLng points and measures the distance between coordinate pairs in meters, using
 * the spherical law of cosines on a fixed earth radius; every method is static and shares no
 * changing state.
 */
package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

import com.didi.common.map.model.LatLng;

public class GeoUtils {

    private static double EARTH_RADIUS = 6370693.5d;// 地球半径
    /**
     * Degrees-to-radians factor, π/180 rounded to eleven decimal places; every angle is multiplied
     * by it before the trig calls.
     */
    private static double DEG_TO_RAD = 0.01745329252;

    public static boolean isNearPosition(LatLng l1, LatLng l2) {
        if (l1 == null || l2 == null) {
            return false;
        }
        // Both axes must fall within the tolerance of isNearValue; a null point gives false rather
        // than an exception.
        return isNearValue(l1.latitude, l2.latitude) && isNearValue(l1.longitude, l2.longitude);
    }

    // latitude/longitude
    public static boolean isSamePosition(LatLng l1, LatLng l2) {
        if (l1 == null || l2 == null) {
            return false;
        }
        // Exact double equality with no tolerance, so points that differ by rounding alone count
        // as different.
        return l1.latitude == l2.latitude && l1.longitude == l2.longitude;
    }

    private static boolean isNearValue(double d1, double d2) {
        // The float literal widens to a double close to 1.0E-5 degrees, which is roughly 1.1 m of
        // latitude.
        double t = 1.0E-5f;
        return Math.abs(d1 - d2) <= t;
    }

    // distance between 2 geo-points, return meter
    public static double calculateDistance(double longitude1, double latitude1, double longitude2,
            double latitude2) {
        double vLat1 = DEG_TO_RAD * latitude1;
        double vLat2 = DEG_TO_RAD * latitude2;
        double vA = Math.sin(vLat1) * Math.sin(vLat2) + Math.cos(vLat1) * Math.cos(vLat2)
                * Math.cos(DEG_TO_RAD * longitude1 - DEG_TO_RAD * longitude2);
        // Rounding can push the cosine slightly past ±1 (for example, identical points), and
        // Math.acos would then return NaN; clamping makes identical points give 0 m.
        vA = vA > 1 ? 1 : vA;
        vA = vA < -1 ? -1 : vA;
        return EARTH_RADIUS * Math.acos(vA);
    }

}
