package com.fenvotor.android.myuhaul

import android.Manifest
import android.app.NotificationManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.di.geofence.UhiFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the app: FCM messages reach the declared UhiFirebaseMessagingService; Airship hands an alert push
 * to the app, which shows it as the in-app message over the home screen, and a live-update push to the
 * live-update handler registered at take-off, whose notification is posted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class PushNotificationAppTest : AppBoot() {
    private val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()

    @Test
    fun pushShowsInAppMessageAndLiveUpdateIsPosted() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch(null)
        val messaging = Robolectric.buildService(UhiFirebaseMessagingService::class.java).create().get()

        messaging.onMessageReceived(RemoteMessage.Builder("fcm@gcm.googleapis.com")
            .addData("com.urbanairship.push.ALERT", "Your truck is ready at bay 4").build())
        assertTrue(shows("Your truck is ready at bay 4"))

        messaging.onMessageReceived(RemoteMessage.Builder("fcm@gcm.googleapis.com")
            .addData("com.urbanairship.live_update", """{"name":"pickup-88812345","event":"start","type":"${FenvotorApplication.AIRSHIP_LIVE_UPDATE_TYPE}",
                "content_state":{"title":"Truck on its way","body":"Arriving at 2727 N Central Ave","dynamicValue1":"15"}}""").build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("pickup-88812345", 1000)
        val shown = posted.contentView.apply(app, FrameLayout(app))
        assertEquals("Truck on its way", shown.findViewById<TextView>(com.fenvotor.android.myuhaul.core.data.R.id.txtTitle).text.toString())
    }
}
