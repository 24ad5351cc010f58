/*
 * Reacts to geofence entry by reading the current UMove orders and, for each contract eligible for
 * self pickup or self return, may enqueue a one-time LocalNotificationWork job carrying the
 * contract id and service type. Only enter transitions are accepted, and exit and dwell are
 * no-ops. The work runs through the goAsync extension, which keeps the broadcast's pending result
 * open until its coroutine block ends. Each emission of the order flow goes through handleOrders.
 * Reservation contracts also collect the TruckShareCheckIn feature flag on the injected IO scope
 * before notifying.
 */
package com.fenvotor.android.myuhaul.di.geofence.old.receiver

import android.content.BroadcastReceiver
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.location.Geofence
import com.fenvotor.android.myuhaul.core.data.extension.isWithinAnHour
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.isEligibleForSelfPickup
import com.fenvotor.android.myuhaul.core.data.repository.isEligibleForSelfReturn
import com.fenvotor.android.myuhaul.core.data.service.TruckShareSelfServiceType
import com.fenvotor.android.myuhaul.core.utils.localnotification.LocalNotificationWork
import com.cyvalia.mobileapi.order.model.RentalContractStatus
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.network.di.IOScope
import com.cyvalia.fenvotor.utility.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveContractGeofenceBroadcastReceiver: Hilt_ActiveContractGeofenceBroadcastReceiver() {

    @Inject
    override lateinit var logger: Logger

    /**
     * Reservation feature-flag collection is launched here, apart from the goAsync coroutine, so
     * it is not covered by the broadcast's pending result.
     */
    @IOScope
    @Inject
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var localOrderRepo: LocalOrderRepo

    @Inject
    lateinit var featureManager: FeatureManager

    override fun isValidTransition(geofenceTransitionCode: Int): Boolean {
        return geofenceTransitionCode == Geofence.GEOFENCE_TRANSITION_ENTER
    }

    override fun onTransitionEnter(context: Context?, geofences: List<Geofence>) {
        doActiveContractGeofenceWork(context, geofences)
    }

    override fun onTransitionExit(context: Context?, geofences: List<Geofence>) = Unit

    override fun onTransitionDwell(context: Context?, geofences: List<Geofence>) = Unit

    private fun doActiveContractGeofenceWork(context: Context?, geofenceList: List<Geofence>) {
        // The trailing lambda selects the extension defined below, not BroadcastReceiver's
        // no-argument goAsync.
        goAsync {
            // Every emission re-runs handleOrders with the whole list, and pendingResult.finish
            // runs only once this collect returns or throws.
            localOrderRepo.currentUMoveOrders.collect { orderList ->
                handleOrders(orderList, context)
            }
        }
    }
    /**
     * Handles a local notification when the user enters the geofence for a truck share contract.
     *
     * @param context The context to use.
     * @param destination Not passed on to the notification work.
     */
    fun showLocalNotification(contractId: String, serviceType: TruckShareSelfServiceType, context: Context?, destination: String? = null) {
        // Only the enum's name is stored, so a reader must map the string back to
        // TruckShareSelfServiceType itself.
        val inputData = Data.Builder()
            .putString("ContractId", contractId)
            .putString("ServiceTypeStr", serviceType.name)
            .build()
        val notify = OneTimeWorkRequestBuilder<LocalNotificationWork>()
            .setInputData(inputData)
            .build()
        // With a null context nothing is enqueued and the call returns silently.
        if (context != null) {
            WorkManager
                .getInstance(context)
                .enqueue(notify)
        }
    }

    fun BroadcastReceiver.goAsync(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The pending result lets work continue after onReceive returns, and the finally block
        // calls finish even when the block throws or is cancelled.
        val pendingResult = goAsync()
        GlobalScope.launch(context) {
            try {
                block()
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun handleOrders(orderList: List<UMoveOrderDetailDTO>?, context: Context?) {
        val orderWork =
            orderList?.map { contract ->
                var serviceType: TruckShareSelfServiceType = TruckShareSelfServiceType.Unknown
                // Pickup eligibility is checked first, so a contract eligible for both is treated
                // as SelfDispatch with preferredPickupDate. When neither applies, the type stays
                // Unknown and the date is null.
                val dateTime: LocalDateTime? = if (contract.isEligibleForSelfPickup) {
                    serviceType = TruckShareSelfServiceType.SelfDispatch
                    contract.preferredPickupDate
                } else if (contract.isEligibleForSelfReturn) {
                    serviceType = TruckShareSelfServiceType.SelfReturn
                    contract.expectedReceiveDate
                } else {
                    null
                }

                Triple(contract, serviceType, dateTime)
            }

        // onEach is used only for its side effects. A null list does nothing, and null dates are
        // skipped by the ?.apply below.
        orderWork?.onEach { (contract, serviceType, localDateTime) ->
                val contractId: String = contract.contractId.toString()

                // Inside apply, this is the chosen date, so isWithinAnHour and the
                // isAfter/isBefore checks all test it.
                localDateTime?.apply {
                    when (contract.status) {
                        // UNKNOWN, CANCELLED and RECEIVED contracts produce no notification.
                        RentalContractStatus.UNKNOWN -> {
                        }

                        RentalContractStatus.RESERVATION -> {

                            when {
                                isWithinAnHour() -> {
                                    // A coroutine is launched per reservation contract, and each
                                    // flag emission enqueues another notification. Both branches
                                    // enqueue identical work because link only fills destination.
                                    scope.launch {
                                        featureManager
                                            .isFeatureEnabled(FeatureItem.TruckShareCheckIn)
                                            .collect {
                                                var link: String
                                                if (it) {
                                                    link =
                                                        "fenvotor://fenvotor/compose/truck_share_native_pick_up"
                                                    showLocalNotification(contractId, serviceType, context, link)
                                                } else {
                                                    link =
                                                        "fenvotor://fenvotor/compose/truck_share_web_placeholder"
                                                    showLocalNotification(contractId, serviceType, context, link)
                                                }
                                            }
                                    }
                                }
                            }
                        }

                        RentalContractStatus.DISPATCHED -> {
                            val now = LocalDateTime.now()
                            val datePlus1Hr = now.plusHours(1)

                            when {
                                // Both bounds are exclusive. With now at 12:00 on day 10, the
                                // window runs from 12:00 on day 7 to 13:00 on day 10, so a date at
                                // 09:00 on day 10 notifies and one at 14:00 does not.
                                this.isAfter(now.minusDays(3))
                                        && this.isBefore(datePlus1Hr) -> {
                                    showLocalNotification(contractId, serviceType, context)
                                }
                            }
                        }

                        RentalContractStatus.CANCELLED -> {
                        }
                        RentalContractStatus.RECEIVED -> {

                        }

                    }

                }
            }
    }
}
