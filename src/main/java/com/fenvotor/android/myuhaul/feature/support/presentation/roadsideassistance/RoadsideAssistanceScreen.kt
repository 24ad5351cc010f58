/*
 * Shows the roadside assistance web page in the shared web view screen, picking the URL from the
 * view model's earliest active contract id. While that id is null the localized Help page is
 * loaded; when an id arrives, recomposition rebuilds the URL as a per-contract dashboard redirect.
 * The app bar falls back to a string resource title.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel

@Composable
fun RoadsideAssistanceScreen(
    bottomBar: @Composable () -> Unit,
    externalNavigator: WebExternalNavigator,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    viewModel: RoadSideAssistanceViewModel = hiltViewModel(),
    webViewModel: UhiComposeWebViewViewModel = hiltViewModel()
) {
    TrackScreenViewEvent(UhiFeature.RoadsideAssistance)
    // Collection pauses while the lifecycle is below STARTED, so the URL tracks the id only while
    // the screen is visible.
    val contractIdState by viewModel.earilestActiveContractId.collectAsStateWithLifecycle()

    val url = if (contractIdState == null) {
        webViewModel.localizedBaseUrl.buildUpon()
            .appendPath("Help").build().toString()
    } else {
        // Each segment is appended in order, so contract id 42 gives a path ending in
        // MobileDashboard/MobileDashBoardRedirect/RoadSideAssistance/42.
        webViewModel.localizedBaseUrl.buildUpon()
            .appendPath("Orders")
            .appendPath("MobileDashboard")
            .appendPath("MobileDashBoardRedirect")
            .appendPath("RoadSideAssistance")
            .appendPath("${contractIdState}")
            .build().toString()
    }

    // A null onBackClick becomes an empty lambda, so navigating up does nothing.
    CommonWebViewScreen(
        url = url,
        topBar = @Composable { title -> buildAppBarTitle(onBackClick, title) },
        bottomBar = bottomBar,
        navigator = externalNavigator,
        onNavigateUp = onBackClick ?: {}
    )
}

@Composable
private fun buildAppBarTitle(
    onBackClick: (() -> Unit)?,
    title: String
) {
    // A blank or whitespace-only page title is replaced by the roadside assistance string.
    val finalTitle = title.takeIf { it.isNotBlank() } ?: stringResource(R.string.roadside_assistance)
    FenvotorTextAppBar(title = finalTitle, onBack = onBackClick ?: {})
}
