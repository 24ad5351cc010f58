package com.fenvotor.android.myuhaul

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.utils.localnotification.AlarmReceiver
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.ActiveContractGeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the app: Dana's dispatched truck is due back now; entering its geofence (the declared
 * ActiveContractGeofenceBroadcastReceiver) and an AlarmReceiver broadcast with the truck-share link each run
 * LocalNotificationWork through the app's worker factory, which posts the truck-share notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class ScheduledLocalNotificationAppTest : AppBoot() {
    private val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()

    init { // the seed's truck, due back two hours ago (the reminder's window: the last three days)
        val due = LocalDateTime.now().minusHours(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        val seed = File("stubs/backend-seed.json").readText()
            .replace("\"expectedReceiveDate\": \"today+1T09:00:00\"", "\"expectedReceiveDate\": \"$due\"")
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }
        System.setProperty("backend.seed", file.path)
    }

    @After
    fun seed() {
        System.clearProperty("backend.seed")
    }

    /** The truck-share notification now posted: its short text and the link it opens. */
    private fun truckShareNotification(): Pair<CharSequence?, Uri?>? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.singleOrNull()
            ?.let { shadowOf(it).contentText to shadowOf(it.contentIntent).savedIntent.data }

    @Test
    fun geofenceEntryAndAlarmPostTruckShareNotifications() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch(null)
        signInDana(root())

        // Play services reports entering the drop-off's geofence
        val fence = Geofence.Builder().setRequestId("88812345").setCircularRegion(33.42, -111.94, 150f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        app.sendBroadcast(Intent(app, ActiveContractGeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes)))
        assertTrue(await {
            truckShareNotification() == ("Tap to continue your Return." to Uri.parse("fenvotor://fenvotor/compose/truck_share_web_placeholder"))
        })

        // The scheduled alarm with the truck-share link goes off
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).setData(Uri.parse("fenvotor://fenvotor/compose/truck_share")))
        assertTrue(await {
            truckShareNotification() == ("Tap to continue your Pick up." to Uri.parse("fenvotor://fenvotor/compose/truck_share_native_pick_up"))
        })
    }
}
