package com.cyvalia.uh2.geofencing

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.GeofencingRequest.INITIAL_TRIGGER_ENTER
import com.google.android.gms.location.LocationServices
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils

/**
 * Base geofence class. Manages all actions geofencing.
 */
class GeofenceManager(private val context: Context) {

    companion object {
        const val TAG = "GeofenceManager"
        enum class PendingGeofenceTask {
            ADD,
            REMOVE,
            NONE
        }
    }

    // -- Fields --- //

    private val geofencingClient by lazy { LocationServices.getGeofencingClient(context) }

    // Tracks the geofence task in progress.
    private var pendingGeofenceTask = PendingGeofenceTask.NONE

    // This approach puts an upper limit of one active set of geofences for an app.
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)

        // A fixed request code of 0 and the same Intent always give back the same PendingIntent,
        // so add and remove act on one shared registration. FLAG_MUTABLE lets Play services write
        // the transition data into the delivered intent.
        PendingIntent.getBroadcast(context, 0, intent, FLAG_UPDATE_CURRENT or FLAG_MUTABLE)
    }

    // -- Helper functions --- //

    fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED


    /**
     * Returns false on devices without GPS hardware and when the user has turned the GPS provider
     * off.
     */
    fun deviceSupportGps(): Boolean {
        return hasGpsSensor() && isGpsEnabled()
    }

    private fun hasGpsSensor() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)

    private fun isGpsEnabled(): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)


    /**
     * Returns true if no ID appears only once across both lists.
     */
    fun areGeofenceListsTheSame(list1: List<GeofenceItem>, list2: List<GeofenceItem>): Boolean =
        (list1 + list2)
            .groupBy { it.id }
            .filterValues { it.size == 1 }.isEmpty()


    /**
     * Build the geofence.
     */
    private fun getGeofencingRequest(geofenceList: List<Geofence>) =
        GeofencingRequest.Builder().apply {

            // Trigger an enter event right away if the device is already inside the geofence.
            setInitialTrigger(INITIAL_TRIGGER_ENTER)

            addGeofences(geofenceList)

        }.build()

    /**
     * Register the geofencing
     */
    fun addGeofenceList(geofenceList: List<Geofence>) {
        // The complete listener runs on success and on failure, so the task always returns to
        // NONE.
        pendingGeofenceTask = PendingGeofenceTask.ADD

        // The first add creates the lazy PendingIntent.
        geofencingClient.addGeofences(getGeofencingRequest(geofenceList), geofencePendingIntent).addOnCompleteListener {
            pendingGeofenceTask = PendingGeofenceTask.NONE
        }
    }


    /**
     * Unregister the geofences.
     */
    fun removeGeofenceList() {
        pendingGeofenceTask = PendingGeofenceTask.REMOVE

        // Removing by PendingIntent clears every geofence registered through it, not a chosen
        // subset.
        geofencingClient.removeGeofences(geofencePendingIntent).addOnCompleteListener {
            pendingGeofenceTask = PendingGeofenceTask.NONE
        }
    }

    /**
     * Take a list of geofence locations and generate a list of [Geofence] objects.
     *
     * @return a list of Geofence objects that contain generic values.
     */
    fun generateGeofenceList(locationList: List<GeofenceItem>): List<Geofence> {
        val geofenceList = arrayListOf<Geofence>()
        for (item in locationList) {

            // The request ID is the item's name rather than its id, so two items with the same
            // name get the same request ID.
            val geofence = Geofence.Builder()
                .setRequestId(item.name)
                .setCircularRegion(
                    item.coordinate.latitude,
                    item.coordinate.longitude,
                    // About one mile, in meters.
                    1609f
                )
                // 12 hours.
                .setExpirationDuration(43200000L)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                .build()

            geofenceList.add(geofence)
        }
        // Logged once per call, even when the list is empty.
        AppCenterAnalyticsUtils.logGeofenceCreated()
        return geofenceList
    }

    // -- Private helpers --- //

    private fun getString(id: Int) = context.getString(id)

}
