// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the device location sent with a pickup state change.
package com.ralrelix.internal.protocol;

public class LocationUpdate {
    public float horizontalAccuracy;
    public double latitude;
    public double longitude;
    public long timestamp;
    public int timezoneOffset;
}
