package com.fenvotor.robolectric;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Play services' fused location provider, which is not on the JVM (its client fails every call with
 * API_NOT_CONNECTED): getLastLocation answers the device's newest last known fix from LocationManager (set in tests
 * with ShadowLocationManager.setLastKnownLocation); every other call fails as before. Tests opt in with
 * {@code @Config(shadows = FusedLocationShadow.class)}.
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

    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationShadow client";
                    if (!method.getName().equals("getLastLocation"))
                        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
                    Location newest = null;
                    for (String provider : manager.getAllProviders()) {
                        Location fix = manager.getLastKnownLocation(provider);
                        if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
                    }
                    return Tasks.forResult(newest);
                });
    }
}
