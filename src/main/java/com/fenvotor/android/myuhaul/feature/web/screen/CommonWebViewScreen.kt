package com.fenvotor.android.myuhaul.feature.web.screen

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.UhiWebView
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

private const val TAG = "CommonWebViewScreen"

/** Name of the hybrid message a page sends when it needs the user signed in. */
private const val SIGN_IN_MESSAGE = "SignIn"

/**
 * Top private domains the app's web views keep inside the WebView; links to any other domain open
 * in a Chrome custom tab.
 */
fun getInternalTopPrivateDomain(): ImmutableSet<String> = persistentSetOf("fenvotor.com")

/**
 * The app's web container for every web route: a Scaffold whose top bar receives the page title,
 * around the UI kit's hybrid [UhiWebView]. Sign-in messages, web flows and new web modals asked
 * for by the page go to [navigator]; every loaded page is reported to the view model (cart count,
 * tracking) and, through [onNavigateToUrl], to callers that keep their own page stack.
 *
 * @param webFlowId the web app id the page's hybrid requests are answered for
 * @param enableBackHandler when true, system back runs [onBackAction] (or [onNavigateUp])
 */
@Composable
fun CommonWebViewScreen(
    url: String,
    navigator: WebExternalNavigator,
    topBar: @Composable (title: String) -> Unit,
    bottomBar: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit = {},
    enableBackHandler: Boolean = false,
    onNavigateToUrl: ((String) -> Unit)? = null,
    onBackAction: (() -> Unit)? = null,
    onWebClientStateChanged: (UhiWebClientState) -> Unit = {},
    contractId: String? = null,
    webFlowId: String? = null,
    loggerTag: String = TAG,
    viewModel: UhiComposeWebViewViewModel = hiltViewModel(),
) {
    var clientState by remember { mutableStateOf(UhiWebClientState()) }
    var previousUrl by remember { mutableStateOf<String?>(null) }
    val rerouteWebOrders by viewModel.rerouteWebOrders.collectAsStateWithLifecycle()
    val showOrderRedesign by viewModel.showOrderRedesign.collectAsStateWithLifecycle()
    val singleEntity by viewModel.shouldNavToSingleEntity.collectAsStateWithLifecycle()

    LaunchedEffect(singleEntity) {
        singleEntity?.let { entity ->
            viewModel.clearAddressOverrideState()
            navigator.onNavToSingleEntityLocation(entity)
        }
    }

    BackHandler(enabled = enableBackHandler) {
        onBackAction?.invoke() ?: onNavigateUp()
    }

    Scaffold(
        modifier = modifier,
        topBar = { topBar(clientState.pageTitle.orEmpty()) },
        bottomBar = bottomBar,
    ) { paddingValues ->
        UhiWebView(
            webData = WebData.Url(url),
            uhiWebSettings = UhiWebSettings(
                belritraApiKey = viewModel.belritraApiKey,
                webAppId = webFlowId,
                internalTopPrivateDomain = getInternalTopPrivateDomain(),
            ),
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            onWebClientStateChange = { state ->
                clientState = state
                onWebClientStateChanged(state)
                val loadedUrl = state.lastLoadedUrl
                if (loadedUrl != null && loadedUrl != previousUrl) {
                    Log.d(loggerTag, "loaded $loadedUrl (contract $contractId)")
                    viewModel.trackUrlLoadedEvent(loadedUrl, previousUrl)
                    previousUrl = loadedUrl
                    if (rerouteWebOrders && viewModel.isDashboardUrl(loadedUrl)) {
                        navigator.onNavToOrders(showOrderRedesign, loadedUrl)
                    } else if (loadedUrl != url) {
                        onNavigateToUrl?.invoke(loadedUrl)
                    }
                }
            },
            onOverrideRequest = { request ->
                when (request) {
                    is HybridRequest.Message.ReceiveMessage ->
                        if (request.input.name == SIGN_IN_MESSAGE) {
                            viewModel.handleSignInMessage(
                                message = request.input,
                                loadUrl = clientState::loadUrl,
                                navigateToLogin = navigator::onOpenLoginAtWeb,
                            )
                            true
                        } else {
                            false
                        }
                    is HybridRequest.OpenWebLink.StartWebFlow -> {
                        navigator.onNavToWebFlow(request.input)
                        true
                    }
                    else -> false
                }
            },
        )
    }
}
