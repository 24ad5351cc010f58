// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the Bluetooth scan's sighting filter: while running it takes batched scan results (PendingIntentBluetoothScanReceiver),
// drops repeats (tracker) and runs a SightingTask for each new sighting on its one sighting thread.
package com.ralrelix.proximity.core.bluetooth;

import com.ralrelix.internal.core.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SightingFilter {
    public static final Logger sightingLogger = new Logger(SightingFilter.class.getName() + ".sightings");

    public final AtomicBoolean running = new AtomicBoolean();
    public final ScanTiming timing = new ScanTiming();
    public final SightingTracker tracker = new SightingTracker();
    public Executor sightingExecutor;
    final AtomicInteger sightingsHandled = new AtomicInteger();

    public void onScanFailed() {
        running.set(false);
    }
}
