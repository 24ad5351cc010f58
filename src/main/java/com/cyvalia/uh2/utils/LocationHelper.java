package com.cyvalia.uh2.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers at most one location per requestLocation call to the registered MyLocationListener,
 * either from a fresh cached fix or from single-update requests on a fine and a coarse provider.
 */
public class LocationHelper implements LocationListener {

    private static final String TAG = LocationHelper.class.getSimpleName();

    /**
     * after asking the network providers for locationUpdate
     * wait this amount of time for a fine location fix
     */
    private static final int MAX_FINE_LOCATION_WAIT_TIME_MILLIS = 3000;


    /**
     * any locations returned from the providers must have accuracy <= this value else
     * it is rejected
     */
    private static final int ACCURACY_THRESHOLD_METERS = 200;


    /**
     * Cached fixes older than this are ignored. The age is truncated to whole seconds, so 45.9 s
     * still passes.
     */
    private static final int MAX_LOCATION_AGE_SECS = 45;

    private final LocationManager mLocationManager;
    private final Criteria mCriteriaFine;
    private String mProviderFine; //typically network or GPS
    private final Criteria mCriteriaCoarse;
    private String mProviderCoarse; //typically network or passive
    private Context mContext;
    private MyLocationListener mMyLocationListener;

    /**
     * flag to indicate a requestSingleUpdate() has not yet succeeded
     */
    private final AtomicBoolean mAwaitingLocation = new AtomicBoolean(false);


    /**
     * caller must also call #requestLocation to obtain a location
     */
    public LocationHelper(Context context) {
        mContext = context;
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Both criteria differ only in accuracy. Disallowing cost excludes providers that may
        // incur monetary charges.
        mCriteriaCoarse = new Criteria();
        mCriteriaCoarse.setAltitudeRequired(false);
        mCriteriaCoarse.setBearingRequired(false);
        mCriteriaCoarse.setCostAllowed(false);
        mCriteriaCoarse.setSpeedRequired(false);
        mCriteriaCoarse.setAccuracy(Criteria.ACCURACY_COARSE);

        mCriteriaFine = new Criteria();
        mCriteriaFine.setAltitudeRequired(false);
        mCriteriaFine.setBearingRequired(false);
        mCriteriaFine.setCostAllowed(false);
        mCriteriaFine.setSpeedRequired(false);
        mCriteriaFine.setAccuracy(Criteria.ACCURACY_FINE);
    }

    public void setLocationListener(MyLocationListener listener) {
        mMyLocationListener = listener;
    }


    /**
     * The idea is to see if we can get a location cache. If so, it will be called back immediately. If not
     * then single updates are requested from the fine (gps or network) and coarse (network or passive)
     * providers, which will call us back via onLocationChanged.
     * <p/>
     * return false if no location is possible
     */
    public boolean requestLocation() {
        // With no listener there is nowhere to report, so this returns false without any callback.
        if (mMyLocationListener == null) return false;

        // Both permissions are required; missing either one sends the caller to
        // onRequirePermissions.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mMyLocationListener.onRequirePermissions();
            return false;
        }

        // Allow for the case where we get a better provider once location permissions are enabled
        mProviderCoarse= mLocationManager.getBestProvider(mCriteriaCoarse, true);
        mProviderFine = mLocationManager.getBestProvider(mCriteriaFine, true);

