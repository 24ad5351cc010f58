/*
 * Turns an alarm broadcast into background work: when the intent carries a data URI, its string
 * form is queued as input to a one-time LocalNotificationWork request, which reads it back under
 * LOCAL_NOTIFICATION_URI.
 */
package com.fenvotor.android.myuhaul.core.utils.localnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        // An intent with no data, or a null intent, schedules nothing.
        intent?.data?.let { uri ->
            val workRequest = OneTimeWorkRequestBuilder<LocalNotificationWork>().setInputData(
                workDataOf(
                    LOCAL_NOTIFICATION_URI to uri.toString(),
                ),
            ).build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }

    companion object {
        const val TAG = "AlarmReceiver"
        const val LOCAL_NOTIFICATION_URI = "LOCAL_NOTIFICATION_URI"
    }
}
