package com.fenvotor.android.myuhaul.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes

/**
 * Each helper below replaces the back stack with one top-level destination.
 */
internal fun NavHostController.navigateToHomeDestination(targetDestination: HomeRoutes) {
    this.navigate(RootRoutes.Home(targetDestination)) {
        // Removes RootRoutes.Root and every entry above it, so the new destination does not sit on
        // top of earlier screens.
        popUpTo(RootRoutes.Root) { inclusive = true }
        // A repeat call while this destination is on top reuses it instead of stacking a second
        // copy.
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToLocationDestination(targetDestination: LocationRoutes) {
    this.navigate(RootRoutes.Location(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToSupportDestination(targetDestination: SupportRoutes) {
    this.navigate(RootRoutes.Support(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

fun NavHostController.navigateToToolsDestination(targetDestination: ToolsRoutes) {
    this.navigate(RootRoutes.Tools(targetDestination)) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

internal fun NavHostController.navigateToRoadSideAssistanceDestination() {
    this.navigate(RootRoutes.RoadsideAssistance) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}

/**
 * The checklist opens under the Orders route. Only deeplink and currentParentId from
 * [checklistParam] reach that route.
 */
internal fun NavHostController.navigateToChecklistDestination(checklistParam: ChecklistParam) {
    this.navigate(
        RootRoutes.Orders(
            deeplink = checklistParam.deeplink,
            currentParentId = checklistParam.currentParentId
        ),
    ) {
        popUpTo(RootRoutes.Root) { inclusive = true }
        launchSingleTop = true
    }
}