        //no providers available atm?
        if (mProviderFine == null || mProviderFine.equals(LocationManager.PASSIVE_PROVIDER)) {
            // GPS is preferred over network. If neither is enabled, mProviderFine stays null or
            // passive.
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                mProviderFine = LocationManager.GPS_PROVIDER;
            } else if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mProviderFine = LocationManager.NETWORK_PROVIDER;
            }
        }

        if (mProviderFine != null) {
            // A fresh, accurate cached fix ends the request here: nothing is registered with the
            // LocationManager and mAwaitingLocation is left unchanged.
            Location lastKnowLocation = mLocationManager.getLastKnownLocation(mProviderFine);
            if (lastKnowLocation != null
                    && lastKnowLocation.getAccuracy() <= ACCURACY_THRESHOLD_METERS
                    && computeLocationAgeSecs(lastKnowLocation) <= MAX_LOCATION_AGE_SECS) {

                mMyLocationListener.onLocationChange(lastKnowLocation);

                return true;
            }
        }

        //no cached location available from any method so far?
        if (mProviderCoarse == null || mProviderCoarse.equals(mProviderFine)) {
            // A coarse provider equal to the fine one gives nothing extra. Network is tried first,
            // then passive, but never the same name as the fine provider; otherwise coarse becomes
            // null.
            if (!LocationManager.NETWORK_PROVIDER.equals(mProviderFine)
                    && mLocationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mProviderCoarse = LocationManager.NETWORK_PROVIDER;
            } else if (!LocationManager.PASSIVE_PROVIDER.equals(mProviderFine)
                    && mLocationManager
                    .isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                mProviderCoarse = LocationManager.PASSIVE_PROVIDER;
            } else {
                mProviderCoarse = null;
            }
        }

        // no providers, or only the passive one, are left
        if (mProviderCoarse == null && mProviderFine == null
                || ((mProviderCoarse == null || mProviderCoarse
                .equals(LocationManager.PASSIVE_PROVIDER)) && LocationManager.PASSIVE_PROVIDER
                .equals(mProviderFine))
                || ((mProviderFine == null || mProviderFine
                .equals(LocationManager.PASSIVE_PROVIDER)) && LocationManager.PASSIVE_PROVIDER
                .equals(mProviderCoarse))) {
            // This is reached when both providers are null, or one is passive and the other is
            // passive or null. The passive provider never starts a fix itself, so no update could
            // be expected.
            mMyLocationListener.onAllProvidersDisabled();

            return false;
        }

        //Try to get a coarse network or obscure passive location
        if (mProviderCoarse != null) {
            // The same 200 m and 45 s limits apply to the coarse cache as to the fine one.
            Location lastKnowLocation = mLocationManager.getLastKnownLocation(mProviderCoarse);
            if (lastKnowLocation != null
                    && lastKnowLocation.getAccuracy() <= ACCURACY_THRESHOLD_METERS
                    && computeLocationAgeSecs(lastKnowLocation) <= MAX_LOCATION_AGE_SECS) {
                mMyLocationListener.onLocationChange(lastKnowLocation);
                return true;
            }
        }


        //Now try to get a precise location from the network or gps provider
        //the requestSingleUpdate(fineProvider...
        // might callback quickly and the MyLocationListener.onLocationChanged(location) could be used

        //note that we might get an accuracy > ACCURACY_THRESHOLD_METERS and still proceed
        //we let a timer in onLocationChanged find the most accurate location
        //or the time ran out


        if (mProviderFine != null) {
            Log.d(TAG, "Requesting mProviderFine " + mProviderFine);
            // A null looper delivers the callback on the calling thread's looper, so this must run
            // on a thread that has one.
            mLocationManager.requestSingleUpdate(mProviderFine, this, null);
            // One flag covers both requests. Whichever delivery clears it first is the only one
            // passed on.
            mAwaitingLocation.set(true);
        }

        if (mProviderCoarse != null) {
            Log.d(TAG, "Requesting mProviderCoarse " + mProviderCoarse);
            mLocationManager.requestSingleUpdate(mProviderCoarse, this, null);
            mAwaitingLocation.set(true);
        }

        // True here means updates are pending, not that a location has already been delivered.
        return true;
    }

    /**
     * returns the number of seconds ago that this location was valid
     */
    private int computeLocationAgeSecs(Location location) {
        long ageSecs;
        // Elapsed realtime is immune to wall-clock changes. For example, a difference of
        // 46,000,000,000 ns gives 46 s, which is over the limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            long locationNanos = location.getElapsedRealtimeNanos();
            ageSecs = (SystemClock.elapsedRealtimeNanos() - locationNanos) / 1000000000L;
        } else {
            long locationTime = location.getTime();
            ageSecs = (System.currentTimeMillis() - locationTime) / 1000L;
        }

        // Integer division truncates, so the age never rounds up.
        return (int) ageSecs;
    }


    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (Settings.Secure.
                        getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_OFF) {
                    return false;
                }
                else {
                    return true;
                }
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting falls through to the final return false.
                e.printStackTrace();
            }
        } else {
            String locationMethod = Settings.Secure.getString(mContext.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // A null or empty provider list counts as disabled.
            if (TextUtils.isEmpty(locationMethod)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }






    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "Requested location returned from provider " + location.getProvider());

        if (mMyLocationListener == null) return;

        // With no fine provider, the first location of any kind wins. Otherwise the first fix from
        // the fine provider wins immediately.
        if (mProviderFine == null && mAwaitingLocation.compareAndSet(true, false)) {
            mLocationManager.removeUpdates(this);
            mMyLocationListener.onLocationChange(location);
        } else if (mProviderFine != null && mProviderFine.equals(location.getProvider())
                && mAwaitingLocation.compareAndSet(true, false)) {
            //the requested fine location has arrived
            mLocationManager.removeUpdates(this);
            mMyLocationListener.onLocationChange(location);
        }
        //else must be a non fine location while still waiting for a better fine location
        else if (mAwaitingLocation.get()) {
            // Coarse fixes over 200 m are dropped. Each acceptable one starts its own 3 s timer,
            // so several timers can run at once.
            if (location.getAccuracy() > ACCURACY_THRESHOLD_METERS) {
                //allow timer to still fire (if it has not already))
            } else {
                //a good enough location; use it unless a fine one arrives in time
                new CountDownTimer(MAX_FINE_LOCATION_WAIT_TIME_MILLIS,
                        MAX_FINE_LOCATION_WAIT_TIME_MILLIS) {

                    // The tick interval equals the whole wait, so only onFinish matters.
                    public void onTick(long millisUntilFinished) {
                        // not called
                    }

                    public void onFinish() {
                        //time is up, return the current location if we are still awaiting
                        if (mAwaitingLocation.compareAndSet(true, false)) {
                            // A fine fix arriving within the 3 s clears the flag first, which
                            // makes this a no-op. Among several timers, only the first to finish
                            // delivers.
                            mLocationManager.removeUpdates(LocationHelper.this);
                            mMyLocationListener.onLocationChange(location);
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Any status other than AVAILABLE drops the matching provider.
        if (status == LocationProvider.AVAILABLE) {
            return;
        }

        // At most one provider is cleared per call, with coarse checked first.
        if (mProviderCoarse != null && mProviderCoarse.equals(provider)) {
            mProviderCoarse = null;
        } else if (mProviderFine != null && mProviderFine.equals(provider)) {
            mProviderFine = null;
        }

        // Reported at most once, and only while a request is still pending.
        if (mProviderCoarse == null && mProviderFine == null && mMyLocationListener != null
                && mAwaitingLocation.compareAndSet(true, false)) {
            mLocationManager.removeUpdates(this);
            mMyLocationListener.onAllProvidersUnavailable();
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Same clearing rule as onStatusChanged, but it reports the providers as disabled rather
        // than unavailable.
        if (mProviderCoarse != null && mProviderCoarse.equals(provider)) {
            mProviderCoarse = null;
        } else if (mProviderFine != null && mProviderFine.equals(provider)) {
            mProviderFine = null;
        }

        if (mProviderCoarse == null && mProviderFine == null && mMyLocationListener != null
                && mAwaitingLocation.compareAndSet(true, false)) {
            mLocationManager.removeUpdates(this);
            mMyLocationListener.onAllProvidersDisabled();
        }
    }

    public interface MyLocationListener {

        /**
         * called once after requestLocation is called with a best guess at the current location
         * @param location - the most recent fine or coarse location fix that was returned
         *
         */
        void onLocationChange(Location location);

        /**
         * called when no usable location provider is enabled, either from requestLocation
         * or when the requested providers get disabled
         */
        void onAllProvidersDisabled();


        /**
         * called by requestLocation if permissions are missing
         */
        void onRequirePermissions();

        /**
         * called while awaiting a location if all requested providers become unavailable
         */
        void onAllProvidersUnavailable();



    }
}
