// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// one sighting of a beacon (signal strength and time).
package com.ralrelix.android;

public class BeaconSighting {
    private int rssi;
    private long timeInMillis;

    public int getRSSI() {
        return rssi;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }
}
