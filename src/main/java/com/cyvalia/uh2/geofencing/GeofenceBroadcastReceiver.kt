package com.cyvalia.uh2.geofencing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.uh2.MainActivity
import com.cyvalia.uh2.R
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils
import com.google.android.gms.location.Geofence

/**
 * The legacy module's geofence receiver, where [GeofenceManager] aims its alerts. Entering one of the locations the
 * dashboard registered (its request id is the location's name) posts an alert that opens the dashboard; a failed
 * geofence event is reported as a geofence error.
 */
class GeofenceBroadcastReceiver : com.cyvalia.fenvotor.utility.broadcastreceiver.GeofenceBroadcastReceiver() {

    override var logger: Logger = AndroidLogger()

    // GeofenceManager registers enter transitions only.
    override fun isValidTransition(geofenceTransitionCode: Int) = geofenceTransitionCode == Geofence.GEOFENCE_TRANSITION_ENTER

    override fun onTransitionEnter(context: Context?, geofences: List<Geofence>) {
        context ?: return
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.geofence_alert_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val openDashboard = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        for (geofence in geofences) {
            val alert = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_fenvotor_app_icon_notification_black)
                .setContentTitle(context.getString(R.string.geofence_alert_title, geofence.requestId))
                .setContentText(context.getString(R.string.geofence_alert_text))
                .setContentIntent(openDashboard)
                .setAutoCancel(true)
                .build()
            // One alert per location: entering it again replaces the earlier one.
            manager.notify(geofence.requestId.hashCode(), alert)
        }
    }

    override fun onTransitionDwell(context: Context?, geofences: List<Geofence>) = Unit

    override fun onTransitionExit(context: Context?, geofences: List<Geofence>) = Unit

    override fun onError(errorCode: Int, errorMessage: String) {
        AppCenterAnalyticsUtils.logGeofenceError(GeofenceErrorMessages.getGeofenceError(errorCode))
    }

    private companion object {
        const val CHANNEL_ID = "uh2_geofence"
    }
}
