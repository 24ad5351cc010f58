// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the last sighting of each device; entries older than expiryNanos are swept out.
package com.ralrelix.proximity.core.bluetooth;

import com.ralrelix.internal.core.Logger;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class SightingTracker {
    public static final Logger logger = new Logger(SightingTracker.class.getName());
    public static final long expiryNanos = TimeUnit.MINUTES.toNanos(1);

    public final HashMap sightingsByDevice = new HashMap();
}
