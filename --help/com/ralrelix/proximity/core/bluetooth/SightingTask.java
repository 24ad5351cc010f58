// Stand-in for part of the proximity SDK (Gimbal, com.qsl.faar; not on Maven Central), written from its callers:
// handles one sighting (advertisement bytes, RSSI, count). Decoding the vendor's beacon payload is closed code;
// the stand-in only counts the sightings it was handed.
package com.ralrelix.proximity.core.bluetooth;

public class SightingTask implements Runnable {
    private final SightingFilter filter;
    private final byte[] advertisement;
    private final int rssi;
    private final int count;

    public SightingTask(SightingFilter filter, byte[] advertisement, int rssi, int count) {
        this.filter = filter;
        this.advertisement = advertisement;
        this.rssi = rssi;
        this.count = count;
    }

    @Override
    public void run() {
        filter.sightingsHandled.addAndGet(count);
    }
}
