package com.fenvotor.robolectric;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for Play services' location APIs, which are not on the JVM (their clients fail every call with
 * API_NOT_CONNECTED); the device is the host, so its location service answers. The fused client's getLastLocation,
 * getCurrentLocation and requestLocationUpdates (callback or listener, on its looper or executor) answer the device's
 * newest last known fix from LocationManager (set with ShadowLocationManager.setLastKnownLocation; an update request
 * gets that fix once, none when there is no fix); removeLocationUpdates succeeds; every other call fails as before.
 * The geofencing client accepts addGeofences and removeGeofences. Tests and the start command opt in with
 * {@code @Config(shadows = FusedLocationShadow.class)} and place the device with {@link #placeDevice}.
 */
@Implements(LocationServices.class)
public class FusedLocationShadow {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Activity activity) {
        return geofencing();
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        return geofencing();
    }

    /**
     * The device stands at (latitude, longitude) now, and the user allows the app its location (also in the background);
     * FOREGROUND_SERVICE_LOCATION, a normal permission, the platform grants at install for the manifest's request.
     */
    public static void placeDevice(Application app, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION);
    }

    private static GeofencingClient geofencing() {
        return proxy(GeofencingClient.class, (proxy, method, args) -> method.getName().endsWith("Geofences")
                ? Tasks.forResult(null) : Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED))));
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return proxy(FusedLocationProviderClient.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                case "getCurrentLocation":
                    return Tasks.forResult(newest(manager));
                case "removeLocationUpdates":
                    return Tasks.forResult(null);
                case "requestLocationUpdates":
                    Object receiver = args[1] instanceof Executor ? args[2] : args[1];
                    Object where = args[1] instanceof Executor ? args[1] : args.length > 2 ? args[2] : null;
                    if (receiver instanceof LocationCallback || receiver instanceof LocationListener) {
                        Executor executor = where instanceof Executor ? (Executor) where
                                : new Handler(where != null ? (Looper) where : Looper.getMainLooper())::post;
                        Location fix = newest(manager);
                        if (fix != null) executor.execute(() -> {
                            if (receiver instanceof LocationCallback)
                                ((LocationCallback) receiver).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                            else ((LocationListener) receiver).onLocationChanged(fix);
                        });
                        return Tasks.forResult(null);
                    }
                    // fall through: PendingIntent updates are not delivered
                default:
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
            }
        });
    }

    private static Location newest(LocationManager manager) {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationShadow " + type.getSimpleName();
            return handler.invoke(proxy, method, args);
        });
    }
}
