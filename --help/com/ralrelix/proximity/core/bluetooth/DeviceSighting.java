// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// one scan result reduced to a key of its advertisement bytes and its time; the same key again within
// duplicateWindowNanos is a repeat.
package com.ralrelix.proximity.core.bluetooth;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class DeviceSighting {
    public static final long duplicateWindowNanos = TimeUnit.SECONDS.toNanos(1);

    public final int key;
    public final long timestampNanos;

    public DeviceSighting(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        key = record == null ? 0 : Arrays.hashCode(record.getBytes());
        timestampNanos = result.getTimestampNanos();
    }
}
