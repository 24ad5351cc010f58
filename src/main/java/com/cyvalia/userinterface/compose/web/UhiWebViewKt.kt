/*
 * Hosts a WebView inside a pull-to-refresh layout in Compose and ties it to a Hilt view model that
 * holds the client state, the saved WebView state and a hybrid request/command channel with the
 * page. UhiWebView points the given clients at the view model's state flow, loads webData and
 * forwards settings. renderHybridWebView then turns incoming hybrid requests into launchers,
 * unless the caller consumes them. HybridWebViewLayout builds the view, evaluates hybrid commands
 * as JavaScript and shows a PDF viewer in place of the WebView while a pdfUrl is set. The
 * WebView's state is saved into a shared bundle on release and restored when the view is created
 * again.
 */
package com.cyvalia.userinterface.compose.web

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.children
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvalia.belritra.BelritraResultContract
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.coil.UhiScrollingPdf
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.compose.filechooser.FileChooserRequestHandler
import com.cyvalia.userinterface.compose.web.requests.launchers.CameraRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.ContactRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.LegacyRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.LocationRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.MessageRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.OpenWebLinkRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.PaymentTerminalRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.BelritraRequestLauncher
import com.cyvalia.userinterface.compose.web.requests.launchers.ScannerRequestLauncher
import com.cyvalia.userinterface.compose.web.webclient.UhiWebChromeClient
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.HybridJavaScript
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.LogCommand
import com.cyvalia.userinterface.hybrid.helper.HybridBelritra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Tag passed to the model's logger for hybrid request errors and the navigation debug dump.
 */
private const val TAG = "UhiWebView"

/**
 * This is a wrapper for AndroidView that contains an Android WebView
 * @param webData The data whose URI is to be shown in the WebView
 * @param uhiWebSettings The WebView settings
 * @param modifier The AndroidView modifier
 * @param uhiWebViewClient The WebViewClient
 * @param uhiWebChromeClient The WebChromeClient
 * @param onWebClientStateChange Called whenever the state of the main WebView client changes
 * @param onOverrideRequest Return true to consume a hybrid request yourself, or false to let the WebView handle it
 * @param onPageFinished Listener executed with the WebView whenever the WebView is updated
 * @param onBackPressed Callback to execute when the WebView is released
 * @param context The context used to resolve strings
 * @param snackbarHostState The host used to show the reload confirmation
 * @param swipeToRefreshConfirm Returns whether a swipe to refresh should reload the page
 */
