/*
 * Opens the privacy notice web page inside the shared web view screen, with the support bottom bar
 * and an app bar whose back arrow navigates up.
 */
package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.support.R
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavigator
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel

/**
 * The privacy notice page (<localized base>/Legal/PrivacyNotice/) in the app's web container.
 */
@Composable
fun PrivacyScreen(
    bottomBar: @Composable () -> Unit,
    supportNavigator: SupportNavigator,
    modifier: Modifier = Modifier,
    webViewViewModel: UhiComposeWebViewViewModel = hiltViewModel(),
) {
    // The final empty path segment makes the URL end in a slash, so the path comes out as
    // Legal/PrivacyNotice/ under the localized base.
    val url = webViewViewModel.localizedBaseUrl.buildUpon()
        .appendPath("Legal")
        .appendPath("PrivacyNotice")
        .appendPath("")
        .build()
        .toString()
    // topBar receives the page's title; a blank title, as before the page reports one, falls back
    // to the privacy string. The app bar's back arrow and onNavigateUp both go to the same
    // navigator call.
    CommonWebViewScreen(
        url = url,
        navigator = supportNavigator,
        topBar = { title ->
            FenvotorTextAppBar(
                title = title.ifBlank { stringResource(R.string.privacy) },
                onBack = supportNavigator::onNavigateUp,
            )
        },
        bottomBar = bottomBar,
        modifier = modifier,
        onNavigateUp = supportNavigator::onNavigateUp,
        viewModel = webViewViewModel,
    )
}
