package com.cyvalia.uh2.geofencing

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.GeofenceStatusCodes
import com.cyvalia.uh2.MyApplication
import com.cyvalia.uh2.R
import com.cyvalia.uh2.utils.GeofenceError

/**
 * Geofence Error messages helper for mapping the error integer code [GeofenceStatusCodes] to the
 * error string.
 */
class GeofenceErrorMessages {
    /**
     * Kept in a companion so callers need no instance; strings come from the application context
     * rather than an Activity.
     */
    companion object {

        /**
         * Gets the error string from a [Exception]. If exception was from a Google API, then returns
         * the respective Geofence status code string. If the given exception was not from a Google API,
         * then returns unknown geofence error.
         * @param e the Exception object
         * @return the error string
         */
        fun getErrorString(e: Exception): String {
            // Only ApiException carries a status code; any other exception maps straight to the
            // unknown message.
            return if (e is ApiException) {
                getErrorString(e.statusCode)
            } else {
                getString(R.string.unknown_geofence_error)
            }
        }

        /**
         * Get the error string from a given Geofence status code - see [GeofenceStatusCodes]
         */
        fun getErrorString(errorCode: Int): String = when (errorCode) {
            // Only these three geofence codes have their own message. Every other status,
            // including general API codes, falls to the unknown message.
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                getString(R.string.geofence_not_available)
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                getString(R.string.geofence_too_many_geofences)
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> {
                getString(R.string.geofence_too_many_pending_intents)
            }
            else -> {
                getString(R.string.unknown_geofence_error)
            }
        }

        /**
         * Get the Geofence Error from a status code - see [GeofenceStatusCodes]
         */
        fun getGeofenceError(errorCode: Int) = when (errorCode) {
            // Keep these cases in step with getErrorString so that a code's message and its
            // GeofenceError agree.
            GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> {
                GeofenceError.GEOFENCE_NOT_AVAILABLE
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> {
                GeofenceError.TOO_MANY_GEOFENCES
            }
            GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> {
                GeofenceError.TOO_MANY_PENDING_INTENTS
            }
            else -> {
                GeofenceError.UNKNOWN_ERROR
            }
        }

        private fun getString(id: Int): String {
            // Requires the application context to be set before any message is built.
            return MyApplication.getAppContext().getString(id)
        }
    }
}
