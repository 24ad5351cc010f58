/*
 * Handles the profile feature's outgoing navigation on the root NavController. Web requests are
 * delegated to a WebExternalNavigatorImpl that shares the same controller.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.fenvotor.android.myuhaul.profile.navigation.ProfileExternalNavigator

class ProfileExternalNavigatorImpl(
    private val rootNavController: NavController,
) : ProfileExternalNavigator, WebExternalNavigator by WebExternalNavigatorImpl(rootNavController) {


    override fun onOpenLoginModalAtProfile(userName: String) {
        rootNavController.navigate(
            RootRoutes.LoginModal(
                userName = userName
            )
        ) {
            // A second call while the login modal is on top reuses it rather than opening another,
            // and the username is carried into the route.
            launchSingleTop = true
        }
    }

    override fun onNavigateToAddVehicle() {
        rootNavController.navigate(RootRoutes.AddVehicle) {
            launchSingleTop = true
        }
    }
}
