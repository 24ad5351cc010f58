package com.fenvotor.android.myuhaul.core.data.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SendClosingSoonNotificationBroadcastReceiver  : Hilt_SendClosingSoonNotificationBroadcastReceiver(){

    @Inject
    lateinit var uhiLocalNotificationService: UhiLocalNotificationService

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // Hilt injects fields in its generated base onReceive, so this call must come before
        // uhiLocalNotificationService is used.
        super.onReceive(context, intent)

        val closeTime = intent?.getStringExtra(CLOSING_SOON_INTENT_EXTRA_CLOSE_TIME)
        // The key is a plain literal, so senders must use "location_entity_code" exactly.
        val entityCode = intent?.getStringExtra("location_entity_code")
        // Without both extras the broadcast is dropped and nothing is shown.
        if (closeTime == null || entityCode == null){
            return
        }



        uhiLocalNotificationService.sendStorageLocationClosingSoonNotification(
            closeTime = closeTime,
            entityCode = entityCode
        )
    }

    companion object {
        const val CLOSING_SOON_INTENT_EXTRA_CLOSE_TIME = "close_time"
    }
}
