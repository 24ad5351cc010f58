// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigation engine, without roads: a route runs in straight lines from the current position through the
 * destinations, distances by the haversine formula, times at a fixed speed. Positions come from the simulator
 * (one step a second of the main looper) or else from the device's last known location. Listeners, the
 * registered nav-updates service and the foreground notification are told on the main thread.
 */
public class Navigator {
    public enum RouteStatus {
        OK, NETWORK_ERROR, NO_ROUTE_FOUND, QUOTA_CHECK_FAILED, ROUTE_CANCELED, LOCATION_DISABLED, LOCATION_UNKNOWN, WAYPOINT_ERROR
    }

    public interface ArrivalListener {
        void onArrival(ArrivalEvent event);
    }

    public interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    public interface RouteChangedListener {
        void onRouteChanged();
    }

    static final double SPEED_METERS_PER_SECOND = 15.0;
    static final int MSG_NAV_INFO = 7200;
    static Integer notificationId;
    static NotificationContentProvider notificationProvider;

    private final Application application;
    private final RoadSnappedLocationProvider locationProvider;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Simulator simulator = new Simulator(this);
    private final List<ArrivalListener> arrivalListeners = new CopyOnWriteArrayList<>();
    private final List<RouteChangedListener> routeChangedListeners = new CopyOnWriteArrayList<>();
    /** listener -> {time threshold s, distance threshold m, last reported s, last reported m} */
    private final Map<RemainingTimeOrDistanceChangedListener, int[]> remainingListeners = new LinkedHashMap<>();
    private final List<Waypoint> destinations = new ArrayList<>();
    private Location position;
    private boolean guidanceRunning;
    private float speedMultiplier;
    private int audioGuidance;
    private ServiceConnection navUpdatesConnection;
    private Messenger navUpdatesMessenger;
    private final Runnable tick = this::step;

    Navigator(Application application, RoadSnappedLocationProvider locationProvider) {
        this.application = application;
        this.locationProvider = locationProvider;
    }

    public ListenableResultFuture<RouteStatus> setDestinations(List<Waypoint> waypoints, CustomRoutesOptions options, DisplayOptions displayOptions) {
        ListenableResultFuture<RouteStatus> future = new ListenableResultFuture<>();
        RouteStatus status;
        if (waypoints == null || waypoints.isEmpty()) {
            status = RouteStatus.WAYPOINT_ERROR;
        } else if (currentPosition() == null) {
            status = RouteStatus.LOCATION_UNKNOWN;
        } else {
            stopGuidance();
            destinations.clear();
            destinations.addAll(waypoints);
            status = RouteStatus.OK;
        }
        handler.post(() -> {
            future.set(status);
            if (status == RouteStatus.OK) for (RouteChangedListener l : routeChangedListeners) l.onRouteChanged();
        });
        return future;
    }

    public void clearDestinations() {
        stopGuidance();
        destinations.clear();
    }

    public Waypoint continueToNextDestination() {
        if (destinations.isEmpty()) return null;
        destinations.remove(0);
        return destinations.isEmpty() ? null : destinations.get(0);
    }

    public boolean startGuidance() {
        if (destinations.isEmpty() || currentPosition() == null) return false;
        guidanceRunning = true;
        publishNotification();
        schedule();
        return true;
    }

    public void stopGuidance() {
        guidanceRunning = false;
        handler.removeCallbacks(tick);
        if (notificationId != null) application.getSystemService(NotificationManager.class).cancel(notificationId);
    }

    public boolean isGuidanceRunning() {
        return guidanceRunning;
    }

    /** Kept for the guidance voice; there is no speech on this stand-in. */
    public void setAudioGuidance(int audioGuidance) {
        this.audioGuidance = audioGuidance;
    }

    public Simulator getSimulator() {
        return simulator;
    }

    /** Remaining time and distance to each destination still ahead, in order, each counted from here. */
    public List<TimeAndDistance> getTimeAndDistanceList() {
        List<TimeAndDistance> list = new ArrayList<>();
        Location from = currentPosition();
        if (from == null) return list;
        double lat = from.getLatitude(), lng = from.getLongitude(), meters = 0;
        for (Waypoint w : destinations) {
            meters += haversine(lat, lng, w.latitude, w.longitude);
            lat = w.latitude;
            lng = w.longitude;
            list.add(new TimeAndDistance((int) Math.round(meters / SPEED_METERS_PER_SECOND), (int) Math.round(meters)));
        }
        return list;
    }

    public void addArrivalListener(ArrivalListener listener) {
        if (!arrivalListeners.contains(listener)) arrivalListeners.add(listener);
    }

    public void removeArrivalListener(ArrivalListener listener) {
        arrivalListeners.remove(listener);
    }

