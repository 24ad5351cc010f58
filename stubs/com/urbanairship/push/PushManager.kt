// Stand-in for Airship's PushManager (com.urbanairship, not served on Maven Central): no push service
// registration, so push stays disabled even when the user allows notifications; pushes handed in by
// the FCM integration reach the app's push listeners (the stand-in posts no notification itself).
package com.urbanairship.push

import java.util.concurrent.CopyOnWriteArrayList

class PushManager {
    var userNotificationsEnabled: Boolean = false

    val isPushAvailable: Boolean get() = false

    val isOptIn: Boolean get() = false

    private val pushListeners = CopyOnWriteArrayList<PushListener>()

    fun addPushListener(listener: PushListener) {
        pushListeners += listener
    }

    fun removePushListener(listener: PushListener) {
        pushListeners -= listener
    }

    /** A received push goes to every listener. */
    internal fun onPushReceived(message: PushMessage) {
        pushListeners.forEach { it.onPushReceived(message, false) }
    }
}
