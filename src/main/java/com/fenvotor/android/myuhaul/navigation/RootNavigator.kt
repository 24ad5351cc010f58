package com.fenvotor.android.myuhaul.navigation

import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.navigation.BottomBarNavigator
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeExternalNavigator
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationExternalNavigator
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginExternalNavigator
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderExternalNavigator
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportExternalNavigator
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsExternalNavigator
import com.fenvotor.android.myuhaul.profile.navigation.ProfileExternalNavigator
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO

/**
 * Navigation contract for top-level app navigation.
 * Extends [BottomBarNavigator] for tab navigation and the feature
 * external navigator interfaces for cross-feature navigation.
 */
interface RootNavigator :
    BottomBarNavigator,
    HomeExternalNavigator,
    OrderExternalNavigator,
    LocationExternalNavigator,
    ToolsExternalNavigator,
    SupportExternalNavigator,
    ProfileExternalNavigator,
    LoginExternalNavigator {

    /** Navigates to the self-checkout flow with the given nearby location. */
    fun onNavToSelfCheckoutWithNearbyLocation(location: LocationDTO)

    /**
     * Navigates to the location feature for the location identified by [entityCode].
     */
    fun onNavToLocationWithEntityNumber(entityCode: String)

    /**
     * Navigates to the location feature with [query] as the search text.
     */
    fun onNavToLocationWithQuery(query: String)

    /**
     * Navigates to the checklist described by [checklistParam].
     */
    fun onNavigateToChecklist(checklistParam: ChecklistParam)

    /**
     * Navigates to truck share check-in; [contractId] may be null.
     */
    fun onNavigateToTruckShareCheckIn(contractId: String?)

    /** Navigates to an embedded UHI web feature. */
    fun onNavToUhiFeature(uhiFeature: UhiFeature, nearbyLocation: LocationEntity? = null)

    /** Opens a web-based modal for the given [url]. */
    fun onNavToWebViewModal(url: String, shareable: Boolean = false, title: String = "")

    /** Triggers a nearby store search for the given [service] within [radius]. */
    fun onNavToNearby(service: String, radius: Float)

    /** Navigates to a UHI web feature after a location check. */
    fun onNavToUhiFeatureLocationCheck(uhiFeature: UhiFeature)

    /** Navigates to login, deferring navigation to the given UHI web feature. */
    fun onNavToLoginWithDeferredFeature(
        uhiFeature: UhiFeature,
        requiresLocationCheck: Boolean = false,
        customerGuid: String? = null,
    )

    /**
     * Navigates to login, deferring opening of [url]. Unlike the deferred-feature variant,
     * [shareable] and [customerGuid] have no defaults and must be passed.
     */
    fun onNavToLoginWithDeferredUrl(
        url: String,
        shareable: Boolean,
        customerGuid: String?,
    )

    /** Handles a deep-link URL. */
    fun onResolveDeepLink(url: String)

    /** Navigates back. */
    fun onNavigateUp()
}
