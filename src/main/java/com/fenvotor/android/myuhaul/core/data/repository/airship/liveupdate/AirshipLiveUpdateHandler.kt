package com.fenvotor.android.myuhaul.core.data.repository.airship.liveupdate

import A2.x_2
import Si.b_2
import Si.c_2
import Si.v_2
import Si.w_2
import android.annotation.SuppressLint
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.data.model.AirshipLiveUpdatePayload
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.hours

class AirshipLiveUpdateHandler(private val json: Json) : w_2() {

    @SuppressLint("RemoteViewLayout")
    override suspend fun onUpdate(
        context: Context,
        event: c_2,
        update: b_2
    ): v_2 {

        // Decode payload
        val jsonString = update.c.k(false)
        // Throws if the payload does not match AirshipLiveUpdatePayload; nothing here catches it.
        val data = json.decodeFromString(AirshipLiveUpdatePayload.serializer(), jsonString)


        // Inflate a custom RemoteViews
        val remoteViews =
            RemoteViews(context.packageName, R.layout.airship_liveupdate_layout).apply {
                setTextViewText(R.id.txtTitle, data.title)
                setTextViewText(R.id.txtDesc, data.body)
            }

        // Build the notification around the custom views
        return v_2(
            NotificationCompat.Builder(context, "airship_channel").apply {
                setSmallIcon(R.drawable.baseline_navigation_24)
                setPriority(NotificationCompat.PRIORITY_HIGH)
                setCategory(NotificationCompat.CATEGORY_EVENT)

                setStyle(x_2())

                // The same views serve both the collapsed and the expanded layout.
                setCustomContentView(remoteViews)
                setCustomBigContentView(remoteViews)

                // Only END sets a timeout; other events leave the notification without one.
                when (event) {
                    c_2.END -> {
                        // when the live update ends, auto dismiss after 1 hour
                        setTimeoutAfter(1.hours.inWholeMilliseconds)
                    }

                    else -> Unit
                }
            }
        )
    }
}
