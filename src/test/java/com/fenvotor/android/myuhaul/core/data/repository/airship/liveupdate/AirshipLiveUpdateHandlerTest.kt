/*
 * Feeds an END live-update event carrying a JSON payload to AirshipLiveUpdateHandler and builds
 * the notification it returns. The notification's custom content view is inflated into a
 * FrameLayout so its text views can be read. The test then checks the shown title and body and a
 * one-hour timeout.
 */
package com.fenvotor.android.myuhaul.core.data.repository.airship.liveupdate

import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvotor.android.myuhaul.core.data.R
import com.urbanairship.json.JsonMap
import com.urbanairship.liveupdate.LiveUpdate
import com.urbanairship.liveupdate.LiveUpdateEvent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An Airship live update becomes a notification showing the pushed title and body; the last one dismisses itself after an hour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AirshipLiveUpdateHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun endingUpdateShowsThePayloadAndTimesOutAfterAnHour() = runBlocking {
        // Only title and body are checked; dynamicValue1 travels in the payload but nothing here
        // asserts on it.
        val payload = JsonMap("""{"title":"Your truck is ready","body":"Bay 4, keys at the desk","dynamicValue1":"4"}""")

        // The returned value must be non-null for an END event, otherwise the !! throws and the
        // test fails.
        val notification = AirshipLiveUpdateHandler(Json)
            .onUpdate(context, LiveUpdateEvent.END, LiveUpdate("pickup-220045", "pickup", payload))
            .value!!.build()

        // RemoteViews.apply inflates the layout into a real view tree, which is how the texts set
        // on it can be read back.
        val shown = notification.contentView.apply(context, FrameLayout(context))
        assertEquals("Your truck is ready", shown.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("Bay 4, keys at the desk", shown.findViewById<TextView>(R.id.txtDesc).text.toString())
        // 60 min × 60 s × 1000 ms = 3,600,000 ms, one hour.
        assertEquals(3_600_000L, notification.timeoutAfter)
    }
}