    public void addRouteChangedListener(RouteChangedListener listener) {
        if (!routeChangedListeners.contains(listener)) routeChangedListeners.add(listener);
    }

    public void removeRouteChangedListener(RouteChangedListener listener) {
        routeChangedListeners.remove(listener);
    }

    /** The listener hears when remaining time changed by timeChangeSeconds or distance by distanceChangeMeters since it last heard. */
    public void addRemainingTimeOrDistanceChangedListener(int timeChangeSeconds, int distanceChangeMeters, RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.put(listener, new int[] {timeChangeSeconds, distanceChangeMeters, -1, -1});
    }

    public void removeRemainingTimeOrDistanceChangedListener(RemainingTimeOrDistanceChangedListener listener) {
        remainingListeners.remove(listener);
    }

    /** Binds the app's service by class name and sends it a nav-info message at each step. */
    public boolean registerServiceForNavUpdates(String packageName, String serviceName, NavigationUpdatesOptions options) {
        unregisterServiceForNavUpdates();
        navUpdatesConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                navUpdatesMessenger = binder == null ? null : new Messenger(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                navUpdatesMessenger = null;
            }
        };
        return application.bindService(new Intent().setClassName(packageName, serviceName), navUpdatesConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean unregisterServiceForNavUpdates() {
        if (navUpdatesConnection == null) return false;
        application.unbindService(navUpdatesConnection);
        navUpdatesConnection = null;
        navUpdatesMessenger = null;
        return true;
    }

    void simulate(float multiplier) {
        speedMultiplier = multiplier;
        if (guidanceRunning) schedule();
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (guidanceRunning && speedMultiplier > 0) handler.postDelayed(tick, 1000);
    }

    /** One simulated second: move towards the next destination, then tell everyone. */
    private void step() {
        if (!guidanceRunning || destinations.isEmpty()) return;
        Waypoint next = destinations.get(0);
        double left = haversine(position.getLatitude(), position.getLongitude(), next.latitude, next.longitude);
        double move = SPEED_METERS_PER_SECOND * speedMultiplier;
        boolean arrived = left <= move;
        double f = arrived ? 1 : move / left;
        Location moved = new Location("navigation");
        moved.setLatitude(position.getLatitude() + (next.latitude - position.getLatitude()) * f);
        moved.setLongitude(position.getLongitude() + (next.longitude - position.getLongitude()) * f);
        moved.setTime(System.currentTimeMillis());
        position = moved;
        for (RoadSnappedLocationProvider.LocationListener l : locationProvider.listeners) l.onLocationChanged(moved);
        boolean finalArrival = arrived && destinations.size() == 1;
        reportRemaining();
        sendNavInfo(finalArrival);
        publishNotification();
        if (arrived) {
            guidanceRunning = false;
            for (ArrivalListener l : arrivalListeners) l.onArrival(new ArrivalEvent(finalArrival));
        } else {
            schedule();
        }
    }

    private void reportRemaining() {
        List<TimeAndDistance> list = getTimeAndDistanceList();
        if (list.isEmpty()) return;
        TimeAndDistance now = list.get(0);
        for (Map.Entry<RemainingTimeOrDistanceChangedListener, int[]> e : new ArrayList<>(remainingListeners.entrySet())) {
            int[] s = e.getValue();
            if (s[2] < 0 || Math.abs(s[2] - now.seconds) >= s[0] || Math.abs(s[3] - now.getMeters()) >= s[1]) {
                s[2] = now.seconds;
                s[3] = now.getMeters();
                e.getKey().onRemainingTimeOrDistanceChanged();
            }
        }
    }

    private void sendNavInfo(boolean finalArrival) {
        if (navUpdatesMessenger == null) return;
        Bundle data = new Bundle();
        List<TimeAndDistance> list = getTimeAndDistanceList();
        if (!finalArrival && !list.isEmpty()) {
            data.putInt("distanceToCurrentStepMeters", list.get(0).getMeters());
            data.putString("fullInstructionText", destinations.size() == 1 ? "Head to your destination" : "Head to your next stop");
        }
        Message message = Message.obtain(null, MSG_NAV_INFO);
        message.setData(data);
        try {
            navUpdatesMessenger.send(message);
        } catch (RemoteException e) {
            navUpdatesMessenger = null;
        }
    }

    private void publishNotification() {
        if (notificationProvider != null && notificationId != null) {
            application.getSystemService(NotificationManager.class).notify(notificationId, notificationProvider.getNotification());
        }
    }

    /** The simulated position, else the device's last known one. */
    private Location currentPosition() {
        if (position != null) return position;
        LocationManager manager = application.getSystemService(LocationManager.class);
        try {
            for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location last = manager.getLastKnownLocation(p);
                if (last != null) return position = last;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(a));
    }
}
