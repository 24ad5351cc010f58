/*
 * Handles the retry and cancel upload actions by dismissing notification 23 through the injected
 * UhiLocalNotificationService.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.content.Context
import android.content.Intent

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RetryUploadBroadcastReceiver: Hilt_RetryUploadBroadcastReceiver() {

    @Inject
    lateinit var uhiLocalNotificationService: UhiLocalNotificationService

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's base class injects uhiLocalNotificationService in super.onReceive, so this call
        // must come before the field is used.
        super.onReceive(context, intent)

        intent?.let{

            // A null intent or any other action does nothing.
            when(it.action) {
                ACTION_RETRY -> {
                    // cancel current notification
                    uhiLocalNotificationService.cancelNotification(FILE_UPLOAD_FAILED_NOTIFICATION_ID)
                }
                ACTION_CANCEL -> {
                    uhiLocalNotificationService.cancelNotification(FILE_UPLOAD_FAILED_NOTIFICATION_ID)
                }
            }

        }
    }

    companion object {
        const val TAG = "RetryUploadBroadcastReceiver"
        const val FILE_UPLOAD_FAILED_NOTIFICATION_ID = 23
        const val ACTION_RETRY = "com.fenvotor.android.myuhaul.ACTION_UPLOAD_RETRY"
        const val ACTION_CANCEL = "com.fenvotor.android.myuhaul.ACTION_UPLOAD_CANCEL"
    }
}
