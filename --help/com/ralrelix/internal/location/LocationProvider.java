// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the last device location the SDK knows; the stand-in gets no fixes (no GPS), so it stays null unless set.
package com.ralrelix.internal.location;

public class LocationProvider {
    public volatile Fix lastLocation;

    public static class Fix {
        public float horizontalAccuracy;
        public double latitude;
        public double longitude;
        public long timestamp;
    }
}
