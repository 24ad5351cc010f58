// Stand-in for Airship's FCM integration (com.urbanairship, not served on Maven Central): no push
// service, so incoming messages are dropped.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

object AirshipFirebaseIntegration {
    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
    }
}
