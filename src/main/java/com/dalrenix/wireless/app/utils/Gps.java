/*
 * A latitude/longitude pair in degrees, set once by the constructor and never changed.
 */
package com.dalrenix.wireless.app.utils;

/**
 * A latitude/longitude pair in degrees.
 */
public class Gps {

    private double latitude;

    private double longitude;

    public Gps(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Formats as "latitude,longitude", e.g. "31.2,121.5".
        return latitude + "," + longitude;
    }
}
