package com.fenvotor.android.myuhaul.di.geofence

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class UhiFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Every message is handed to Airship synchronously.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        // Update the urban airship token
        Autopilot.automaticTakeOff(applicationContext)

        // The new token is pushed to Airship only once it is flying or taking off.
        if (UAirship.isFlying() || UAirship.isTakingOff()) {
            UAirship.shared { airship -> airship.channel.updateRegistration() }
        }
    }
}
