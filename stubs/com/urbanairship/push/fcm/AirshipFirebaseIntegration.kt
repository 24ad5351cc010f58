// Stand-in for Airship's FCM integration (com.urbanairship, not served on Maven Central): an FCM
// message's data becomes an Airship push; a live-update push goes to the live-update handlers, and
// every push reaches the app's push listeners.
package com.urbanairship.push.fcm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.UAirship
import com.urbanairship.liveupdate.LiveUpdateManager
import com.urbanairship.push.PushMessage

object AirshipFirebaseIntegration {
    @JvmStatic
    fun processMessageSync(context: Context, message: RemoteMessage) {
        val push = PushMessage(message.data)
        val airship = UAirship.shared()
        airship.requireComponent(LiveUpdateManager::class.java).onPush(context, push)
        airship.pushManager.onPushReceived(push)
    }
}
