package com.fenvotor.android.myuhaul.core.data.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import java.time.LocalDateTime
import java.time.ZoneId

class FenvotorAlarmManager(
    val context: Context,
    private val logger: Logger
) {
    val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Sets a one-time alarm.
     *
     * @param intent The Intent to be broadcast when the alarm fires.
     * @param alarmDateTime The LocalDateTime at which the alarm should go off.
     * @param requestCode Private request code for the sender (default is 0).
     * @param flag PendingIntent flags (default is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE).
     */
    fun setOneTimeAlarm(
        intent: Intent,
        alarmDateTime: LocalDateTime,
        requestCode: Int = 0,
        flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    ) {
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            flag
        )

        // LocalDateTime has no zone; it is read in the device zone at scheduling time, so a later
        // zone change does not move the alarm.
        val alarmTimeMillis = alarmDateTime
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        // From Android 12 exact alarms need permission; without it nothing is scheduled, and there
        // is no inexact fallback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                alarmTimeMillis,
                alarmIntent
            )
        } else {
            logger.error(TAG, LogMessage.SimpleMessage("Exact alarm permission not granted"))
        }
    }

    /**
     * Only matches an alarm set with the same requestCode and an intent for receiver T with no
     * action or data; extras are not compared.
     */
    inline fun <reified T : BroadcastReceiver> cancelAlarm(
        requestCode: Int = 0,
        flag: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    ) {
        val intent = Intent(context, T::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flag)
        alarmManager.cancel(pendingIntent)
    }

    companion object {
        private const val TAG = "AlarmManager"
        const val HOLIDAY_HOUR_ALARM_REQUEST_CODE_SET = "holiday_hour_alarm_request_code_set"
    }
}
