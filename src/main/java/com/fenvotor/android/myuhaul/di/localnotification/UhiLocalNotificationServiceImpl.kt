package com.fenvotor.android.myuhaul.di.localnotification

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.foreground.SystemForegroundService

import com.fenvotor.android.myuhaul.MainActivity
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.broadcastreceiver.StorageNotificationBroadcastReceiver
import com.fenvotor.android.myuhaul.core.component.password.fenvotorOrange
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.service.TruckShareSelfServiceType
import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService
import com.fenvotor.android.myuhaul.core.utils.localnotification.AlarmReceiver
import com.fenvotor.android.myuhaul.core.utils.mediaupload.RetryUploadBroadcastReceiver

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UhiLocalNotificationServiceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val airshipManager: AirshipManager,
    val snowplowManager: SnowplowManager,
) : UhiLocalNotificationService {

    /**
     * The channels are registered as soon as the service is constructed, so each channel id exists
     * before anything is posted to it.
     */
    init {
        createTruckShareNotificationChannel()
        createFileUploadNotificationChannel()
        createStorageNotificationChannel()
    }

    private fun createStorageNotificationChannel() {
        createNotificationChannel(STORAGE_CHANNEL_ID, STORAGE_CHANNEL_NAME, STORAGE_CHANNEL_DESC)
    }

    private fun createTruckShareNotificationChannel() {
        createNotificationChannel(TRUCK_SHARE_CHANNEL_ID, TRUCK_SHARE_CHANNEL_NAME, TRUCK_SHARE_CHANNEL_DESC)
    }

    private fun createFileUploadNotificationChannel() {
        createNotificationChannel(FILE_UPLOAD_CHANNEL_ID, FILE_UPLOAD_CHANNEL_NAME, FILE_UPLOAD_CHANNEL_DESC)
    }

    private fun createNotificationChannel(
        channelId: String,
        channelName: String,
        channelDesc: String,
    ) {
        // Android fixes a channel's importance when it is first created. Re-creating an existing
        // id only updates the name and description. Changing importance for users who already have
        // the channel needs a new channel id.
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, channelName, importance)
        notificationChannel.description = channelDesc
        getNotificationManager()?.createNotificationChannel(notificationChannel)
    }

    /**
     *  HELPER METHODS BELOW
     */

    /**
     * Creates a basic base notification builder and uses the given params
     * for the channel, title, short string, long string and the resource id for the icon.
     * Any other changes must be done to the builder outside of this method.
     * @param channelId - refers to the app notification channel
     * @param contentTitle - title of this notification
     * @param contentTextShort - content text of the notification
     * @param contentTextLong - long content text, shown in a big text style
     * this notification builder argument is optional
     * @param smallIcon - resource id for small icon we want to show
     * @param pendingIntent - intent sent when the notification is tapped
     * this notification builder argument is optional
     */
    private fun getNotificationBuilder(
        channelId: String,
        contentTitle: String,
        contentTextShort: String,
        contentTextLong: String? = null,
        smallIcon: Int,
        pendingIntent: PendingIntent? = null,
    ): NotificationCompat.Builder {

        // Only contentTextLong and pendingIntent are optional. Without contentTextLong, no big
        // text style is attached. Without pendingIntent, tapping the notification opens nothing.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setContentTitle(contentTitle)
        notificationBuilder.setContentText(contentTextShort)

        contentTextLong?.let {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(contentTextLong)
            notificationBuilder.setStyle(bigTextStyle)
        }

        notificationBuilder.setSmallIcon(smallIcon)
        notificationBuilder.setColor(fenvotorOrange.toArgb())

        pendingIntent?.let {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        return notificationBuilder
    }

    private fun getNotificationManager() =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

    private fun postNotification(notificationId: Int, notification: Notification) {
        val archNotificationManagerCompat = NotificationManagerCompat.from(context)

        // Skip posting when the notification permission is not granted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        archNotificationManagerCompat.notify(null, notificationId, notification)
    }

    /**
     * Sends the truck share notification to the notification center. This is an awareness notification
     * only. After the user clicks on the notification, the app will determine what
     * truck share experience to direct the user to.
     */
    private fun sendTruckShareNotification(
        service: TruckShareSelfServiceType,
        intent: Intent,
    ) {
        // Web and native truck share intents both use request code 0 and MainActivity. They still
        // map to separate PendingIntents because their data URIs differ. If a matching
        // PendingIntent already exists, it is reused unchanged.
        val notificationPendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE // Set the PendingIntent to immutable
        )

        var serviceDisplayNameResId: Int
        var shareRoleDisplayNameResId: Int

        // Any other service type leaves both ids at -1, so nothing is posted.
        when (service) {
            TruckShareSelfServiceType.SelfDispatch -> {
                serviceDisplayNameResId = R.string.truck_share_feature_name
                shareRoleDisplayNameResId = R.string.truck_share_renter
            }
            TruckShareSelfServiceType.SelfReturn -> {
                serviceDisplayNameResId = R.string.truck_share_dropoff_display_name
                shareRoleDisplayNameResId = R.string.truck_share_checkout_action_role_name
            }
            else -> {
                serviceDisplayNameResId = -1
                shareRoleDisplayNameResId = -1
            }
        }

        if (serviceDisplayNameResId != -1) {
            // Created notification Builder
            val notificationTitle = context.getString(R.string.truck_share_notification_title)

            val currentDate = Date()
            // The date is the day the notification is built, in a fixed US pattern. The month has
            // no leading zero; the day always has two digits.
            val dateFormatter = SimpleDateFormat("M/dd/yyyy", Locale.US)
            val formattedDate = dateFormatter.format(currentDate)

            val truckShareNotificationBuilder = NotificationCompat.Builder(context, TRUCK_SHARE_CHANNEL_ID)
            truckShareNotificationBuilder.setContentTitle(notificationTitle)

            // The short text takes one argument, the role name. The long text takes service name,
            // role name, date and role name, in that order. The string resources must have
            // matching placeholders.
            val notificationContentText = String.format(
                context.getString(R.string.truck_share_notification_checkout_short),
                context.getString(shareRoleDisplayNameResId)
            )

            truckShareNotificationBuilder.setContentText(notificationContentText)

            val bigTextStyleNotification = NotificationCompat.BigTextStyle()
            bigTextStyleNotification.bigText(
                String.format(
                    context.getString(R.string.truck_share_notification_checkout_long),
                    context.getString(serviceDisplayNameResId),
                    context.getString(shareRoleDisplayNameResId),
                    formattedDate,
                    context.getString(shareRoleDisplayNameResId)
                )
            )

            truckShareNotificationBuilder.setStyle(bigTextStyleNotification)
            // High priority
            truckShareNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

            truckShareNotificationBuilder.setSmallIcon(R.drawable.ic_fenvotor_app_icon_notification_black)
            truckShareNotificationBuilder.setContentIntent(notificationPendingIntent)
            // Auto cancel flag
            truckShareNotificationBuilder.setAutoCancel(true)

            // Post
            val archNotificationManagerCompat = NotificationManagerCompat.from(context)

            // Skip posting when the notification permission is not granted.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // The fixed id 17 means a new truck share notification replaces the one already shown.
            archNotificationManagerCompat.notify(null, TRUCK_SHARE_NOTIFICATION_ID, truckShareNotificationBuilder.build())
        }
    }

    /*
     * END OF HELPER METHODS
     */

    /*
     * BEGIN ALL NOTIFICATION SENDERS
     */

    /**
     * Creates a notification and sends it to the device with the Truck Share Web content.
     * @param serviceType - this will be used to determine the type of truck share we are
     * sending this notification for. It will determine the string resource IDs for the content.
     * @param contractId - id of the truck share contract, not used in the notification.
     *
     * The notification that is sent depends on the [serviceType]:
     * - Self-Dispatch Truck Share Service
     * - Self-Return Truck Share Service
     */
    override fun sendWebTruckShareNotification(
        serviceType: TruckShareSelfServiceType,
        contractId: String,
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("fenvotor://fenvotor/compose/truck_share_web_placeholder"),
            context,
            MainActivity::class.java
        )
        // CLEAR_TASK with NEW_TASK replaces any existing app task, so MainActivity handles the
        // deep link from a fresh stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        sendTruckShareNotification(serviceType, intent)
    }

    /**
     * Cancels the notification with the given id.
     */
    override fun cancelNotification(notificationId: Int) {
        getNotificationManager()?.cancel(notificationId)
    }

    /**
     * Creates a notification and sends it to the device with the native Truck Share pick up screen.
     */
    override fun sendNativeTruckShareNotification() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("fenvotor://fenvotor/compose/truck_share_native_pick_up"),
            context,
            MainActivity::class.java
        )

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        sendTruckShareNotification(TruckShareSelfServiceType.SelfDispatch, intent)
    }

    /**
     * Creates a notification and sends it to the device to alert the user that a
     * UHI storage location will be closing soon.
     * @param closeTime - The closing time of the storage location.
     * @param entityCode - The storage location's entity code, used for triggering broadcast receiver.
     * Sends this notification via the [postNotification] method
     */
    override fun sendStorageLocationClosingSoonNotification(
        closeTime: String,
        entityCode: String,
    ) {
        val notificationTitle = context.getString(R.string.notification_storage_location_closing_title)
        // The long text is formatted with closeTime twice, so its resource expects two
        // placeholders.
        val notificationContentTextShort = context.getString(R.string.notification_storage_location_closing_short).format(closeTime)
        val notificationContentTextLong = context.getString(R.string.notification_storage_location_closing_long).format(closeTime, closeTime)

        // CLOSING_SOON_REQUEST_CODE and EXCEPTION_HOUR_REQUEST_CODE keep the closing-soon and holiday-hours PendingIntents separate.
        // Within one code, FLAG_UPDATE_CURRENT makes the latest entityCode overwrite earlier
        // extras. The code is also sent as an extra so the receiver can tell the two apart.
        val requestCode = UhiLocalNotificationService.CLOSING_SOON_REQUEST_CODE

        val intent = Intent(context, StorageNotificationBroadcastReceiver::class.java).apply {
            putExtra("location_entity_code", entityCode)
            putExtra("notification_request_code", requestCode)
        }
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = getNotificationBuilder(
            STORAGE_CHANNEL_ID,
            notificationTitle,
            notificationContentTextShort,
            notificationContentTextLong,
            R.drawable.ic_fenvotor_app_icon_notification_high_priority,
            pendingIntent
        )

        // High priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Auto cancel flag
        notificationBuilder.setAutoCancel(true)

        // Both storage notifications share STORAGE_CHANNEL_NOTIFICATION_ID, so a holiday-hours
        // notification replaces a shown closing-soon one, and vice versa.
        postNotification(STORAGE_CHANNEL_NOTIFICATION_ID, notificationBuilder.build())

        // The events are tracked even when postNotification skipped posting because the permission
        // was missing.
        airshipManager.trackStorageCustomEvent("StorageClosingNotified", entityCode)
        snowplowManager.trackGenericEvent("StorageClosingNotified", mapOf("entityCode" to entityCode))
    }

    /**
     * Creates a notification and sends it to the device, notifying the user of holiday
     * hours regarding a UHI storage location.
     * @param officeHours - office hours of the location
     * @param startDate - date the exception hours start
     * @param gateHours - gate hours of the location
     * @param entityCode - location entity code to be used for data for when users click on notification.
     * Sends this notification via the [postNotification] method
     */
    override fun sendStorageLocationExceptionHourNotification(
        officeHours: String,
        startDate: String,
        gateHours: String,
        entityCode: String,
    ) {
        val notificationTitle = context.getString(R.string.notification_storage_location_holiday_hours_title)
        val notificationContentTextShort = context.getString(R.string.notification_storage_location_holiday_hours_short).format(officeHours, startDate)
        val notificationContentTextLong = context.getString(R.string.notification_storage_location_holiday_hours_long).format(officeHours, startDate, gateHours)

        val requestCode = UhiLocalNotificationService.EXCEPTION_HOUR_REQUEST_CODE

        val intent = Intent(context, StorageNotificationBroadcastReceiver::class.java).apply {
            putExtra("location_entity_code", entityCode)
            putExtra("notification_request_code", requestCode)
        }
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notificationBuilder = getNotificationBuilder(
            STORAGE_CHANNEL_ID,
            notificationTitle,
            notificationContentTextShort,
            notificationContentTextLong,
            R.drawable.ic_fenvotor_app_icon_notification_high_priority,
            pendingIntent
        )

        // High priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Auto cancel flag
        notificationBuilder.setAutoCancel(true)

        postNotification(STORAGE_CHANNEL_NOTIFICATION_ID, notificationBuilder.build())

        airshipManager.trackStorageCustomEvent("StorageHolidayHoursNotified", entityCode)
        snowplowManager.trackGenericEvent("StorageHolidayHoursNotified", buildJsonObject { put("entityCode", entityCode) })
    }

    /**
     * Creates an alarm, sets it, and adds it to the AlarmManager to be sent to
     * the AlarmReceiver class, to be turned into a notification when appropriate.
     * @param hourOfDay - hour the alarm will be set (uses 24 hour format)
     * @param minute - minute the alarm will be set
     */
    override fun setAlarmToBroadcastReceiver(hourOfDay: Int, minute: Int) {
        // Only hour and minute are replaced; seconds and milliseconds keep the current values. For
        // example, a call at 14:30:45 with (9, 0) gives today 09:00:45, which is already past. An
        // alarm whose start time is in the past fires soon after being set.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // Request code 0 with the AlarmReceiver component identifies this alarm. Calling again
        // replaces the earlier schedule, because AlarmManager cancels an alarm with an equal
        // PendingIntent before setting a new one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            alarmIntent,
            PendingIntent.FLAG_MUTABLE
        )

        // The alarm repeats daily at about the same time until it is cancelled
        val startTime = calendar.timeInMillis
        // 24 hours is 86,400,000 ms. Inexact repeating lets the system shift each delivery to
        // batch alarms.
        val intervalTime = AlarmManager.INTERVAL_HOUR * 24
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            startTime,
            intervalTime,
            pendingIntent
        )
    }

    /*
     * BEGIN FILE UPLOAD METHODS
     */

    override fun createForegroundInfo(
        title: String,
        channelId: String,
        notificationId: Int,
        icon: Int,
        workId: UUID,
        progress: String,
    ): ForegroundInfo {
        // Pending intent that lets the user cancel the work from the notification
        val workManager = WorkManagerImpl.getInstance(context)
        val appContext = workManager.applicationContext
        val workSpecId = workId.toString()
        val cancelIntent = Intent(appContext, SystemForegroundService::class.java)
        cancelIntent.action = "ACTION_CANCEL_WORK"
        cancelIntent.data = Uri.parse("workspec://$workSpecId")
        cancelIntent.putExtra("KEY_WORKSPEC_ID", workSpecId)
        val intent = PendingIntent.getService(
            appContext,
            0,
            cancelIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder = getNotificationBuilder(
            channelId,
            title,
            progress,
            smallIcon = icon
        )
        // The progress string is shown as the content text; the ticker repeats the title.
        notificationBuilder.setTicker(title)
        // Ongoing flag
        notificationBuilder.setOngoing(true)
        notificationBuilder.addAction(android.R.drawable.ic_delete, context.getString(R.string.cancel), intent)
        // Progress maximum
        notificationBuilder.setProgress(100, 0, false)
        val notification = notificationBuilder.build()

        return ForegroundInfo(notificationId, notification, 0)
    }

    override fun sendFileUploadFailedNotification() {
        val retryIntent = Intent(context, RetryUploadBroadcastReceiver::class.java).apply {
            action = "com.fenvotor.android.myuhaul.ACTION_UPLOAD_RETRY"
        }

        val cancelIntent = Intent(context, RetryUploadBroadcastReceiver::class.java).apply {
            action = "com.fenvotor.android.myuhaul.ACTION_UPLOAD_CANCEL"
        }

        // Retry and cancel share request code 0 but have different actions, so they remain two
        // distinct PendingIntents.
        val retryPendingIntent = PendingIntent.getBroadcast(context, 0, retryIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val cancelPendingIntent = PendingIntent.getBroadcast(context, 0, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val title = context.getString(R.string.file_upload_notification_title)
        val shortText = context.getString(R.string.file_upload_failed_notification_content)
        val channelId = FILE_UPLOAD_CHANNEL_ID
        val smallIcon = R.drawable.ic_report_problem_48px

        val notificationBuilder = getNotificationBuilder(
            channelId,
            contentTitle = title,
            contentTextShort = shortText,
            smallIcon = smallIcon
        )

        // High priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // Both actions go to RetryUploadBroadcastReceiver, which tells them apart only by action
        // string.
        notificationBuilder.addAction(android.R.drawable.ic_menu_revert, context.getString(R.string.retry), retryPendingIntent)
        notificationBuilder.addAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(R.string.cancel), cancelPendingIntent)

        val finalNotification = notificationBuilder.build()

        postNotification(FILE_UPLOAD_FAILED_NOTIFICATION_ID, finalNotification)
    }

    override fun sendFileUploadSuccessNotification() {
        val title = context.getString(R.string.file_upload_notification_title)
        val shortText = context.getString(R.string.file_upload_success_notification_content)

        val channelId = FILE_UPLOAD_CHANNEL_ID
        val smallIcon = R.drawable.ic_check_circle_outline_48px

        val notificationBuilder = getNotificationBuilder(
            channelId,
            contentTitle = title,
            contentTextShort = shortText,
            smallIcon = smallIcon
        )

        // High priority
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

        val finalNotification = notificationBuilder.build()

        postNotification(FILE_UPLOAD_SUCCESS_NOTIFICATION_ID, finalNotification)
    }

    companion object {

        // Truck Share Notification
        private const val TRUCK_SHARE_CHANNEL_ID = "truck_share_channel"
        /**
         * Channel names and descriptions are shown to users in system settings.
         */
        private const val TRUCK_SHARE_CHANNEL_NAME = "Truck Rental"
        private const val TRUCK_SHARE_CHANNEL_DESC = "Truck Rental"
        /**
         * Notification ids are posted without a tag, so each id must be unique across the app.
         * Reusing one replaces whatever notification is showing under it.
         */
        private const val TRUCK_SHARE_NOTIFICATION_ID = 17

        // Storage Notification
        private const val STORAGE_CHANNEL_ID = "storage_channel"
        private const val STORAGE_CHANNEL_NAME = "Storage"
        private const val STORAGE_CHANNEL_DESC = "Storage"
        private const val STORAGE_CHANNEL_NOTIFICATION_ID = 59832934

        // File Upload Notification
        private const val FILE_UPLOAD_CHANNEL_ID = "file_upload_channel"
        private const val FILE_UPLOAD_CHANNEL_NAME = "File Upload"
        private const val FILE_UPLOAD_CHANNEL_DESC = "File Upload"
        private const val FILE_UPLOAD_NOTIFICATION_ID = 21
        /**
         * Success and failure use separate ids, so a success notification never replaces a failure
         * notification.
         */
        private const val FILE_UPLOAD_SUCCESS_NOTIFICATION_ID = 22
        private const val FILE_UPLOAD_FAILED_NOTIFICATION_ID = 23
    }
}
