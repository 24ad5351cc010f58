/*
 * Contract for leaving the location feature, built on the web navigator contract; implementations
 * decide where each call leads.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

interface LocationExternalNavigator : WebExternalNavigator {
    /**
     * The trip point defaults to null, so callers may open the planner without one.
     */
    fun navigateToTripPlanner(tripPoint: TripPoint? = null)
    fun navigateBackDueToPermission()
    fun navigateToSelfCheckout(
        title: String,
        address: String,
        entity: String
    )
}
