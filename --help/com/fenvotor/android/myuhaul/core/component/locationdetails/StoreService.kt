package com.fenvotor.android.myuhaul.core.component.locationdetails

/**
 * Both lists produced by getStoreService for one location.
 */
data class StoreService(
    val inStoreServices: List<ServiceUi>,
    val onSiteServices: List<ServiceUi>
)
