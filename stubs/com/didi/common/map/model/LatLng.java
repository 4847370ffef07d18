// Stand-in for the maker's map engine: a coordinate in degrees.
package com.didi.common.map.model;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
