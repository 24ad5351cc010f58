package com.cyvalia.userinterface.compose.webview

import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.AccompanistWebViewClient

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyvalia.belritra.BelritraResultContract
import com.cyvalia.userinterface.accessory.devices.hybridnative.NativeBarcodeScanner
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.compose.camera.HybridCameraHandlerLauncher
import com.cyvalia.userinterface.compose.camera.HybridCameraHandlerReceiver
import com.cyvalia.userinterface.compose.contact.HybridContactHandler
import com.cyvalia.userinterface.compose.contactprompt.PromptToContactHandler
import com.cyvalia.userinterface.compose.filechooser.FileChooserRequestHandler
import com.cyvalia.userinterface.compose.filechooser.UhiComposeWebChromeClient
import com.cyvalia.userinterface.compose.location.HybridLocationHandler
import com.cyvalia.userinterface.compose.message.HybridMessageBackgroundHandler
import com.cyvalia.userinterface.compose.message.HybridMessageUIHandler
import com.cyvalia.userinterface.compose.paymentterminal.HybridPaymentTerminalHandler
import com.cyvalia.userinterface.compose.belritra.HybridBelritraHandlerLauncher
import com.cyvalia.userinterface.compose.scanner.HybridScannerHandler
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.helper.HybridBelritra
import com.cyvalia.userinterface.hybrid.request.execute
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import com.cyvalia.userinterface.hybrid.request.openweblink.HybridOpenWebLinkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

private const val TAG = "UhiBaseWebView"
/**
 * This is only the initial page when the caller supplies no webViewState. The url parameter does
 * not change what is loaded.
 */
private const val TEST_WEBPAGE = "https://hybrid-platform.example/MobileHybridTestApplication"

