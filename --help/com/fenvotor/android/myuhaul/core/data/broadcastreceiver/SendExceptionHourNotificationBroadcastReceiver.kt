package com.fenvotor.android.myuhaul.core.data.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SendExceptionHourNotificationBroadcastReceiver  : Hilt_SendExceptionHourNotificationBroadcastReceiver(){

    @Inject
    lateinit var uhiLocalNotificationService: UhiLocalNotificationService

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Hilt injects fields in its generated base onReceive, so this call must come before the
        // service is used.
        super.onReceive(context, intent)
        // A missing extra counts as open, so isOpen is null only when the intent itself is null.
        val isOpen = intent?.getBooleanExtra(EXCEPTION_HOUR_IS_OPEN, true)

        when (isOpen) {
            null -> return
            else -> {}
        }

        // Open days pass the exception hour on; closed days send the literal "closed".
        val closedOrOpenTime : String? = when (isOpen) {
            true -> {
                intent?.getStringExtra(EXCEPTION_HOUR_INTENT_EXTRA_EXCEPTION_HOUR)
            }
            false -> "closed"
        }

        val startDate = intent?.getStringExtra(EXCEPTION_HOUR_INTENT_EXTRA_START_DATE)
        val gateHour = intent?.getStringExtra(EXCEPTION_HOUR_INTENT_EXTRA_GATE_HOUR)
        // Same literal key as the closing-soon receiver uses.
        val entityCode = intent?.getStringExtra("location_entity_code")

        // Any missing extra ends the broadcast without a notification.
        when (closedOrOpenTime) {
            null -> return
            else -> {}
        }
        when (startDate) {
            null -> return
            else -> {}
        }
        when (gateHour) {
            null -> return
            else -> {}
        }
        when (entityCode) {
            null -> return
            else -> {}
        }

        uhiLocalNotificationService.sendStorageLocationExceptionHourNotification(
            officeHours = closedOrOpenTime,
            startDate = startDate,
            gateHours = gateHour,
            entityCode = entityCode
        )
    }

    companion object {
        const val EXCEPTION_HOUR_IS_OPEN = "is_open"
        const val EXCEPTION_HOUR_INTENT_EXTRA_EXCEPTION_HOUR = "exception_hour"
        const val EXCEPTION_HOUR_INTENT_EXTRA_START_DATE = "start_date"

        const val EXCEPTION_HOUR_INTENT_EXTRA_GATE_HOUR = "gate_hour"
    }
}
