package com.fenvotor.android.myuhaul.feature.location.navigation

import kotlinx.serialization.Serializable

@Serializable
object LocationBottomSheetRoutes {

    @Serializable
    object SearchMenu

    @Serializable
    object LocationList

    @Serializable
    object StoreInfo

    /**
     * Carries the entity number as a route argument, so it must stay serializable.
     */
    @Serializable
    data class StoreReview(
        val entityNumber: String,
    )
}
