/*
 * Seeds the storage geofence table with facility "000702", then hand-builds the intent Play
 * services delivers on an enter transition. It calls the receiver's onReceive directly, waits for
 * the single StorageGeofenceWorker job to succeed, and checks that the worker stamped lastUpdated
 * on the seeded row.
 */
package com.fenvotor.android.myuhaul

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenvotor.android.myuhaul.core.data.work.StorageGeofenceWorker
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import com.fenvotor.android.myuhaul.di.database.DatabaseModule
import com.fenvotor.android.myuhaul.di.geofence.old.receiver.StorageGeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app: Play services reports entering a storage facility; the app's receiver (injected by the app's component) starts StorageGeofenceWorker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class GeofenceReceiverAppTest : AppBoot() {
    private val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()
    private val database = DatabaseModule.provideDatabase(app)

    @After
    fun closeDatabase() = database.close()

    @Test
    fun enteringTheFacilityRunsTheMoveInWorker() {
        val dao = DatabaseModule.provideStorageGeoFenceDao(database)
        // Upserted before the receiver runs so the row's id matches the fence's request id when
        // the worker looks it up.
        runBlocking { dao.upsert(GeoFenceEntity(id = "000702", contractIds = listOf("ST-220045"))) }
        // The intent GeofencingEvent.fromIntent reads: the transition and each triggering geofence as a marshalled parcel.
        val fence = Geofence.Builder().setRequestId("000702").setCircularRegion(33.45, -112.07, 150f)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build()
        // The fence is written into a pooled Parcel and marshalled to raw bytes. recycle runs only
        // after marshall has returned those bytes.
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        val intent = Intent(app, StorageGeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes))

        // Invoked on a fresh instance rather than through sendBroadcast, so the receiver gets its
        // dependencies from the app's component, not from the test.
        StorageGeofenceBroadcastReceiver().onReceive(app, intent)

        val work = WorkManager.getInstance(app)
        assertTrue(await {
            work.getWorkInfosByTag(StorageGeofenceWorker::class.java.name).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
        })
        // The !! fails the test if the row has disappeared; the assertion then requires
        // lastUpdated to be set.
        assertNotNull(runBlocking { dao.getGeoFenceEntity("000702") }!!.lastUpdated) // the worker's check-in window started
    }
}
