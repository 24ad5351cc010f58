/*
 * Holds what the order home screen shows: sign-in and customer data, the order card, roadside
 * tracker, location permission and service flags, on-site state, three embedded message slots, the
 * inbox count and feature gating. All fields are vals with defaults, so a changed state is usually
 * made with copy, setting only the fields that differ. The two getters are not stored and are
 * worked out from showEmbeddedFlows on every read.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.feature.home.presentation.component.RoadsideTrackerUiState
import com.fenvotor.android.myuhaul.feature.home.presentation.order.onsite.OnSiteUiState
import com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard.OrderCardUiState
import com.cyvalia.mobileapi.customer.model.CustomerDTO

/**
 * With every default, a new instance is an empty screen: not refreshing, no customer, all
 * permission flags false, inbox count 0 and an empty showEmbeddedFlows, so both embedded getters
 * are false.
 */
data class OrderHomeScreenUiState(
    val isRefreshing: Boolean = false,
    val loggedInCustomer: AuthState.LoggedIn? = null,
    val customerDTO: CustomerDTO? = null,
    val shouldShowProfileBadge: Boolean = false,
    val orderCardUiState: OrderCardUiState = OrderCardUiState(),
    val progressTracker: RoadsideTrackerUiState? = null,
    val hasLocationAwareOrders: Boolean = false,
    val hasLocationPermission: Boolean = false,
    val isLocationEnabled: Boolean = false,
    val onSiteUiState: OnSiteUiState? = null,
    val hasShownOnSite: Boolean = false,
    val embedded1: UhiAirshipData = UhiAirshipData("embedded-1"),
    val embedded2: UhiAirshipData = UhiAirshipData("embedded-2"),
    val embedded3: UhiAirshipData = UhiAirshipData("embedded-3"),
    val showEmbeddedFlows: Set<FeatureItem> = emptySet(),
    val showInboxCount: Boolean = false,
    val inboxCount: Int = 0,
    val showFindLocation: Boolean = false,
    val hasBackgroundLocationPermissions: Boolean = false,
    val ordersChanged: Boolean = false,
) {
    // The embedded sections follow the feature flags the view model keeps in showEmbeddedFlows.
    val enablePriorityNotification: Boolean get() = FeatureItem.HomeEmbeddedPriorityNotification in showEmbeddedFlows
    /**
     * Example: showEmbeddedFlows = {HomeJustForYou} gives enableJustForYou true and
     * enablePriorityNotification false.
     */
    val enableJustForYou: Boolean get() = FeatureItem.HomeJustForYou in showEmbeddedFlows
}
