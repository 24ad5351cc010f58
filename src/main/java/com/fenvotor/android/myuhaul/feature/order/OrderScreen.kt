/*
 * Shows either the native order snippets screen or the order web view, depending on a flag that
 * OrderScreenViewModel exposes. The bottom bar goes to whichever screen is shown.
 */
package com.fenvotor.android.myuhaul.feature.order

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import com.fenvotor.android.myuhaul.feature.order.ordersnippets.OrderSnippetsScreen
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel

@Composable
fun OrderScreen(
    localizedBaseUrl: Uri,
    orderNavigator: OrderNavigator,
    bottomBar: @Composable () -> Unit,
    orderWebViewScreenViewModel: OrderWebViewScreenViewModel,
    externalNavigator: WebExternalNavigator,
    onNavToOrderHome: () -> Unit,
    modifier: Modifier = Modifier,
    orderScreenViewModel: OrderScreenViewModel = hiltViewModel(),
) {
    // The flag starts false, so the web view renders until the feature manager emits true.
    // Collection pauses while the lifecycle is below STARTED.
    val showNativeOrderSnippets by orderScreenViewModel.showNativeOrderSnippets.collectAsStateWithLifecycle()

    if (showNativeOrderSnippets) {
        // Only this branch uses onNavToOrderHome. The base URL, web view model and external
        // navigator are used only by the web view.
        OrderSnippetsScreen(orderNavigator, bottomBar, onNavToOrderHome)
    } else {
        OrderWebViewScreen(
            localizedBaseUrl = localizedBaseUrl,
            bottomBar = bottomBar,
            viewModel = orderWebViewScreenViewModel,
            externalNavigator = externalNavigator,
        )
    }
}
