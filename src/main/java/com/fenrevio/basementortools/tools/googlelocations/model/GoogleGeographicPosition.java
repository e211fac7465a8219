/*
 * Immutable holder of one longitude/latitude pair, built once in the constructor and exposed
 * through the nested LongLat.
 */
package com.fenrevio.basementortools.tools.googlelocations.model;

/**
 * The geographic position that Google's Geocoding web service gives for an address.
 */
public class GoogleGeographicPosition {

    private final LongLat longLat;

    /**
     * Takes longitude before latitude; swapping the arguments silently swaps the axes.
     */
    public GoogleGeographicPosition(double longitude, double latitude) {
        this.longLat = new LongLat(longitude, latitude);
    }

    public LongLat getLongLat() {
        return longLat;
    }

    public static class LongLat {

        private final double longitude;
        private final double latitude;

        /**
         * Package-private, so only code in this package can create a LongLat.
         */
        LongLat(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }
}
