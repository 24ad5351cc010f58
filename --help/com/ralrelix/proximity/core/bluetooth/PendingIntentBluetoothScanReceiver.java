package com.ralrelix.proximity.core.bluetooth;

import com.ralrelix.internal.core.ContextInitializer;
import com.ralrelix.internal.core.Logger;
import com.ralrelix.internal.core.NamedThreadFactory;
import com.ralrelix.internal.core.ServiceLocator;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Receives batched BLE scan results by broadcast and passes each sighting that is not a recent
 * repeat to SightingFilter on one background thread.
 */
public class PendingIntentBluetoothScanReceiver extends BroadcastReceiver {
    public static final Logger logger;

    static {
        String name = PendingIntentBluetoothScanReceiver.class.getName();
        logger = new Logger(name);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Initializes with the application context before ServiceRegistry is read below.
        ContextInitializer.initialize(context.getApplicationContext());
        // A nonzero error code means the scan failed, so no results are read from this intent.
        int errorCode = intent.getIntExtra("android.bluetooth.le.extra.ERROR_CODE", 0);
        if (errorCode != 0) {
            logger.getClass();
            ServiceLocator.getInstance().classFilter.onScanFailed();
            return;
        }

        List<ScanResult> results = intent.getParcelableArrayListExtra("android.bluetooth.le.extra.LIST_SCAN_RESULT");
        SightingFilter sightingFilter = ServiceLocator.getInstance().classFilter;
        if (results != null) {
            if (sightingFilter.running.get()) {
                ScanTiming batchRate = sightingFilter.timing;
                batchRate.getClass();
                // Every delivered batch sets the timing interval to 500 while the filter is
                // running.
                batchRate.interval = 500L;

                for (ScanResult result : results) {
                    ScanRecord record = result.getScanRecord();
                    if (record != null) {
                        SightingTracker tracker = sightingFilter.tracker;
                        Logger logger = SightingTracker.logger;
                        HashMap sightings = tracker.sightingsByDevice;
                        BluetoothDevice device = result.getDevice();
                        // The stored sighting is replaced before the comparison, so existing holds
                        // the previous sighting and later batches compare against this one.
                        DeviceSighting existing = (DeviceSighting) sightings.get(device);
                        DeviceSighting newSighting = new DeviceSighting(result);
                        sightings.put(device, newSighting);
                        // True when this sighting repeats the previous one for the device within the window.
                        boolean rateChanged;
                        if (existing != null) {
                            // A changed key always counts as a new sighting, however close in
                            // time.
                            rateChanged = existing.key != newSighting.key;
                            if (rateChanged) {
                                rateChanged = false;
                            } else {
                                // Absolute difference, so the result does not depend on which
                                // timestamp is later.
                                long timeDiff = Math.abs(existing.timestampNanos - newSighting.timestampNanos);
                                rateChanged = timeDiff < DeviceSighting.duplicateWindowNanos;
                            }
                            if (logger.backend.isDebugEnabled()) {
                                device.getAddress();
                            }
                        } else {
                            // The stale-entry sweep runs only when a device is seen for the first
                            // time. Iterator.remove avoids a ConcurrentModificationException
                            // during the loop.
                            long currentNanos = result.getTimestampNanos();
                            for (Iterator it = sightings.entrySet().iterator(); it.hasNext(); ) {
                                Map.Entry entry = (Map.Entry) it.next();
                                long elapsed = currentNanos - ((DeviceSighting) entry.getValue()).timestampNanos;
                                if (elapsed > SightingTracker.expiryNanos) {
                                    BluetoothDevice staleDevice = (BluetoothDevice) entry.getKey();
                                    staleDevice.getAddress();
                                    logger.getClass();
                                    it.remove();
                                }
                            }
                            rateChanged = false;
                        }
                        if (!rateChanged) {
                            int rssi = result.getRssi();
                            byte[] bytes = record.getBytes();
                            Executor executor;
                            // The executor is created lazily under the filter's lock, so
                            // concurrent broadcasts share one pool. Its single thread runs
                            // sighting tasks in submission order.
                            synchronized (sightingFilter) {
                                if (sightingFilter.sightingExecutor == null) {
                                    sightingFilter.sightingExecutor = Executors.newFixedThreadPool(1, new NamedThreadFactory("Sightings", "{0}"));
                                }
                                executor = sightingFilter.sightingExecutor;
                            }
                            executor.execute(new SightingTask(sightingFilter, bytes, rssi, 1));
                            Logger sightingLogger = SightingFilter.sightingLogger;
                            result.getDevice().getAddress();
                            result.getRssi();
                            sightingLogger.getClass();
                        }
                    }
                }
            }
        } else {
            // A missing result list is ignored.
            sightingFilter.getClass();
        }
    }
}
