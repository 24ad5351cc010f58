/*
 * Turns Airship live updates into a notification. The update's JSON content is decoded into
 * AirshipLiveUpdatePayload, its title and body are placed in a custom layout, and that layout is
 * used for both the collapsed and expanded views. The notification uses the "airship_channel"
 * channel at high priority. An END event also sets the notification to dismiss itself after one
 * hour.
 */
package com.fenvotor.android.myuhaul.core.data.repository.airship.liveupdate

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.data.model.AirshipLiveUpdatePayload
import com.urbanairship.liveupdate.LiveUpdate
import com.urbanairship.liveupdate.LiveUpdateEvent
import com.urbanairship.liveupdate.LiveUpdateResult
import com.urbanairship.liveupdate.SuspendLiveUpdateNotificationHandler
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.hours

class AirshipLiveUpdateHandler(private val json: Json) : SuspendLiveUpdateNotificationHandler() {

    @SuppressLint("RemoteViewLayout")
    override suspend fun onUpdate(
        context: Context,
        event: LiveUpdateEvent,
        update: LiveUpdate
    ): LiveUpdateResult<NotificationCompat.Builder> {

        // Decode payload
        val jsonString = update.content.toString(false)
        // A payload that does not match AirshipLiveUpdatePayload makes decodeFromString throw, and
        // the exception leaves onUpdate.
        val data = json.decodeFromString(AirshipLiveUpdatePayload.serializer(), jsonString)


        // Inflate a custom RemoteViews
        val remoteViews =
            RemoteViews(context.packageName, R.layout.airship_liveupdate_layout).apply {
                setTextViewText(R.id.txtTitle, data.title)
                setTextViewText(R.id.txtDesc, data.body)
            }

        // Build the notification around the custom views
        return LiveUpdateResult.ok(
            NotificationCompat.Builder(context, "airship_channel").apply {
                setSmallIcon(R.drawable.baseline_navigation_24)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_EVENT)

                // The decorated style keeps the system header, icon and time around the custom
                // views.
                setStyle(NotificationCompat.DecoratedCustomViewStyle())

                setCustomContentView(remoteViews)
                setCustomBigContentView(remoteViews)

                when (event) {
                    LiveUpdateEvent.END -> {
                        // when the live update ends, auto dismiss after 1 hour
                        setTimeoutAfter(1.hours.inWholeMilliseconds)
                    }

                    else -> Unit
                }
            }
        )
    }
}
