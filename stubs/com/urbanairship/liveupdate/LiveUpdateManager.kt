// Stand-in for Airship's LiveUpdateManager (com.urbanairship:urbanairship-live-update is not on Maven
// Central): handlers registered by type; a live-update push ({"name", "event", "type", "content_state"}
// under PushMessage.EXTRA_LIVE_UPDATE) is handed to its type's handler, and the notification the
// handler builds is posted (tagged with the update's name) or, on cancel, removed.
package com.urbanairship.liveupdate

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.UAirship
import com.urbanairship.json.JsonMap
import com.urbanairship.push.PushMessage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class LiveUpdateManager {
    private val handlers = mutableMapOf<String, SuspendLiveUpdateNotificationHandler>()
    private val typesByName = mutableMapOf<String, String>()

    fun register(type: String, handler: SuspendLiveUpdateNotificationHandler) {
        handlers[type] = handler
    }

    internal fun onPush(context: Context, push: PushMessage) {
        val payload = push.getExtra(PushMessage.EXTRA_LIVE_UPDATE) ?: return
        val json = Json.parseToJsonElement(payload) as JsonObject
        val name = json["name"]?.jsonPrimitive?.content ?: return
        val event = LiveUpdateEvent.valueOf(json["event"]?.jsonPrimitive?.content?.uppercase() ?: return)
        // Only a start names the type; later updates of the same name keep it.
        val type = json["type"]?.jsonPrimitive?.content?.also { typesByName[name] = it } ?: typesByName[name] ?: return
        val handler = handlers[type] ?: return
        val content = JsonMap(json["content_state"]?.toString() ?: "{}")
        val builder = runBlocking { handler.onUpdate(context, event, LiveUpdate(name, type, content)) }.value
        val notifications = NotificationManagerCompat.from(context)
        if (builder == null) notifications.cancel(name, NOTIFICATION_ID) else notifications.notify(name, NOTIFICATION_ID, builder.build())
        if (event == LiveUpdateEvent.END) typesByName -= name
    }

    companion object {
        private const val NOTIFICATION_ID = 1000

        @JvmStatic
        fun shared(): LiveUpdateManager = UAirship.shared().requireComponent(LiveUpdateManager::class.java)
    }
}