@Composable
fun UhiWebView(
    webData: WebData,
    uhiWebSettings: UhiWebSettings,
    modifier: Modifier = Modifier,
    uhiWebViewClient: UhiWebViewClient = remember { UhiWebViewClient() },
    uhiWebChromeClient: UhiWebChromeClient = remember { UhiWebChromeClient() },
    onWebClientStateChange: (UhiWebClientState) -> Unit = { },
    onOverrideRequest: (HybridRequest) -> Boolean = { false },
    onPageFinished: (WebView) -> Unit = { },
    onBackPressed: () -> Unit = { },
    context: Context = LocalContext.current,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    swipeToRefreshConfirm: suspend () -> Boolean = snackbarCompose@{
        // When enableConfirmToSwipe is off, the reload goes ahead at once without showing a
        // snackbar.
        if (!uhiWebSettings.enableConfirmToSwipe) return@snackbarCompose true
        // Suspends until the snackbar goes away. Only a tap on its action returns true, so a
        // timeout or dismissal cancels the reload.
        snackbarHostState.showSnackbar(
            message = context.getString(R.string.reload_message),
            actionLabel = "Reload"
        ) == SnackbarResult.ActionPerformed
    },
) {

    // Initialize the ViewModel
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
    { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // The view model comes from the current ViewModelStoreOwner, so every UhiWebView under the
    // same owner gets the same view model and client state.
    val uhiWebViewModel: UhiWebViewModel = hiltViewModel(viewModelStoreOwner)

    // Both clients are rebound on every recomposition, including clients passed in by the caller.
    // The state they publish is the same flow collected below.
    uhiWebViewClient.uhiWebClientStateFlow = uhiWebViewModel.uhiWebClientStateFlow
    uhiWebChromeClient.uhiWebClientStateFlow = uhiWebViewModel.uhiWebClientStateFlow

    // Collection pauses below the STARTED lifecycle state, so after a resume only the latest state
    // reaches onWebClientStateChange.
    val clientStateFlow = uhiWebViewModel.uhiWebClientStateFlow.collectAsStateWithLifecycle()

    // Keyed on webData, so loading restarts only when a different WebData is passed, not on every
    // recomposition.
    LaunchedEffect(webData) {
        uhiWebViewModel.loadWebData(webData)
    }

    // Keyed on the collected value, so the callback runs once for each distinct state the flow
    // delivers.
    LaunchedEffect(clientStateFlow.value) {
        onWebClientStateChange(clientStateFlow.value)
    }

    // Initialize the ViewModel with the current UhiWebSettings
    LaunchedEffect(uhiWebSettings) {
        // An empty internalTopPrivateDomain throws out of the effect, so callers must always
        // supply at least one entry.
        if (uhiWebSettings.internalTopPrivateDomain.isEmpty()) throw Exception("Missing internalTopPrivateDomain list")
        uhiWebViewModel.updateUhiWebSettings(uhiWebSettings)
    }

    // Update the ViewModel UhiWebSettings if they change
    LaunchedEffect(uhiWebSettings) {
        // Shares the key of the effect above, so both run for each new settings value; this one
        // skips an empty list instead of throwing.
        if (uhiWebSettings.internalTopPrivateDomain.isEmpty()) return@LaunchedEffect
        uhiWebViewModel.updateUhiWebSettings(uhiWebSettings)
    }

    // Passes the collected state as a plain value, so everything below recomposes whenever the
    // client state flow emits.
    renderHybridWebView(
        settings = uhiWebSettings,
        state = clientStateFlow.value,
        model = uhiWebViewModel,
        client = uhiWebViewClient,
        client1 = uhiWebChromeClient,
        modifier = modifier,
        onOverrideRequest = onOverrideRequest,
        onPageFinished = onPageFinished,
        onBackPressed = onBackPressed,
        swipeToRefreshConfirm = swipeToRefreshConfirm
    )
}

/**
 * Maps the view model's hybrid requests to launchers and supplies HybridWebViewLayout with the
 * saved bundle, the JavaScript interface, the command flow and wrapped callbacks.
 */
@Composable
private fun renderHybridWebView(
    settings: UhiWebSettings,
    state: UhiWebClientState,
    model: UhiWebViewModel,
    client: UhiWebViewClient,
    client1: UhiWebChromeClient,
    modifier: Modifier = Modifier,
    onOverrideRequest: (HybridRequest) -> Boolean,
    onPageFinished: (WebView) -> Unit,
    onBackPressed: () -> Unit,
    swipeToRefreshConfirm: suspend () -> Boolean,
) {

    val context = LocalContext.current

    // Holds the newest callback, so the mapped flow, built once per hybridService, still calls the
    // caller's current lambda.
    val currentOnOverrideRequest = rememberUpdatedState(onOverrideRequest)
    // The mapped flow is rebuilt only when the model's hybridService instance changes.
    val hybridRequestFlow = remember(model.hybridService) {
        model.hybridService.hybridRequestFlow.map { request ->
            request?.let {
                // A request the caller consumes becomes null, which the when below ignores. For
                // example, a Camera request with onOverrideRequest returning true starts no camera
                // launcher.
                if (currentOnOverrideRequest.value(request)) null
                else request
            }
        }
    }
    // Starts as null, so no launcher runs before the first emission.
    val hybridRequest = hybridRequestFlow.collectAsStateWithLifecycle(null)
    val stateBundle = model.webStateBundle.collectAsStateWithLifecycle()
    // Reset to false whenever lastLoadedUrl changes, so a Message request can turn off
    // pull-to-refresh only until the next page load.
    val swipeToRefreshDisabled = remember(state.lastLoadedUrl) { mutableStateOf(false) }
    val showMessage: (String) -> Unit = { text -> showToast(context, text) }
    // Collected on the immediate main dispatcher, so a request emitted on the main thread reaches
    // the handler without being redispatched.
    val fileChooserRequest = client1.fileChooserRequest.collectAsStateWithLifecycle(
        initialValue = null,
        context = Dispatchers.Main.immediate
    )
    // Hands over the completion callback, so the chrome client gets the chooser result back from
    // the handler.
    FileChooserRequestHandler(fileChooserRequest.value, client1::completeFileChooserRequest)

    // Belritra Barcode Scanner
    val belritraLauncher = settings.belritraApiKey?.let { licenseKey ->
        if (licenseKey.isBlank()) null
        else rememberLauncherForActivityResult(BelritraResultContract(licenseKey)) { result ->
            handleBelritraResult(context, settings, model, result)
        }
    }

    // Make sure all the hybrid requests are handled
    key(hybridRequest.value) {
        // The enclosing key gives each new request a fresh composition group, so the launchers'
        // remembered state and effects start over per request. belritraLauncher is null when no
        // API key is set or the key is blank, and launchers receive it as null in that case.
        when (val request = hybridRequest.value) {
            // Covers both the state before any request arrives and requests consumed by
            // onOverrideRequest.
            null -> {}
            is HybridRequest.Camera -> {
                CameraRequestLauncher(request, belritraLauncher, model, showMessage)
            }
            is HybridRequest.Contacts -> {
                ContactRequestLauncher(request)
            }

            is HybridRequest.Error -> {
                // Keyed on the request, so each error is logged and reported once.
                LaunchedEffect(request) {
                    model.logger.error(TAG, request.functionName, request.exception)
                    // Reports the failure back through the hybrid service as a LogCommand built
                    // from the request.
                    model.hybridService.sendCommand(LogCommand(request))
                }
            }

            is HybridRequest.Legacy -> {
                LegacyRequestLauncher(request)
            }

            is HybridRequest.Location -> {
                LocationRequestLauncher(request)
            }

            is HybridRequest.Message -> {
                // The last lambda sets swipeToRefreshDisabled, which turns pull-to-refresh off
                // until lastLoadedUrl changes.
                MessageRequestLauncher(
                    request,
                    belritraLauncher,
                    showMessage,
                    { setStateTrue(swipeToRefreshDisabled) }
                )
            }

            is HybridRequest.OpenWebLink -> {
                // The WebView is read from the client state, where it is null before the first
                // view update and after release.
                OpenWebLinkRequestLauncher(request, state.webView, settings, client, client1)
            }

            is HybridRequest.PaymentTerminal -> {
                PaymentTerminalRequestLauncher(request, model)
            }

            is HybridRequest.Belritra -> {
                BelritraRequestLauncher(request, belritraLauncher, showMessage)
            }

            is HybridRequest.Scanner -> {
                ScannerRequestLauncher(request, model)
            }
        }
    }

    // WebStateBundle contains the state information of the current WebView
    val bundle = stateBundle.value

    // HybridJavaScript is exposed to the web page as the "Android" JavaScript interface
    val hybridJavaScript = model.hybridJavaScript

    // HybridCommands contains the commands to be evaluated in the WebView
    val hybridCommandFlow = model.hybridService.hybridCommandFlow

    val logger = model.logger

    // onPageFinished first stores the view in the client state, where launchers such as
    // OpenWebLink read it, then calls the caller's callback. It runs on every AndroidView update,
    // not only when a page finishes loading. onRelease clears the WebView from the state before
    // calling the caller's onBackPressed.
    HybridWebViewLayout(
        bundle = bundle,
        script = hybridJavaScript,
        hybridCommandFlow = hybridCommandFlow,
        state = state,
        client = client,
        client1 = client1,
        logger = logger,
        modifier = modifier,
        swipeToRefreshDisabled = swipeToRefreshDisabled.value,
        onPageFinished = { view ->
            model.uhiWebClientStateFlow.update { clientState ->
                clientState.copy(
                    webView = view
                )
            }
            onPageFinished(view)
        },
        onRelease = { onPageFinishedReset(model, onBackPressed) },
        swipeToRefreshConfirm = swipeToRefreshConfirm,
        onClosePdf = { clearWebClientState(model) }
    )
}

/**
 * Shows either the WebView or a PDF viewer based on the client state, and runs hybrid commands in
 * the WebView it tracks.
 */
@Composable
private fun HybridWebViewLayout(
    bundle: Bundle,
    script: HybridJavaScript,
    hybridCommandFlow: Flow<HybridCommand?>,
    state: UhiWebClientState,
    client: UhiWebViewClient,
    client1: UhiWebChromeClient,
    logger: Logger,
    modifier: Modifier = Modifier,
    swipeToRefreshDisabled: Boolean,
    onPageFinished: (WebView) -> Unit,
    onRelease: () -> Unit,
    swipeToRefreshConfirm: suspend () -> Boolean,
    onClosePdf: () -> Unit,
) {

    // Starts as null, so no script runs before the first command arrives.
    val hybridCommands = hybridCommandFlow.collectAsStateWithLifecycle(null)
    val scope = rememberCoroutineScope()
    // Local handle to the WebView. configureRefreshLayout sets it on each update and release
    // clears it; commands are only evaluated while it is set.
    val webView = remember { mutableStateOf<WebView?>(null) }

    // && binds tighter than ||, so back presses are caught while a PDF is shown, or when
    // captureBackPresses is on and the WebView can go back. Otherwise they pass to the next
    // handler.
    BackHandler(
        !state.pdfUrl.isNullOrBlank() ||
            state.uhiWebSettings.captureBackPresses && state.canGoBack
    ) {
        handleBackPress(state, onClosePdf)
    }

    Box(modifier = modifier) {
        // Showing a PDF removes the AndroidView, which triggers onRelease and saves the WebView's
        // state into bundle so it can be restored when the PDF closes.
        if (state.pdfUrl == null || state.pdfUrl.isBlank()) {

            // factory runs once for each created view and captures state as it was at that moment.
            // update runs after creation and again whenever the state or the disabled flag it
            // reads changes.
            AndroidView(
                factory = { context ->
                    createSwipeRefreshLayout(
                        client = client,
                        client1 = client1,
                        script = script,
                        bundle = bundle,
                        state = state,
                        scope = scope,
                        swipeToRefreshConfirm = swipeToRefreshConfirm,
                        context = context
                    )
                },
                modifier = Modifier.fillMaxSize(),
                onRelease = { view ->
                    onSwipeRefreshSaveState(
                        bundle = bundle,
                        onBackPressed = onRelease,
                        webViewState = webView,
                        layout = view
                    )
                },
                update = { view ->
                    configureRefreshLayout(
                        state = state,
                        disabled = swipeToRefreshDisabled,
                        onPageFinished = onPageFinished,
                        webViewState = webView,
                        layout = view
                    )
                }
            )

        } else {

            UhiScrollingPdf(state.pdfUrl)

        }
    }

    // Handle HybridCommand
    LaunchedEffect(hybridCommands.value) {
        // Keyed on the command value, so a command equal to the previous one is not run again. A
        // command that arrives while no WebView is attached is dropped, and the script's result is
        // ignored.
        hybridCommands.value?.let { command ->
            webView.value?.evaluateJavascript(command.javaScript, null)
        }
    }

    // Dumps the navigation state each time lastLoadedUrl changes, but only while a WebView is
    // attached.
    LaunchedEffect(state.lastLoadedUrl) {

        webView.value?.let {
            logger.debug(TAG, """
                lastLoadedUrl: ${state.lastLoadedUrl}
                canGoBack: ${state.canGoBack}
                canGoForward: ${state.canGoForward}
                currentUrl: ${state.currentUrl}
                currentWebStack size: ${state.currentWebStack?.size}
                currentWebStack:
                ${state.currentWebStackUrls.joinToString("\n")}
            """.trimIndent())

        }

    }

}

/**
 * Builds the WebView inside a full-size SwipeRefreshLayout and attaches the clients, the
 * JavaScript interface and any saved state. Settings that can change later are applied in
 * configureRefreshLayout instead.
 */
private fun createSwipeRefreshLayout(
    client: UhiWebViewClient,
    client1: UhiWebChromeClient,
    script: HybridJavaScript,
    bundle: Bundle,
    state: UhiWebClientState,
    scope: CoroutineScope,
    swipeToRefreshConfirm: suspend () -> Boolean,
    context: Context
): SwipeRefreshLayout {

    val refreshLayout = SwipeRefreshLayout(context, null)
    refreshLayout.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    val webView = WebView(context)
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    // FLAG_DEBUGGABLE is set only for debuggable builds. The static call below turns on remote
    // contents debugging for every WebView in the process.
    val isDebuggable = (0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
    if (isDebuggable) {
        WebView.setWebContentsDebuggingEnabled(true)
    }

    webView.webViewClient = client
    webView.webChromeClient = client1

    val webSettings = webView.settings
    // Appends the configured userAgent to the WebView's default user agent, separated by one
    // space.
    webSettings.userAgentString = webSettings.userAgentString + " " + state.uhiWebSettings.userAgent

    // With multiple windows supported, requests for a new window go to the chrome client's
    // onCreateWindow instead of loading in this view.
    webSettings.setSupportMultipleWindows(true)
    // Page scripts call HybridJavaScript's exposed methods through window.Android.
    webView.addJavascriptInterface(script, "Android")

    // A non-empty bundle holds what onSwipeRefreshSaveState saved when the previous view was
    // released. A recreated view, such as after closing a PDF, therefore keeps its history instead
    // of starting blank.
    if (!bundle.isEmpty) {
        webView.restoreState(bundle)
    }

    // By the time this listener runs, the refresh indicator is already spinning.
    refreshLayout.setOnRefreshListener {
        invokeSheetCloseAction(scope, swipeToRefreshConfirm, webView, refreshLayout)
    }

    refreshLayout.addView(webView)

    return refreshLayout

}

// Reloads the page once the swipe is confirmed, otherwise stops the refresh indicator
private fun invokeSheetCloseAction(
    scope: CoroutineScope,
    swipeToRefreshConfirm: suspend () -> Boolean,
    view: WebView,
    layout: SwipeRefreshLayout
) {
    // Runs in the composition's scope, so a pending confirmation is cancelled if
    // HybridWebViewLayout leaves composition.
    scope.launch {
        if (swipeToRefreshConfirm()) {
            // On a reload the indicator is left spinning; configureRefreshLayout sets isRefreshing
            // from the loading state on the next update.
            view.reload()
        } else layout.isRefreshing = false
    }
}

/**
 * Runs when the AndroidView is released. It saves the WebView's back/forward state into the shared
 * bundle for the next view, then clears the model's and the local WebView references.
 */
private fun onSwipeRefreshSaveState(
    bundle: Bundle,
    onBackPressed: () -> Unit,
    webViewState: MutableState<WebView?>,
    layout: SwipeRefreshLayout) {
    // Must run before the reference is cleared two lines below, or there would be no view left to
    // save.
    webViewState.value?.saveState(bundle)
    onBackPressed() // Clear the model state
    webViewState.value = null
}

/**
 * Runs on every AndroidView update. It reapplies the settings that can change, syncs the refresh
 * indicator and publishes the WebView.
 */
private fun configureRefreshLayout(state: UhiWebClientState, disabled: Boolean = false, onPageFinished: (WebView) -> Unit, webViewState: MutableState<WebView?>, layout: SwipeRefreshLayout) {

    // Pull-to-refresh works only when enabled in settings and no Message request has disabled it
    // since the last page load.
    layout.isEnabled = state.uhiWebSettings.enableSwipeToRefresh && !disabled
    layout.isRefreshing = state.loading is UhiWebClientState.LoadingState.Loading
    // first() throws if there is no WebView child; createSwipeRefreshLayout always adds exactly
    // one.
    val webView = layout.children.filterIsInstance<WebView>().first()

    val webSettings = webView.settings
    webSettings.javaScriptEnabled = state.uhiWebSettings.enableJavaScript
    webSettings.domStorageEnabled = state.uhiWebSettings.enableDomStorage
    webSettings.safeBrowsingEnabled = state.uhiWebSettings.safeBrowsingEnabled

    // This block only ever sets third-party cookie acceptance to true.
    if (state.uhiWebSettings.enableThirdPartyCookies) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    // Stored for command evaluation. The callback then also writes it into the client state
    // through renderHybridWebView.
    webViewState.value = webView
    onPageFinished(webView)

}

/**
 * Clearing pdfUrl hides the PDF viewer and brings back the WebView, which is recreated from the
 * saved bundle.
 */
private fun clearWebClientState(model: UhiWebViewModel) {
    model.uhiWebClientStateFlow.update { state ->
        state.copy(
            pdfUrl = null
        )
    }
}

/**
 * The callback given here is the caller's onBackPressed from UhiWebView, run once the WebView is
 * released.
 */
private fun onPageFinishedReset(
    model: UhiWebViewModel,
    onPageFinished: () -> Unit
) {
    // Clear the WebView from the client state, then notify the caller
    model.uhiWebClientStateFlow.update { state ->
        state.copy(
            webView = null
        )
    }
    onPageFinished()

}

private fun showToast(context: Context, text: String) {
    Toast.makeText(
        context,
        text,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * With a PDF shown, the callback (clearWebClientState through onClosePdf) closes it; otherwise the
 * WebView's history steps back.
 */
private fun handleBackPress(
    state: UhiWebClientState,
    onBackPressed: () -> Unit
) {
    if (!state.pdfUrl.isNullOrBlank()) {
        onBackPressed()
    } else {
        state.navigateBack()
    }
}

/**
 * Turns the scanner result into a hybrid command tagged with webAppId and passes it to the hybrid
 * service.
 */
private fun handleBelritraResult(
    context: Context,
    settings: UhiWebSettings,
    model: UhiWebViewModel,
    result: BelritraResultContract.State) {
    val command = HybridBelritra.createCommand(context, result, settings.webAppId)
    model.hybridService.sendCommand(command)
}

/**
 * Used by the Message launcher to turn off pull-to-refresh until the next page load.
 */
private fun setStateTrue(state: MutableState<Boolean>) {
    state.value = true
}
