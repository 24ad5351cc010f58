// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

/** Remaining distance (meters) and time (seconds) to one destination. */
public class TimeAndDistance {
    final int seconds;
    private final int meters;

    TimeAndDistance(int seconds, int meters) {
        this.seconds = seconds;
        this.meters = meters;
    }

    public int getMeters() {
        return meters;
    }
}
