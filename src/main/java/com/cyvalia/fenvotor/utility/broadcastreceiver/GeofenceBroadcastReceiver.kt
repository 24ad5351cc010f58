/*
 * Turns geofencing broadcasts from Play services into calls on hooks that a subclass supplies.
 * onReceive parses the intent into a GeofencingEvent. If the event has no error, the transition
 * code is first screened by isValidTransition, then routed to the enter, dwell or exit hook with
 * the triggering geofences. Otherwise the error code is turned into a readable name, logged, and
 * passed to onError. The subclass also supplies the logger, which onReceive reads on every path
 * that logs.
 */
package com.cyvalia.fenvotor.utility.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent

abstract class GeofenceBroadcastReceiver : BroadcastReceiver() {
    abstract var logger: Logger

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A null intent, or a null result from fromIntent, ends handling with no log and no callback.
        val geofencingEvent = intent?.let { GeofencingEvent.fromIntent(it) } ?: return
        // An error code of -1 means the event carries no error
        if (geofencingEvent.errorCode == -1) {
            val geofenceTransition = geofencingEvent.geofenceTransition
            // A code rejected here never reaches the when and is logged only at debug level. A
            // code accepted here but not enter, dwell or exit is logged as an error.
            if (isValidTransition(geofenceTransition)) {
                // A null list from the event becomes an empty list, so the handlers always receive
                // a non-null list.
                val triggeringGeofences = geofencingEvent.triggeringGeofences ?: emptyList()
                when (geofenceTransition) {
                    // Enter, dwell and exit go to their handlers, with the context passed on
                    // even when null; any other accepted code is logged as unknown.
                    Geofence.GEOFENCE_TRANSITION_ENTER -> onTransitionEnter(context, triggeringGeofences)
                    Geofence.GEOFENCE_TRANSITION_DWELL -> onTransitionDwell(context, triggeringGeofences)
                    Geofence.GEOFENCE_TRANSITION_EXIT -> onTransitionExit(context, triggeringGeofences)
                    else ->
                        logger.error(TAG, LogMessage.SimpleMessage("Unknown transition $geofenceTransition"))
                }
            } else {
                logger.debug(TAG, "Invalid transition $geofenceTransition")
            }
        } else {
            val errorMessage =
                when (geofencingEvent.errorCode) {
                    // Four codes get fixed names; every other code falls back to
                    // GeofenceStatusCodes.getStatusCodeString.
                    GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE ->
                        "GEOFENCE_NOT_AVAILABLE"
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES ->
                        "GEOFENCE_TOO_MANY_GEOFENCES"
                    GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS ->
                        "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                    GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION ->
                        "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                    else ->
                        GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode)
                }
            // The literal tag matches TAG, so error logs and transition logs share one tag.
            logger.error(
                "GeofenceBroadcastReceiver",
                LogMessage.SimpleMessage(errorMessage),
            )
            // onError runs after the log, with the raw code and the name chosen above.
            onError(geofencingEvent.errorCode, errorMessage)
        }
    }

    /**
     * Acts as the subclass's filter: returning false for a code keeps it from every transition
     * handler.
     */
    abstract fun isValidTransition(geofenceTransitionCode: Int): Boolean

    abstract fun onTransitionEnter(
        context: Context?,
        geofences: List<Geofence>,
    )

    abstract fun onTransitionDwell(
        context: Context?,
        geofences: List<Geofence>,
    )

    abstract fun onTransitionExit(
        context: Context?,
        geofences: List<Geofence>,
    )

    open fun onError(
        errorCode: Int,
        errorMessage: String,
    ) {
        // Optional
    }

    private companion object {
        const val TAG = "GeofenceBroadcastReceiver"
    }
}