@Composable
fun UhiBaseWebView(
    modifier: Modifier = Modifier,
    swipeToRefreshConfirm: suspend () -> Boolean,
    onCustomMessage: (HybridCustomMessage) -> Unit = { },
    onStringEvent: (String) -> Unit = { },
    contentFirst: @Composable (Flow<*>) -> Unit = { },
    contentSecond: @Composable (Flow<*>, UhiWebViewViewModel) -> Unit = { _, _ -> },
    url: String? = null,
    pageTitle: String? = null,
    webViewState: WebViewState = rememberWebViewState(TEST_WEBPAGE),
    webViewNavigator: WebViewNavigator = rememberWebViewNavigator(),
    backPressEnabled: Boolean = true,
    onCreated: (WebView) -> Unit = { },
    onDispose: (WebView) -> Unit = { },
    setting: UhiComposeWebViewCommonSetting = UhiComposeWebViewCommonSetting(),
    uiComposeWebViewClient: UhiComposeWebViewClient = remember { UhiComposeWebViewClient(setting) },
    uiComposeWebChromeClient: UhiComposeWebChromeClient = remember {
        // The clients are remembered without keys, so they keep the setting from the first
        // composition.
        UhiComposeWebChromeClient(setting)
    },
    factory: ((Context) -> WebView)? = null,
    viewModel: UhiWebViewViewModel = hiltViewModel<UhiWebViewViewModel>(),
) {
    val context = LocalContext.current

    // Once set by the message handler, swipe-to-refresh stays disabled.
    val showRefreshConfirm = remember {
        mutableStateOf(false)
    }

    // The view model reaches the WebView through this state. Keying on it hands over a replacement
    // state if the caller swaps instances.
    LaunchedEffect(webViewState) {
        viewModel.setWebViewState(webViewState)
    }

    // The initial value is null, so the chooser shows nothing until a request is emitted.
    // Main.immediate delivers emissions without an extra dispatch.
    FileChooserRequestHandler(
        request = uiComposeWebChromeClient.fileChooserRequest.collectAsStateWithLifecycle(
            null,
            context = Dispatchers.Main.immediate
        ).value,
        onReceiveValue = uiComposeWebChromeClient::completeFileChooserRequest
    )

    // The Belritra launcher exists only when url is given, and url is used for nothing else here.
    // With no url, every handler below receives a null launcher.
    val belritraLauncher = url?.let {
        rememberLauncherForActivityResult(
            contract = BelritraResultContract(it),
            onResult = { output -> onBelritraResult(context, pageTitle, viewModel, output) }
        )
    }
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = CameraXResultContract(),
        onResult = { output -> onCameraResult(viewModel, output) }
    )

    // This is logging only. It is keyed on the URL so that the navigation flags are read each time
    // a page finishes loading.
    LaunchedEffect(webViewState.lastLoadedUrl) {
        Log.d(CoroutineScope::class.java.simpleName, "Url: " + webViewState.lastLoadedUrl)
        Log.d(CoroutineScope::class.java.simpleName, "CanGoBack: " + webViewNavigator.canGoBack)
        Log.d(CoroutineScope::class.java.simpleName, "CanGoForward: " + webViewNavigator.canGoForward)
    }

    contentFirst(viewModel.hybridLegacyRequest.validRequest)
    contentSecond(viewModel.hybridOpenWebLinkRequest.validRequest, viewModel)

    // This shares the open-web-link flow that contentSecond also receives. Both observe every
    // request, and this one keeps only PromptToContact.
    val promptToContact = viewModel.hybridOpenWebLinkRequest.validRequest.filterIsInstance<HybridOpenWebLinkRequest.PromptToContact>()
    PromptToContactHandler(
        requestFlow = promptToContact
    )

    HybridCameraHandlerLauncher(
        requestFlow = viewModel.launchCameraValidRequest,
        onDisplayError = onStringEvent,
        cameraXResultContract = cameraLauncher,
        belritraLauncher = belritraLauncher,
        uhiWebViewModel = viewModel
    )

    val launchCameraState = viewModel.launchCameraValidRequest.collectAsStateWithLifecycle(
        null,
        context = Dispatchers.Main.immediate
    )
    val checkVersionAndTakePictureWithOverlay = viewModel.launchCameraCheckVersion.collectAsStateWithLifecycle(
        null,
        context = Dispatchers.Main.immediate
    )

    // This reruns for each new check-version value. The page is asked for its camera version
    // first, and the picture is taken with that reply. If no WebView exists yet, the request is
    // dropped.
    LaunchedEffect(checkVersionAndTakePictureWithOverlay.value) {
        checkVersionAndTakePictureWithOverlay.value?.let { checkVersionData ->
            val webView = webViewState.webView
            webView?.execute(HybridCamera.GetVersion()) { versionString ->
                viewModel.takePicture(checkVersionData, versionString)
            }
        }
    }

    // Until the view model emits, defaults apply, including the isScanningEnabled read below.
    val hybridLibrarySetting = viewModel.hybridLibrarySetting.collectAsStateWithLifecycle(
        HybridLibrarySetting(),
        context = Dispatchers.Main.immediate
    )

    // The receiver is composed only while a camera request is present, and it leaves composition
    // when the value returns to null.
    launchCameraState.value?.let {
        HybridCameraHandlerReceiver(
            request = it,
            uiScannerManager = viewModel.uiScannerManager,
            onComplete = { request -> viewModel.sendCommand(request) },
            setting = hybridLibrarySetting.value
        )
    }

    val hybridContactRequest = viewModel.hybridContactsRequest.validRequest.collectAsStateWithLifecycle(
        null,
        context = Dispatchers.Main.immediate
    )

    hybridContactRequest.value?.let {
        HybridContactHandler(
            request = it,
            onComplete = { request -> viewModel.sendCommand(request) }
        )
    }

    val hybridLocationRequest = viewModel.hybridLocationRequest.validRequest.collectAsStateWithLifecycle(
        null,
        context = Dispatchers.Main.immediate
    )

    hybridLocationRequest.value?.let {
        HybridLocationHandler(
            request = it,
            onComplete = { request -> viewModel.sendCommand(request) }
        )
    }

    // The UI and background handlers collect the same message flow, so each message reaches both.
    HybridMessageUIHandler(
        requestFlow = viewModel.hybridMessageRequest.validRequest,
        onCustomMessage = onCustomMessage,
        onDisplayError = onStringEvent,
        onDisablePullToRefresh = { showRefreshConfirm.value = true },
        belritraLauncher = belritraLauncher
    )
    HybridMessageBackgroundHandler(
        requestFlow = viewModel.hybridMessageRequest.validRequest,
        onComplete = { viewModel.sendCommand(it) },
        onSetCustomMessageCallback = {viewModel.setHybridCustomMessageCallback(it)},
        onClearCallBack = {viewModel.clearHybridMessageCallback()},
    )

    HybridPaymentTerminalHandler(
        requestFlow = viewModel.hybridPaymentTerminalRequest.validRequest,
        onEnableCreditCardReading = { viewModel.enableCreditCardReading() },
        onEnableMagneticCardSwiping = { viewModel.enableMagneticCardSwiping() }
    )

    HybridScannerHandler(
        requestFlow = viewModel.hybridScannerRequest.validRequest,
        uiScannerManager = viewModel.uiScannerManager,
        onEnableScanning = { viewModel.enableScanning() },
        cameraXResultContract = cameraLauncher,
        enabled = hybridLibrarySetting.value.isScanningEnabled,
        onComplete = { viewModel.sendCommand(it) }
    )

    HybridBelritraHandlerLauncher(
        requestFlow = viewModel.hybridBelritraRequestFlow.validRequest,
        onDisplayError = onStringEvent,
        belritraLauncher = belritraLauncher
    )

    // This is false once the message handler reports the availability prompt dismissed. From then
    // on swipe-to-refresh is off whatever the setting says.
    val modifierFlag = !showRefreshConfirm.value

    UhiJSEnabledWebView(
        modifier = modifier,
        jsInterface = viewModel.interfaceObject,
        webViewState = webViewState,
        webViewNavigator = webViewNavigator,
        setting = setting.copy(
            enableSwipeToRefresh = if (modifierFlag) {
                setting.enableSwipeToRefresh
            } else {
                false
            }
        ),
        swipeToRefreshConfirm = swipeToRefreshConfirm,
        backPressEnabled = backPressEnabled,
        onCreated = onCreated,
        onDispose = onDispose,
        webViewClient = uiComposeWebViewClient,
        webChromeClient = uiComposeWebChromeClient,
        factory = factory
    )
}

