package com.cyvalia.network.broadcastreceiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.cyvalia.network.repo.EnterpriseGeofenceRepo
import com.cyvalia.fenvotor.utility.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.hours

@AndroidEntryPoint
class UhiGeofenceBroadcastReceiver : Hilt_UhiGeofenceBroadcastReceiver() {

    override lateinit var logger: Logger

    @Inject
    internal lateinit var enterpriseGeofenceRepo: EnterpriseGeofenceRepo

    /**
     * Returns false for dwell, which buildGeofence never requests.
     */
    override fun isValidTransition(geofenceTransitionCode: Int): Boolean {
        return geofenceTransitionCode == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransitionCode == Geofence.GEOFENCE_TRANSITION_EXIT
    }

    override fun onTransitionEnter(context: Context?, geofences: List<Geofence>) {
        enterpriseGeofenceRepo.onTransitionEnter(geofences)
    }

    override fun onTransitionExit(context: Context?, geofences: List<Geofence>) {
        enterpriseGeofenceRepo.onTransitionExit(geofences)
    }

    /**
     * Left empty because dwell is never requested or accepted here.
     */
    override fun onTransitionDwell(context: Context?, geofences: List<Geofence>) {
    }

    companion object {
        private const val GEOFENCE_RADIUS_IN_METERS = 402f // 0.25 mile
        private const val GEOFENCE_EXPIRATION_IN_HOURS = 12
        private const val NOTIFICATION_REQUEST_CODE = 655642

        fun buildGeofence(requestId: String, latitude: Double, longitude: Double): Geofence {
            return Geofence.Builder().apply {
                setRequestId(requestId)
                setCircularRegion(latitude, longitude, GEOFENCE_RADIUS_IN_METERS)
                // 12 hours is 43,200,000 ms, after which the fence expires.
                setExpirationDuration(GEOFENCE_EXPIRATION_IN_HOURS.hours.inWholeMilliseconds)
                setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            }.build()
        }

        fun getGeofencingRequest(geofenceList: List<Geofence>): GeofencingRequest {
            return GeofencingRequest.Builder().apply {
                // Fires an enter event at once for any fence the device is already inside when it
                // is added.
                setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                addGeofences(geofenceList)
            }.build()
        }

        fun getPendingIntent(context: Context): PendingIntent {
            val geofenceIntent = Intent(context, UhiGeofenceBroadcastReceiver::class.java)
            // FLAG_MUTABLE lets the location service add transition extras to the intent. The
            // fixed request code with FLAG_UPDATE_CURRENT returns the same PendingIntent on every
            // call, so add and remove requests match.
            return PendingIntent.getBroadcast(
                context,
                NOTIFICATION_REQUEST_CODE,
                geofenceIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
    }
}
