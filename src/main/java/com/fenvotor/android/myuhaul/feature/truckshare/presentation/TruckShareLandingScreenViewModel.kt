/*
 * Builds the landing screen state by combining the current orders flow with the nearby location
 * flow. On each emission it picks one of three states and logs analytics events with both trackers
 * whenever it chooses a fallback state. The resulting StateFlow starts as NoLocation.
 * trackButtonTapped reads the latest state's action path at the moment of the tap, so the reported
 * path follows whatever state was last chosen.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class TruckShareLandingScreenViewModel(
    localOrderRepo: LocalOrderRepo,
    uhiLocationRepo: UhiLocationRepo,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    @FenvotorBaseUrl private val fenvotorBaseUrl: String,
) : ViewModel() {
    /**
     * combine reruns this block whenever either flow emits, so the fallback events are logged
     * again on every recomputation, not just once.
     */
    val uiState: StateFlow<TruckShareLandingScreenState> =
            combine(
                localOrderRepo.currentUMoveOrders,
                uhiLocationRepo.currentNearbyLocationEntity,
            ) { activeOrder, nearByLocation ->
                val order = activeOrder?.firstOrNull()
                // The first branch needs both an order and a location. For example, an order with
                // a null location falls through to NoLocation, and a location with no order (a
                // null or empty list) becomes NearByLocation.
                when {
                    order != null && nearByLocation != null -> TruckShareLandingScreenState.HasActiveOrder(
                        fenvotorBaseUrl,
                        order,
                    )
                    nearByLocation == null -> {
                        airshipManager.trackCustomEvent("customer_truckshare_check_in_no_location")
                        snowplowManager.trackGenericEvent("customer_truckshare_check_in_no_location")
                        TruckShareLandingScreenState.NoLocation(
                            baseUrl = fenvotorBaseUrl,
                        )
                    }
                    else -> {
                        airshipManager.trackCustomEvent("customer_truckshare_check_in_no_nearby_location")
                        snowplowManager.trackGenericEvent("customer_truckshare_check_in_no_nearby_location")
                        // The entity code's displayCode becomes the suffix of the relative path.
                        TruckShareLandingScreenState.NearByLocation(
                            fenvotorBaseUrl,
                            nearByLocation.entityCode.displayCode,
                        )
                    }
                }
            }.stateInVM(
            TruckShareLandingScreenState.NoLocation(
                baseUrl = fenvotorBaseUrl,
            ),
        )

    /**
     * For HasActiveOrder the reported path includes the base URL, while for the other two states
     * it is relative.
     */
    fun trackButtonTapped(buttonName: String) {
        airshipManager.trackButtonTappedEvent(
            buttonName,
            "TruckshareLandingScreen",
            uiState.value.actionUrlPath,
        )
    }
}
