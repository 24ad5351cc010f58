package com.cyvalia.fenvotor.utility.broadcastreceiver

import B5.N_2
import Qa.d_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import la.e_2

abstract class GeofenceBroadcastReceiver : BroadcastReceiver() {
    abstract var logger: Logger

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // A null intent, or a null result from N_2.p, ends handling with no log and no callback.
        val geofencingEvent = intent?.let { N_2.p(it) } ?: return
        // An error code of -1 means the event carries no error
        if (geofencingEvent.b == -1) {
            val geofenceTransition = geofencingEvent.c
            // Codes rejected here are only logged at debug level and never reach a handler.
            if (isValidTransition(geofenceTransition)) {
                @Suppress("UNCHECKED_CAST")
                val triggeringGeofences = geofencingEvent.d as List<d_2>? ?: emptyList()
                when (geofenceTransition) {
                    // Codes 1, 4 and 2 go to enter, dwell and exit, with the context passed on
                    // even when null; any other accepted code is logged as unknown.
                    1 -> onTransitionEnter(context, triggeringGeofences)
                    4 -> onTransitionDwell(context, triggeringGeofences)
                    2 -> onTransitionExit(context, triggeringGeofences)
                    else ->
                        logger.error(TAG, LogMessage.SimpleMessage("Unknown transition $geofenceTransition"))
                }
            } else {
                logger.debug(TAG, "Invalid transition $geofenceTransition")
            }
        } else {
            val errorMessage =
                when (geofencingEvent.b) {
                    // Four codes get fixed names; every other code falls back to
                    // e_2.getStatusCodeString.
                    1000 ->
                        "GEOFENCE_NOT_AVAILABLE"
                    1001 ->
                        "GEOFENCE_TOO_MANY_GEOFENCES"
                    1002 ->
                        "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                    1004 ->
                        "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                    else ->
                        e_2.getStatusCodeString(geofencingEvent.b)
                }
            logger.error(
                "GeofenceBroadcastReceiver",
                LogMessage.SimpleMessage(errorMessage),
            )
            // Runs only after the error is logged; the default onError does nothing.
            onError(geofencingEvent.b, errorMessage)
        }
    }

    abstract fun isValidTransition(geofenceTransitionCode: Int): Boolean

    abstract fun onTransitionEnter(
        context: Context?,
        geofences: List<d_2>,
    )

    abstract fun onTransitionDwell(
        context: Context?,
        geofences: List<d_2>,
    )

    abstract fun onTransitionExit(
        context: Context?,
        geofences: List<d_2>,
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
