// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// the scan's timing: the report interval in milliseconds.
package com.ralrelix.proximity.core.bluetooth;

public class ScanTiming {
    public long interval;
}
