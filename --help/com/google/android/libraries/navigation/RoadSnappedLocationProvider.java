// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

import android.location.Location;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the navigator's (simulated) positions to its listeners. */
public class RoadSnappedLocationProvider {
    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    final List<LocationListener> listeners = new CopyOnWriteArrayList<>();

    public void addLocationListener(LocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }
}
