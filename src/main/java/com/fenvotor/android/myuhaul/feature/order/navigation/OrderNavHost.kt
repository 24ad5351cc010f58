/*
 * Builds the orders tab's navigation graph with three destinations: the order list, a checklist,
 * and an in-tab web page. An OrderNavigator built over the host's controller and the external
 * navigator is handed to each screen for moving between destinations or leaving the tab. A
 * checklist param passed in from outside pushes the Checklist destination once, from an effect
 * keyed on that param. The Checklist destination can also fall back to that same param when its
 * own route param is invalid.
 */
package com.fenvotor.android.myuhaul.feature.order.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.order.OrderScreen
import com.fenvotor.android.myuhaul.feature.order.checklist.ChecklistScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel

/**
 * orderNavigator defaults to one built over the navController default, so both defaults act on the
 * same back stack.
 */
@Composable
fun OrderNavHost(
    localizedBaseUrl: Uri,
    externalNavigator: OrderExternalNavigator,
    bottomBar: @Composable () -> Unit,
    orderWebViewScreenViewModel: OrderWebViewScreenViewModel,
    onNavToOrderHome: () -> Unit,
    route: OrderRoutes? = null,
    checklistParam: ChecklistParam? = null,
    navController: NavHostController = rememberNavController(),
    orderNavigator: OrderNavigator = OrderNavigatorImpl(navController, externalNavigator),
) {
    // A checklist handed in (a checklist link, an order card's Checklist action) opens once over the
    // orders list, also across recreation; going back from it shows the list.
    var checklistOpened by rememberSaveable(checklistParam) { mutableStateOf(false) }
    // The effect reruns only when checklistParam changes. The saveable flag is keyed on the same
    // value, so a new param starts unopened again.
    LaunchedEffect(checklistParam) {
        // After recreation the restored flag is true, so no second Checklist entry is pushed. Null
        // or invalid params never navigate.
        if (checklistParam != null && checklistParam.isValid() && !checklistOpened) {
            orderNavigator.navigateToChecklist(checklistParam)
            checklistOpened = true
        }
    }

    // Order is the start destination, so Checklist and InTabUrl are reached only by navigating to
    // them.
    NavHost(navController, OrderRoutes.Order) {
        composable<OrderRoutes.Order> {
            TrackScreenViewEvent(UhiFeature.Orders)
            OrderScreen(
                localizedBaseUrl,
                orderNavigator,
                bottomBar,
                orderWebViewScreenViewModel,
                externalNavigator,
                onNavToOrderHome,
            )
        }
        composable<OrderRoutes.Checklist> {
            val navRoute = it.toRoute<OrderRoutes.Checklist>()
            // The route's param wins unless it is invalid and a param was passed in.
            val param =
                if (checklistParam == null || navRoute.getChecklistParam().isValid()) {
                    navRoute.getChecklistParam()
                } else {
                    checklistParam
                }
            ChecklistScreen(
                param,
                orderNavigator,
                bottomBar,
                { navController.popBackStack() },
            )
        }
        composable<OrderRoutes.InTabUrl> {
            // A null title shows as an empty app bar title.
            val url = it.toRoute<OrderRoutes.InTabUrl>()
            CommonWebViewScreen(
                url = url.url,
                navigator = orderNavigator,
                topBar = {
                    FenvotorTextAppBar(
                        title = url.title.orEmpty(),
                        onBack = orderNavigator::onNavigateUp,
                    )
                },
                bottomBar,
                onNavigateUp = orderNavigator::onNavigateUp,
            )
        }
    }
}
