// Stand-in for the Google Navigation SDK (com.google.android.libraries.navigation, Google Maven only, not served
// by Maven Central): written from the callers in this tree, only the members they use.
package com.google.android.libraries.navigation;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Entry point: the terms the user accepted (kept in the app's preferences) and the one Navigator. */
public final class NavigationApi {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int TERMS_NOT_ACCEPTED = 2;
        int LOCATION_PERMISSION_MISSING = 4;
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(@ErrorCode int errorCode);
    }

    public interface OnTermsResponseListener {
        void onTermsResponse(boolean accepted);
    }

    private static final String PREFS = "navigation_sdk_standin";
    private static final String TERMS = "terms_accepted";
    private static Navigator navigator;
    private static RoadSnappedLocationProvider provider;

    private NavigationApi() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean areTermsAccepted(Application application) {
        return prefs(application).getBoolean(TERMS, false);
    }

    public static void resetTermsAccepted(Application application) {
        prefs(application).edit().putBoolean(TERMS, false).apply();
    }

    /** Asks the user; only the Accept button records acceptance. */
    public static void showTermsAndConditionsDialog(Activity activity, String companyName, OnTermsResponseListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(companyName)
                .setMessage("Navigation terms and conditions: guidance is for planning only; obey traffic laws and road signs.")
                .setCancelable(false)
                .setPositiveButton("Accept", (d, w) -> {
                    prefs(activity).edit().putBoolean(TERMS, true).apply();
                    listener.onTermsResponse(true);
                })
                .setNegativeButton("Decline", (d, w) -> listener.onTermsResponse(false))
                .show();
    }

    /** Answers on the main thread: the Navigator once terms are accepted and fine location is granted, else an error. */
    public static void getNavigator(Application application, NavigatorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!areTermsAccepted(application)) {
                listener.onError(ErrorCode.TERMS_NOT_ACCEPTED);
            } else if (application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                listener.onError(ErrorCode.LOCATION_PERMISSION_MISSING);
            } else {
                if (navigator == null) navigator = new Navigator(application, getRoadSnappedLocationProvider(application));
                listener.onNavigatorReady(navigator);
            }
        });
    }

    public static synchronized RoadSnappedLocationProvider getRoadSnappedLocationProvider(Application application) {
        if (provider == null) provider = new RoadSnappedLocationProvider();
        return provider;
    }

    public static void initForegroundServiceManagerProvider(Application application, Integer notificationId, NotificationContentProvider contentProvider) {
        Navigator.notificationId = notificationId;
        Navigator.notificationProvider = contentProvider;
    }

    public static void clearForegroundServiceManager() {
        Navigator.notificationProvider = null;
    }
}
