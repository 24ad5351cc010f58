// Stand-in for Airship's Live Update API (com.urbanairship:urbanairship-live-update is not on Maven
// Central): the handler base, the update and its event, and the handler's result.
package com.urbanairship.liveupdate

import android.content.Context
import androidx.core.app.NotificationCompat
import com.urbanairship.json.JsonMap

enum class LiveUpdateEvent { START, UPDATE, END }

data class LiveUpdate(val name: String, val type: String, val content: JsonMap)

class LiveUpdateResult<T> private constructor(val value: T?) {
    companion object {
        fun <T> ok(value: T): LiveUpdateResult<T> = LiveUpdateResult(value)
        fun <T> cancel(): LiveUpdateResult<T> = LiveUpdateResult(null)
    }
}

abstract class SuspendLiveUpdateNotificationHandler {
    abstract suspend fun onUpdate(
        context: Context,
        event: LiveUpdateEvent,
        update: LiveUpdate,
    ): LiveUpdateResult<NotificationCompat.Builder>
}
