/*
 * Opens the app's home screen when a storage-facility notification is tapped, and records which
 * kind of notification it was. The intent must carry a facility code and one of two known request
 * codes; the request code picks the event name. That name and the facility code go to both the
 * Airship and Snowplow managers before the deep link is started. Any other intent is ignored, with
 * nothing tracked and nothing opened.
 */
package com.fenvotor.android.myuhaul.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenvotor.android.myuhaul.MainActivity
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@AndroidEntryPoint(BroadcastReceiver::class)
class StorageNotificationBroadcastReceiver: Hilt_StorageNotificationBroadcastReceiver() {

    @Inject
    lateinit var airshipManager: AirshipManager

    @Inject
    lateinit var snowplowManager: SnowplowManager

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // The Hilt base class injects the two manager fields during this call, so it must run
        // before either field is read.
        super.onReceive(context, intent)

        intent?.let {
            val facilityCode = it.getStringExtra("location_entity_code")
            if (facilityCode != null) {
                // Request codes of the closing-hours and holiday-hours notifications
                val trackEventName = when (it.getIntExtra("notification_request_code", -1)) {
                    // A missing request code falls back to -1 and, like any unmatched code,
                    // reaches the else branch, which returns from onReceive and skips both
                    // tracking and navigation.
                    UhiLocalNotificationService.CLOSING_SOON_REQUEST_CODE -> "StorageClosingOpened"
                    UhiLocalNotificationService.EXCEPTION_HOUR_REQUEST_CODE -> "StorageHolidayHoursOpened"
                    else -> return
                }
                airshipManager.trackStorageCustomEvent(trackEventName, facilityCode)
                snowplowManager.trackGenericEvent(trackEventName,
                    buildJsonObject { put("entityCode", facilityCode) }
                )

                // Naming MainActivity explicitly sends the home-screen URI straight to that
                // activity as its data, without relying on intent-filter resolution.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fenvotor://fenvotor/compose/home_screen"), context, MainActivity::class.java)
                // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK
                // drops any existing task so the home screen starts on a fresh stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context?.startActivity(intent)
            }
        }
    }
}
