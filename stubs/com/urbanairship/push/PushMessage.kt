// Stand-in for Airship's PushMessage and PushListener (com.urbanairship, not served on Maven Central):
// a push's extras (an FCM message's data) and the listener the app adds to PushManager.
package com.urbanairship.push

class PushMessage(private val extras: Map<String, String>) {
    /** The alert text Airship sends under its own key. */
    val alert: String? get() = extras[EXTRA_ALERT]

    val title: String? get() = extras[EXTRA_TITLE]

    fun getExtra(key: String): String? = extras[key]

    companion object {
        const val EXTRA_ALERT = "com.urbanairship.push.ALERT"
        const val EXTRA_TITLE = "com.urbanairship.title"
        const val EXTRA_LIVE_UPDATE = "com.urbanairship.live_update"
    }
}

fun interface PushListener {
    fun onPushReceived(message: PushMessage, notificationPosted: Boolean)
}
