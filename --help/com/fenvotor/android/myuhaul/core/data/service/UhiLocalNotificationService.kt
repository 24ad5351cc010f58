package com.fenvotor.android.myuhaul.core.data.service

import java.util.UUID

import androidx.work.ForegroundInfo

interface UhiLocalNotificationService {

    fun createForegroundInfo(
        title: String,
        channelId: String,
        notificationId: Int,
        icon: Int,
        workId: UUID,
        progress: String
    ): ForegroundInfo

    fun sendNativeTruckShareNotification()

    fun sendWebTruckShareNotification(
        serviceType: TruckShareSelfServiceType,
        contractId: String
    )

    fun sendStorageLocationClosingSoonNotification(
        closeTime: String,
        entityCode: String
    )

    fun sendStorageLocationExceptionHourNotification(
        officeHours: String,
        startDate: String,
        gateHours: String,
        entityCode: String
    )

    /**
     * With no arguments, the defaults of 0 and 0 give 00:00, which is midnight.
     */
    fun setAlarmToBroadcastReceiver(hourOfDay: Int = 0, minute: Int = 0)

    fun cancelNotification(notificationId: Int)

    fun sendFileUploadSuccessNotification()
    fun sendFileUploadFailedNotification()

    companion object {
        const val NOTIFICATION_REQUEST_CODE = "notification_request_code"
        const val TRUCK_SHARE_SERVICE_TYPE_STR = "ServiceTypeStr"
        const val TRUCK_SHARE_CONTRACT_ID = "ContractId"
        const val LOCATION_ENTITY_CODE = "location_entity_code"

        // Fixed request codes for the storage location notifications
        const val CLOSING_SOON_REQUEST_CODE = 492340
        // Kept distinct from CLOSING_SOON_REQUEST_CODE so the closing-soon and exception-hour
        // notifications can be told apart.
        const val EXCEPTION_HOUR_REQUEST_CODE = 492341
    }
}
