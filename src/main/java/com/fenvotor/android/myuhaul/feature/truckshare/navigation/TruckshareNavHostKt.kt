/*
 * Runs the truck share flow as a Compose navigation graph that starts at check-in and goes through
 * driver selfie and driver license checks to completion. One TruckShareViewModel, obtained once at
 * this level, is handed to every screen, so all steps share its contract id and resume state. A
 * contract id passed in is set on the view model; without one, the landing screen supplies it.
 * When the resume state names a later step, the host jumps there once.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.navigation

import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.CompletionScreen
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.DriverSelfieScreen
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.ResumeState
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareLandingScreen
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.TruckShareViewModel
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.VerifyDriverLicenseScreen

@Composable
fun TruckshareNavHost(
    onNavToHome: () -> Unit,
    onNavigateToUrl: (url: String, title: String) -> Unit,
    displayGoogleMaps: Boolean,
    contractId: String?,
    viewModel: TruckShareViewModel = hiltViewModel()
) {
    val navController = rememberNavController()
    // Set after the first resume jump so later resume state changes don't navigate again; being
    // held with remember, it resets if this composable leaves the composition.
    var resumed by remember { mutableStateOf(false) }

    val resumeState by viewModel.resumeState.collectAsState()

    // Keyed on contractId, so it runs again when a different id arrives; a null or blank id leaves
    // the view model untouched until the landing screen sets one.
    LaunchedEffect(contractId) {
        if (!contractId.isNullOrBlank()) {
            viewModel.setCurrentContractId(contractId) { onNavToHome() }
        }
    }

    // Jumps once to the step the resume state points at.
    LaunchedEffect(resumeState) {
        if (resumed) return@LaunchedEffect

        when (resumeState) {
            // NONE leaves resumed false, so a later change to a resume step still navigates.
            ResumeState.NONE -> Unit
            ResumeState.RESUME_TO_HEADSHOT -> {
                // launchSingleTop keeps a second copy of the destination off the stack when it is
                // already on top, as here and in every screen callback below.
                navController.navigate(TruckshareRoutes.DriverSelfie) { launchSingleTop = true }
                resumed = true
            }
            ResumeState.RESUME_TO_DRIVER_LICENSE -> {
                navController.navigate(TruckshareRoutes.VerifyDriverLicense) { launchSingleTop = true }
                resumed = true
            }
        }
    }

    NavHost(navController, TruckshareRoutes.CheckIn) {
        // Start destination, which the TRUCK_SHARE custom deep link also opens.
        composable<TruckshareRoutes.CheckIn>(
            deepLinks = listOf(navDeepLink { uriPattern = FenvotorCustomDeeplink.TRUCK_SHARE })
        ) {
            TruckShareLandingScreen(
                { urlPath, title -> onNavigateToUrl(urlPath, title) },
                { id ->
                    // Opened without a contract (deep link): check in for the order the landing offers
                    if (contractId.isNullOrBlank()) viewModel.setCurrentContractId(id.toString()) { onNavToHome() }
                    // Moves to the selfie step whether or not the contract id was set just above.
                    navController.navigate(TruckshareRoutes.DriverSelfie) { launchSingleTop = true }
                }
            )
        }
        composable<TruckshareRoutes.DriverSelfie> {
            DriverSelfieScreen(
                { navController.navigate(TruckshareRoutes.VerifyDriverLicense) { launchSingleTop = true } },
                onNavToHome,
                model = viewModel
            )
        }
        composable<TruckshareRoutes.VerifyDriverLicense> {
            VerifyDriverLicenseScreen(
                onNavToHome,
                { navController.navigate(TruckshareRoutes.DriverSelfie) { launchSingleTop = true } },
                { navController.navigate(TruckshareRoutes.Completion) { launchSingleTop = true } },
                model = viewModel
            )
        }
        composable<TruckshareRoutes.Completion> {
            CompletionScreen(
                { navController.popBackStack() },
                onNavToHome,
                { urlAction: Action.Url -> onNavigateToUrl(urlAction.urlToLoad, "") },
                displayGoogleMaps,
                model = viewModel
            )
        }
    }
}
