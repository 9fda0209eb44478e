/*
 * An immutable pair of coordinates with no range check; pass latitude first and longitude second.
 */
package com.syvonia.branedor.common.entity;

/**
 * A map point in degrees.
 */
public class LatLng {

    private double latitude;
    private double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
