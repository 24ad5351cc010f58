package com.fenvotor.android.myuhaul.feature.location.ui.layout.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController

import com.google.maps.android.compose.CameraPositionState
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.navigation.dependency
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.component.SelectionState
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum

@Composable
fun BottomSheetNavHost(
    navController: NavHostController,
    viewModel: LocationFinderViewModel,
    cameraPositionState: CameraPositionState,
    fenvotorNavigator: FenvotorNavigator,
    selectionState: SelectionState<AvailableServicesEnum>
) {
    // TopCenter pins shorter destinations to the top of the sheet instead of centering them.
    val engine = rememberAnimatedNavHostEngine(
        contentAlignment = Alignment.TopCenter,
        rootDefaultAnimations = RootNavGraphDefaultAnimations()
    )
    // The graph is named in full because the annotation class of the same name in this package
    // would otherwise shadow the generated graph object.
    DestinationsNavHost(
        navGraph = com.fenvotor.android.myuhaul.nav.location.LocationBottomSheetNavGraph,
        navController = navController,
        engine = engine,
        dependenciesContainerBuilder = {
        // Destinations in the graph can only receive these four objects if they are registered
        // here. Every one of them is shared with the screen that hosts the sheet.
        dependency(fenvotorNavigator)
        dependency(cameraPositionState)
        dependency(selectionState)
        dependency(viewModel)
    })
}
