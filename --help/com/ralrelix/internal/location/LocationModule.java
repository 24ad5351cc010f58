// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the SDK's location component.
package com.ralrelix.internal.location;

public class LocationModule {
    public final LocationProvider locationProvider = new LocationProvider();
}
