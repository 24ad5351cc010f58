package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.core.component.locationdetails.ServiceUi
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardIntent

/**
 * All order home actions reach one onIntent handler. Because the interface is sealed, a `when`
 * over it must cover every case.
 */
sealed interface OrderHomeIntent {
    data object OnRefresh : OrderHomeIntent
    data object OnToggleShowAllStoreHours : OrderHomeIntent
    /**
     * destination may be null for events that carry no target.
     */
    data class OnTrackButtonClick(
        val name: String,
        val screen: String,
        val destination: String?
    ) : OrderHomeIntent
    data class OnOrderCardIntent(val orderCardIntent: OrderCardIntent): OrderHomeIntent
    data object OnProgressTrackerClick: OrderHomeIntent
    data object OnHasShownOnSite: OrderHomeIntent
    data object ShowMessageCenter : OrderHomeIntent
    data class OnServiceClick(val service: ServiceUi) : OrderHomeIntent

}
