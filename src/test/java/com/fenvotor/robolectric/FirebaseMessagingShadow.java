package com.fenvotor.robolectric;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the device's FCM registration: the real FirebaseMessaging gets its registration token from Google Play
 * services and Google's servers (Firebase Installations), neither of which is on the JVM. FirebaseMessaging.getInstance()
 * hands out the device's one messaging instance, whose getToken() answers this device's token, made once per run as FCM
 * keeps one per app install. Registered for every test and the start command in src/test/resources/robolectric.properties.
 */
@Implements(FirebaseMessaging.class)
public class FirebaseMessagingShadow {
    /** The token FCM gave this device. */
    public static final String DEVICE_TOKEN = "fcm-" + UUID.randomUUID();

    private static FirebaseMessaging instance;

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = Shadow.newInstanceOf(FirebaseMessaging.class);
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(DEVICE_TOKEN);
    }
}
