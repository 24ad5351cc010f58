package com.fenvotor.robolectric;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for Google's map renderer, which is not here: Play services loads it from the device's Google Play services
 * app, so on the JVM a MapView never gets its GoogleMap and a Compose GoogleMap never runs its content. Tests and the
 * start command opt in with {@code @Config(shadows = {MapsShadow.class, MapsShadow.Fragment.class})}. A MapView's
 * lifecycle starts the renderer (as MapsInitializer does, CameraUpdateFactory and BitmapDescriptorFactory get their
 * factory) and getMapAsync hands the view's GoogleMap to the callback on the main thread; a SupportMapFragment's
 * getMapAsync does the same with the fragment's map ({@link Fragment}). The renderer draws nothing: the map keeps the
 * markers added to it and the listeners set on it, camera updates and bitmap descriptors hold what they were made of, a
 * marker answers the position it was made with, and every other call answers nothing (no camera position, no
 * projection). {@link #tapMarker} is the user's tap on a marker: the renderer hands it to the map's marker-click listener.
 */
@Implements(MapView.class)
public class MapsShadow extends ShadowViewGroup {
    /** The maps of the MapViews not destroyed yet, oldest first. */
    private static final List<Renderer> MAPS = new ArrayList<>();

    private Renderer renderer;

    private static final class Renderer {
        final Map<String, Object> listeners = new HashMap<>();
        final List<Object> markers = new ArrayList<>();
        final GoogleMap map = new GoogleMap((IGoogleMapDelegate) standIn(IGoogleMapDelegate.class, this));
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        initialize();
    }

    @Implementation
    protected void onStart() {}

    @Implementation
    protected void onResume() {}

    @Implementation
    protected void onPause() {}

    @Implementation
    protected void onStop() {}

    @Implementation
    protected void onLowMemory() {}

    @Implementation
    protected void onDestroy() {
        MAPS.remove(renderer);
        renderer = null;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (renderer == null) MAPS.add(renderer = new Renderer());
        handOut(renderer, callback);
    }

    /** A SupportMapFragment's map, from the same renderer: getMapAsync hands it out; it goes when the fragment is destroyed. */
    @Implements(SupportMapFragment.class)
    public static class Fragment {
        @RealObject private SupportMapFragment fragment;
        private Renderer renderer;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            if (renderer == null) {
                Renderer made = renderer = new Renderer();
                MAPS.add(made);
                fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) MAPS.remove(made);
                });
            }
            handOut(renderer, callback);
        }
    }

    private static void handOut(Renderer renderer, OnMapReadyCallback callback) {
        initialize();
        GoogleMap map = renderer.map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Resetter
    public static void resetMaps() {
        MAPS.clear();
    }

    /** The user taps the newest marker of the newest map that shows one; false when no map shows a marker. */
    public static boolean tapMarker() throws Exception {
        for (int i = MAPS.size() - 1; i >= 0; i--) {
            Renderer renderer = MAPS.get(i);
            Object listener = renderer.listeners.get("setOnMarkerClickListener");
            if (listener == null || renderer.markers.isEmpty()) continue;
            Object marker = renderer.markers.get(renderer.markers.size() - 1);
            for (Method method : listener.getClass().getMethods()) {
                if (method.getReturnType() == boolean.class && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(marker)) {
                    method.setAccessible(true); // the SDK's listener classes are package-private
                    method.invoke(listener, marker);
                    return true;
                }
            }
        }
        return false;
    }

    /** What MapsInitializer does once the renderer is loaded: each factory gets the renderer's (its one static setter). */
    private static void initialize() {
        for (Class<?> factory : new Class<?>[] {CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            for (Method setter : factory.getMethods()) {
                if (Modifier.isStatic(setter.getModifiers()) && setter.getReturnType() == void.class
                        && setter.getParameterCount() == 1 && setter.getParameterTypes()[0].isInterface()) {
                    try {
                        setter.invoke(null, standIn(setter.getParameterTypes()[0], null));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /**
     * One of the renderer's objects behind the SDK's delegate interfaces: a map ({@code renderer} set) records its
     * listeners and markers; an object answers another of its kind whether it is the same one (the SDK's equals);
     * made objects (markers, lines, settings) are new stand-ins that answer a value by the one getter of its type on what
     * they were made of (a marker its options' position), wrapped values hold their arguments.
     */
    private static Object standIn(Class<?> type, Renderer renderer) {
        return standIn(type, renderer, null);
    }

    private static Object standIn(Class<?> type, Renderer renderer, Object[] madeOf) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "MapsShadow " + type.getSimpleName();
            Class<?> answer = method.getReturnType();
            if (renderer != null && method.getName().startsWith("setOn") && args != null && args.length == 1) {
                renderer.listeners.put(method.getName(), args[0]);
            }
            if (renderer != null && method.getName().equals("clear")) renderer.markers.clear();
            if (answer == void.class || answer == IBinder.class) return null;
            if (answer == boolean.class) return args != null && args.length == 1 && type.isInstance(args[0]) && proxy == args[0];
            if (answer.isPrimitive()) return Array.get(Array.newInstance(answer, 1), 0);
            if (answer == IObjectWrapper.class) {
                return ObjectWrapper.wrap(args == null ? null : args.length == 1 ? args[0] : Arrays.asList(args));
            }
            if (!answer.isInterface()) return held(madeOf, answer);
            Object made = standIn(answer, null, args);
            if (renderer != null && method.getName().equals("addMarker")) renderer.markers.add(made);
            return made;
        });
    }

    /** The value of {@code type} held by what an object was made of, when exactly one getter there gives one; else null. */
    private static Object held(Object[] madeOf, Class<?> type) throws ReflectiveOperationException {
        Object owner = null;
        Method getter = null;
        int found = 0;
        for (Object from : madeOf == null ? new Object[0] : madeOf) {
            if (from != null) for (Method m : from.getClass().getMethods()) {
                if (m.getParameterCount() == 0 && m.getReturnType() == type && m.getDeclaringClass() != Object.class) {
                    owner = from;
                    getter = m;
                    found++;
                }
            }
        }
        return found == 1 ? getter.invoke(owner) : null;
    }
}
