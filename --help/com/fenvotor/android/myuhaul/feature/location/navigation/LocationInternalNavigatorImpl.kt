package com.fenvotor.android.myuhaul.feature.location.navigation

import androidx.navigation.NavHostController

class LocationInternalNavigatorImpl(
    private val locationNavController: NavHostController,
) : LocationInternalNavigator {

    override fun navigateToInTabUrl(
        url: String,
        title: String?,
    ) {
        locationNavController.navigate(
            LocationRoutes.InTabUrl(
                url = url,
                title = title,
            )
        ) {
            // Avoids stacking a second InTabUrl entry when one is already on top of the back
            // stack.
            launchSingleTop = true
        }
    }

    override fun onNavigateUp() {
        locationNavController.navigateUp()
    }
}
