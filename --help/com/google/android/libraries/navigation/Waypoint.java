// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

public class Waypoint {
    final double latitude;
    final double longitude;

    private Waypoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private double latitude;
        private double longitude;

        public Builder setLatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /** Straight-line routes have no road side. */
        public Builder setPreferSameSideOfRoad(boolean preferSameSideOfRoad) {
            return this;
        }

        public Waypoint build() {
            return new Waypoint(latitude, longitude);
        }
    }
}
