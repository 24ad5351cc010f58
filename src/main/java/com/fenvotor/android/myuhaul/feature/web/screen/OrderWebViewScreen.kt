/*
 * Shows order web pages from a stack of URLs held in the view model, cross-fading whenever the
 * stack's last entry changes. On first composition the launched effect seeds the stack with the
 * orders page under the localized base URL. Links that the web view follows are pushed onto the
 * stack, and back actions pop it, so the visible page is always the last entry. The top bar is
 * chosen again on each render and shows a back button only when there is a page to return to.
 */
package com.fenvotor.android.myuhaul.feature.web.screen

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import androidx.compose.material3.Text
import com.fenvotor.android.myuhaul.feature.web.R
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

@Composable
fun OrderWebViewScreen(
    localizedBaseUrl: Uri,
    bottomBar: @Composable () -> Unit,
    viewModel: OrderWebViewScreenViewModel,
    externalNavigator: WebExternalNavigator,
    modifier: Modifier = Modifier,
) {
    val orderWebViewStack by viewModel.orderWebViewStack.collectAsStateWithLifecycle()
    val isNavBack by viewModel.isNavBack.collectAsStateWithLifecycle()
    // Before the first seeding the stack is empty, so the state is null and nothing is drawn for
    // that frame.
    val state = orderWebViewStack.lastOrNull()

    // The Unit key runs this once each time the screen enters composition; the view model's own
    // flag keeps later runs from reseeding a stack that is already in use.
    LaunchedEffect(Unit) {
        viewModel.setInitialUrlIfNeeded(localizedBaseUrl)
    }

    // The state is a data class, so pushing the same URI that is already on top gives an equal
    // target and no transition.
    AnimatedContent(
        targetState = state,
        transitionSpec = contentTransform,
        modifier = modifier,
    ) { targetState ->
        renderContent(viewModel, externalNavigator, bottomBar, targetState)
    }
}

/**
 * Both fades last 300 ms and run together, so the old page fades out while the new one fades in.
 */
private val contentTransform: AnimatedContentTransitionScope<OrderWebViewState?>.() -> ContentTransform = {
    fadeIn(animationSpec = tween(300)) togetherWith
        fadeOut(animationSpec = tween(300))
}

@Composable
private fun renderContent(
    viewModel: OrderWebViewScreenViewModel,
    externalNavigator: WebExternalNavigator,
    bottomBar: @Composable (() -> Unit),
    targetState: OrderWebViewState?,
) {
    val currentUrl = targetState?.uri?.toString()
    // A null target renders no content at all, including no bars.
    currentUrl?.let { url ->
        CommonWebViewScreen(
            url = url,
            navigator = externalNavigator,
            topBar = {
                renderTopBar(viewModel)
            },
            bottomBar = bottomBar,
            enableBackHandler = true,
            onNavigateToUrl = { viewModel.pushUrl(Uri.parse(it)) },
            onBackAction = viewModel::pop,
        )
    }
}

@Composable
private fun renderTopBar(
    viewModel: OrderWebViewScreenViewModel,
) {
    // The back action is only offered while there is a previous page on the stack
    if (viewModel.canGoBack()) {
        // The app bar's back button calls the same pop as the web view's back handler, so both
        // paths leave the stack in the same state.
        FenvotorTextAppBar(
            title = stringResource(R.string.orders_title),
            onBack = viewModel::pop,
        )
    } else {
        // On the root page the title bar has no back action.
        FenvotorAppBar(
            title = { Text(stringResource(R.string.orders_title), style = fenvotorTypography.titleMedium) },
        )
    }
}
