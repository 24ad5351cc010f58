/*
 * Runs in the background to post a local notification chosen by its input data. A URI queued by
 * AlarmReceiver selects either the native or the web truck-share notification. Without that URI, a
 * service type name and a contract id taken from the input drive the web notification instead.
 * Every path returns success.
 */
package com.fenvotor.android.myuhaul.core.utils.localnotification

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenvotor.android.myuhaul.core.data.service.TruckShareSelfServiceType
import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class LocalNotificationWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val uhiLocalNotificationService: UhiLocalNotificationService,
) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        val contentType = inputData.getString(AlarmReceiver.LOCAL_NOTIFICATION_URI)
        // Input without the URI key takes the service-type path; a missing contract id becomes an
        // empty string.
        if (contentType == null) {
            val serviceTypeStr = inputData.getString("ServiceTypeStr") ?: "Unknown"
            val contractId = inputData.getString("ContractId") ?: ""

            uhiLocalNotificationService.sendWebTruckShareNotification(
                serviceType = TruckShareSelfServiceType.valueOf(serviceTypeStr),
                contractId = contractId,
            )

            return Result.success()
        }

        // Each recognised URI sends one notification; any other URI sends nothing but still
        // reports success.
        if (contentType == "fenvotor://fenvotor/compose/truck_share") {
            uhiLocalNotificationService.sendNativeTruckShareNotification()
        }

        if (contentType == "fenvotor://fenvotor/compose/demo_truck_share_web_placeholder") {
            uhiLocalNotificationService.sendWebTruckShareNotification(
                serviceType = TruckShareSelfServiceType.SelfDispatch,
                contractId = "1234567",
            )
        }

        return Result.success()
    }
}
