package com.cyvalia.uh2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * An app bar screen that can tell a caller where the device is: requestLocation answers with the
 * freshest fix the location providers hold (GPS first, then network), or null when there is none.
 */
public abstract class FenvoTorLocationAwareActivity extends FenvoTorAppBarActivity {

    /** Receives the outcome of one requestLocation. */
    public interface LocationCallback {
        void onLocationChange(Location location);

        void onLocationAcquisitionFailure();
    }

    /**
     * Answers the callback once. Without the location permission the acquisition fails;
     * showRationale is kept for callers that explain the permission first (this screen asks nothing).
     */
    public void requestLocation(LocationCallback callback, boolean showRationale) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onLocationAcquisitionFailure();
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        callback.onLocationChange(best);
    }
}
