package com.fenvotor.android.myuhaul.di.geofence.old.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence

import com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver
import com.fenvotor.android.myuhaul.core.data.work.CLOSING_SOON_ALARM_INTENT_REQUEST_CODE
import com.fenvotor.android.myuhaul.core.data.work.StorageGeofenceWorker
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.fenvotor.utility.log.Logger

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StorageGeofenceBroadcastReceiver: Hilt_StorageGeofenceBroadcastReceiver() {

    @Inject
    override lateinit var logger: Logger

    @Inject
    lateinit var iEncryptedSharedPreferences: IEncryptedSharedPreferences

    /**
     * Only transition code 1 passes this check. Any other code is reported as not valid here, even
     * though exit and dwell handlers are defined below.
     */
    override fun isValidTransition(geofenceTransitionCode: Int): Boolean {
        // Only the enter transition is handled
        return geofenceTransitionCode == 1
    }

    override fun onTransitionEnter(context: Context?, geofences: List<Geofence>) {
        // Starts one worker per entered geofence; its request id is the entity code. With a null
        // context, no worker is started.
        geofences.forEach { geofence ->
            val locationEntityCode = geofence.requestId
            context?.let {
                // Start the storage geofence work for the entered location.
                StorageGeofenceWorker.startWorker(it, locationEntityCode)
            }
        }
    }

    override fun onTransitionExit(context: Context?, geofences: List<Geofence>) {
        // Cancel the pending closing soon alarm when leaving the location.
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancelling only works if this PendingIntent matches the one used to set the alarm:
        // request code CLOSING_SOON_ALARM_INTENT_REQUEST_CODE and the SendClosingSoonNotificationBroadcastReceiver component.
        // Extras are ignored when matching.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            CLOSING_SOON_ALARM_INTENT_REQUEST_CODE,
            Intent(context, SendClosingSoonNotificationBroadcastReceiver::class.java),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        alarmManager.cancel(pendingIntent)

        // The contains() guard makes a missing "closing_soon_alarm_is_set" key a no-op. Removing
        // the key makes later contains() checks return false.
        if (iEncryptedSharedPreferences.contains(SHARED_PREF_EXIT_GEO_SERVICE_DONE)) {
            iEncryptedSharedPreferences.remove(SHARED_PREF_EXIT_GEO_SERVICE_DONE)
        }
    }

    override fun onTransitionDwell(context: Context?, geofences: List<Geofence>) {
        // No op at this point.
    }

    companion object {
        private const val SHARED_PREF_EXIT_GEO_SERVICE_DONE = "closing_soon_alarm_is_set"
    }
}
