package com.fenvotor.android.myuhaul.feature.home.presentation.order.onsite

import com.fenvotor.android.myuhaul.core.component.locationdetails.ServiceUi

// UI state
data class OnSiteUiState(
    val entityCode: String,
    val storeName: String,
    val rating: Double,
    val address: String,
    val zipCode: String,
    val currentHourText: String,
    val listOfTimesOpen: List<TimesOpen>,
    val onSiteServices: List<ServiceUi>,
    val inStoreServices: List<ServiceUi>,
    val showAllStoreHours: Boolean = false
) {
    /**
     * One entry of listOfTimesOpen; day and timeRange are display strings, and isToday marks the
     * current day's entry.
     */
    data class TimesOpen(
        val isToday: Boolean,
        val day: String,
        val timeRange: String
    )
}
