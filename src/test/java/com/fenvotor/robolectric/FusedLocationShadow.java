package com.fenvotor.robolectric;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for Play services' location APIs, which are not on the JVM (their clients fail every call with
 * API_NOT_CONNECTED); the device is the host, so its location service answers. The fused client's getLastLocation,
 * getCurrentLocation and requestLocationUpdates (callback or listener, on its looper or executor) answer the device's
 * newest last known fix from LocationManager (set with ShadowLocationManager.setLastKnownLocation; an update request
 * gets that fix once, none when there is no fix); removeLocationUpdates succeeds; every other call fails as before.
 * The geofencing client keeps the fences added with addGeofences (removeGeofences by PendingIntent drops them), and
 * {@link #enter} is the device entering a place: each registered fence around it is sent, as Play services sends it,
 * through its PendingIntent. Tests and the start command opt in with {@code @Config(shadows = FusedLocationShadow.class)}
 * and place the device with {@link #placeDevice}.
 */
@Implements(LocationServices.class)
public class FusedLocationShadow {
    /** The registered fences, by the PendingIntent their events go to. */
    private static final Map<PendingIntent, List<Geofence>> FENCES = new LinkedHashMap<>();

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

    /** The request ids of the fences registered now. */
    public static List<String> registeredFences() {
        List<String> ids = new ArrayList<>();
        for (List<Geofence> fences : FENCES.values()) for (Geofence fence : fences) ids.add(fence.getRequestId());
        return ids;
    }

    /** The device enters (latitude, longitude): each PendingIntent gets an ENTER event with its fences around that place. */
    public static void enter(Context context, double latitude, double longitude) throws PendingIntent.CanceledException {
        for (Map.Entry<PendingIntent, List<Geofence>> registered : FENCES.entrySet()) {
            ArrayList<byte[]> entered = new ArrayList<>();
            for (Geofence fence : registered.getValue()) {
                float[] metres = new float[1];
                Location.distanceBetween(latitude, longitude, fence.getLatitude(), fence.getLongitude(), metres);
                if ((fence.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_ENTER) == 0 || metres[0] > fence.getRadius()) continue;
                Parcel parcel = Parcel.obtain();
                ((Parcelable) fence).writeToParcel(parcel, 0);
                entered.add(parcel.marshall());
                parcel.recycle();
            }
            if (!entered.isEmpty()) registered.getKey().send(context, 0, new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", entered));
        }
    }

    @Resetter
    public static void resetFences() {
        FENCES.clear();
    }

    private static GeofencingClient geofencing() {
        return proxy(GeofencingClient.class, (proxy, method, args) -> {
            if (method.getName().equals("addGeofences") && args.length == 2 && args[1] instanceof PendingIntent) {
                FENCES.computeIfAbsent((PendingIntent) args[1], k -> new ArrayList<>()).addAll(((GeofencingRequest) args[0]).getGeofences());
            } else if (method.getName().equals("removeGeofences") && args[0] instanceof PendingIntent) {
                FENCES.remove(args[0]);
            }
            return method.getName().endsWith("Geofences")
                    ? Tasks.forResult(null) : Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        });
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
