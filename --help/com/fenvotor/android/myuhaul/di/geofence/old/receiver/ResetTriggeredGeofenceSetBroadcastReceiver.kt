package com.fenvotor.android.myuhaul.di.geofence.old.receiver

import android.content.Context
import android.content.Intent
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetTriggeredGeofenceSetBroadcastReceiver : Hilt_ResetTriggeredGeofenceSetBroadcastReceiver() {

    @Inject
    lateinit var iEncryptedSharedPreferences: IEncryptedSharedPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt injects the field in the generated base's onReceive, so super must run before the
        // field is used.
        super.onReceive(context, intent)
        with(iEncryptedSharedPreferences) {
            // An absent or empty set has nothing to clear, so the key is left alone.
            if (!getStringSet("TRIGGERED_GEOFENCE_SET")
                    .isNullOrEmpty()
            ) {
                remove("TRIGGERED_GEOFENCE_SET")
            }
        }
    }
}
