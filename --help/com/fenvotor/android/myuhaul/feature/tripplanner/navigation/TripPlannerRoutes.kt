package com.fenvotor.android.myuhaul.feature.tripplanner.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TripPlannerRoutes {
    /**
     * Argument-free routes, so each destination is a serializable singleton.
     */
    @Serializable
    data object Root
    @Serializable
    data object TripMap
    @Serializable
    data object MapPreview
    @Serializable
    data object MapNavigation
}