/**
 * A wrapper for the Accompanist WebView that supports JavaScript injection and handles
 * dispatched JavaScript events.
 *
 * @param modifier Modifier
 */
@Composable
fun UhiJSEnabledWebView(
    modifier: Modifier = Modifier,
    jsInterface: HybridJSInterface,
    webViewState: WebViewState,
    webViewNavigator: WebViewNavigator,
    setting: UhiComposeWebViewCommonSetting = UhiComposeWebViewCommonSetting(),
    swipeToRefreshConfirm: suspend () -> Boolean,
    backPressEnabled: Boolean = true,
    onCreated: (WebView) -> Unit = { },
    onDispose: (WebView) -> Unit = { },
    webViewClient: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
    webChromeClient: UhiComposeWebChromeClient = remember {
        UhiComposeWebChromeClient(
            uhiWebViewSettings = setting
        )
    },
    factory: ((Context) -> WebView)? = null
) {
    // Its onCreated is wrapped so configureWebView, including the JavaScript bridge, runs before
    // the caller's callback.
    AccompanistWebView(
        state = webViewState,
        modifier = modifier,
        enableSwipeToRefresh = setting.enableSwipeToRefresh,
        swipeToRefreshConfirm = swipeToRefreshConfirm,
        backPressEnabled = backPressEnabled,
        navigator = webViewNavigator,
        onCreated = {
            configureWebView(
                webView = it,
                setting = setting,
                hjsi = jsInterface,
                onCreated = onCreated
            )
        },
        onDispose = {
            onDispose(it)
        },
        client = webViewClient,
        chromeClient = webChromeClient,
        factory = factory
    )
}

private fun onBelritraResult(context: Context, pageTitle: String?, model: UhiWebViewViewModel, state: BelritraResultContract.State) {
    Log.d("UhiBaseWebView", "Belritra Result: $state")
    // pageTitle may be null here and is passed through unchanged.
    model.sendCommand(HybridBelritra.createCommand(context, state, pageTitle))
}

private fun onCameraResult(model: UhiWebViewViewModel, result: CameraXResultContract.Result) {
    when (result) {
        // A failed capture is only logged, and nothing is sent back to the page.
        CameraXResultContract.Result.Failed -> {
            Log.e("UhiBaseWebView", "Failed to get picture")
        }

        is CameraXResultContract.Result.SuccessCreditCard -> {}
        is CameraXResultContract.Result.SuccessBarcode -> {
            Log.d("UhiBaseWebView", "CameraXResultContract.Result.SuccessBarcode")
            // The barcode is attributed to a device only when it came from an accessory. Otherwise
            // the device is null.
            val accessory = if (result.isAccessoryDevice) NativeBarcodeScanner() else null
            model.uiScannerManager.receivedBarcode(
                device = accessory,
                scannedBarcode = result.scannedBarcode,
                error = null
            )
        }

        is CameraXResultContract.Result.SuccessPhoto -> {
            Log.d("UhiBaseWebView", "CameraXResultContract.Result.SuccessPhoto")
            model.uiScannerManager.receivedPhoto(
                device = null,
                photo = result.photoTaken,
                error = null
            )
        }
    }
}

private fun configureWebView(
    webView: WebView,
    setting: UhiComposeWebViewCommonSetting,
    hjsi: HybridJSInterface,
    onCreated: (WebView) -> Unit
) {
    // This appends to the platform's default user agent instead of replacing it, joined by one
    // space. For example, "<default UA> MyApp" when userAgent is "MyApp".
    val useragentString = "${webView.settings.userAgentString} ${setting.userAgent}"
    webView.settings.userAgentString = useragentString
    webView.settings.javaScriptEnabled = setting.enableJavaScript
    webView.settings.domStorageEnabled = setting.enableDomStorage
    webView.settings.safeBrowsingEnabled = setting.safeBrowsingEnabled
    // With multiple windows supported, window.open and target="_blank" go to the chrome client's
    // onCreateWindow rather than loading in this view.
    webView.settings.setSupportMultipleWindows(true)
    // This only ever turns third-party cookies on. When the flag is false the WebView keeps the
    // platform default.
    if (setting.enableThirdPartyCookies) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }
    // Exposes the hybrid bridge to page scripts as "Android".
    webView.addJavascriptInterface(hjsi, "Android");

    // The caller's callback runs last, so it sees the configured WebView and can override any of
    // these settings.
    onCreated(webView)
}
