package com.cyvalia.fenvotor.utility.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult

/**
 * Broadcast receiver for receiving location updates.
 */
class ExampleLocationUpdatesBroadcastReceiver : BroadcastReceiver() {

    /**
     * Receives incoming intents.
     *
     * @param context the receiver's context.
     * @param intent  the incoming intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.d(ExampleLocationUpdatesBroadcastReceiver::class.java.simpleName, "onReceive() context:$context, intent:$intent")

        // Other actions are ignored. Only intents built by FenvotorLocationManager carry this action.
        if (intent.action == FenvotorLocationManager.ACTION_PROCESS_UPDATES) {
            // This is null when the intent holds no availability update.
            LocationAvailability.extractLocationAvailability(intent)?.let { locationAvailability ->
                if (!locationAvailability.isLocationAvailable) {
                    Log.d(ExampleLocationUpdatesBroadcastReceiver::class.java.simpleName, "Location services are no longer available!")
                }
            }
            LocationResult.extractResult(intent)
        }
    }
}
