package com.fenvotor.android.myuhaul.feature.web

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl
import com.fenvotor.android.myuhaul.feature.web.model.MessageCheckOutDTO
import com.fenvotor.android.myuhaul.feature.web.model.MessageSignInDTO
import com.fenvotor.android.myuhaul.feature.web.model.WebViewEvent
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.cyvalia.userinterface.util.HybridUtil
import com.cyvalia.userinterface.web.UIWebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Fragment responsible for handling web views within the app.
 * It extends from [UIWebViewFragment] to leverage the library's functionalities
 * related to web views
 */
@AndroidEntryPoint
class FenvotorWebViewFragment @Inject constructor() : Hilt_FenvotorWebViewFragment(),
    UIWebViewFragment.ConfirmReloadListener, UIWebViewFragment.ConfirmOnErrorReloadListener,
    UIWebViewFragment.OnTitleChangedListener, UIWebViewFragment.OnMessageReceivedListener,
    UIWebViewFragment.OnLogMessageReceivedListener, UIWebViewFragment.OnErrorMessageReceivedListener,
    UIWebViewFragment.OnOpenInWebviewListener, UIWebViewFragment.OnWebViewScrollListener {

    @Inject
    lateinit var customerManager: CustomerManager

    // ViewModel responsible for managing the data for this Fragment
    internal val viewModel: FenvotorWebViewViewModel by activityViewModels()

    // the URL loaded when the view is created
    private var initialUrl: String? = null

    // the title of the screen
    internal var title: String? = null

    // Holds the value of the selected tab passed in the arguments
    private var selectedTab: String? = null

    // whether links are opened in a new instance
    private var openInNewInstance = false

    // whether the fragment is being shown in a dialog (modal)
    internal var isModal = false

    // whether to display cart button item on top bar
    var showCart = false

    // navigator to navigate to other features / screens
    internal val fenvotorNavigator by lazy {
        // Lazy, so requireContext and requireActivity run on first use. Touching the navigator
        // before the fragment is attached throws.
        FenvotorNavigatorActivityImpl(
            requireContext(),
            requireActivity()::finish
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default, and a null initialUrl means
        // onViewCreated loads nothing.
        arguments?.let { bundle ->
            initialUrl = bundle.getString(ARG_URL)
            title = bundle.getString(ARG_TITLE)
            selectedTab = bundle.getString(ARG_SELECTED_TAB)
            // getBoolean returns false when the key is absent.
            openInNewInstance = bundle.getBoolean(ARG_OPEN_NEW_INSTANCE)
            isModal = bundle.getBoolean(ARG_IS_MODAL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the webview
        viewModel.openLinksInNewInstance = openInNewInstance
        // Settings, listeners and the custom client are installed before the first loadUrl below,
        // so the first page already goes through them.
        configWebView()
        addObservers()
        viewModel.currentURL = initialUrl
        viewModel.setShowCart(initialUrl)

        initialUrl?.let {
            val isDashboard = viewModel.isDashboardUrl(it)
            viewModel.setTopBarMessageVisibility(isDashboard)
            loadUrl(it)
        }
    }

    override fun setupWebView() {
        super.setupWebView()
        // Remote debugging is on for debug builds and for every flavor other than "prod". The
        // setting is process-wide, so it covers every WebView in the app.
        if (viewModel.buildConfig.isDebug || viewModel.buildConfig.flavor != "prod") {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    private fun configWebView() {
        settings.apply {
            setInternalUrls(requireContext(), R.array.internal_urls)
            userAgent = "MoveCo/Enterprise"
            validateSsl = true
            reloadListener = this@FenvotorWebViewFragment
            titleChangeListener = this@FenvotorWebViewFragment
            messageListener = this@FenvotorWebViewFragment
            logMessageListener = this@FenvotorWebViewFragment
            openInWebviewListener = this@FenvotorWebViewFragment
            webScrollListener = this@FenvotorWebViewFragment
            webFlowListener = object : UIWebViewFragment.OnWebFlowListener {
                override fun onCloseWebFlow(webFlowID: String, webAppID: String?) {
                    // The flow callback can arrive after the fragment has left its activity.
                    // requireActivity would then throw IllegalStateException, so this guard checks
                    // first.
                    if (activity != null && !isDetached) {
                        requireActivity().finish()
                    }
                }

                override fun onOpenWebFlow(
                    url: String,
                    webFlowID: String,
                    webAppID: String?
                ) {
                    // The webFlowID is not passed on; only the URL and webAppID reach the new
                    // screen.
                    onOpenInWebView(url, webAppID)
                }
            }
        }
        setWebViewClient(FenvotorWebViewClient())
    }

    override fun onResume() {
        super.onResume()
        // Only dashboard URLs are reloaded on resume, so the dashboard refreshes on return while
        // other pages keep their state.
        viewModel.currentURL?.let { url ->
            if (viewModel.isDashboardUrl(url)) {
                loadUrl(url)
            }
        }
    }

    /**
     * Method to add observers to the fragment to listen to view events
     */
    private fun addObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to STARTED. Events emitted while stopped are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    val tag = CoroutineScope::class.java.simpleName
                    Log.d(tag, "Event $event")
                    when (event) {
                        is WebViewEvent.NavigateToFeature -> {
                            Log.d(tag, "NavigateToFeature > ${event.route}")
                            // Only the "launchSmartLabels" route is acted on; other routes are
                            // just logged.
                            if (event.route == "launchSmartLabels") {
                                fenvotorNavigator.navigateToSmartLabel()
                            }
                        }

                        is WebViewEvent.ShowSnackBar -> { showSnackbarMessage(event.message) }
                        is WebViewEvent.ShowDialog -> { Log.d(tag, "Show Dialog event received") }
                        is WebViewEvent.NavigateToUrl -> {
                            Log.d(tag, "Navigate to url event received")
                            loadUrl(event.url)
                        }

                        is WebViewEvent.OpenNewWindow -> {
                            Log.d(tag, "Opening url in a new WebView > ${event.url}")
                            // The new screen gets a null webAppID.
                            onOpenInWebview(event.url, null)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResetToHome(uiWebView: UIWebViewFragment) {
        // With no initial URL, reset falls back to the fixed rentals page.
        loadUrl(initialUrl ?: "https://www.moveco.example/Orders/Rental/")
    }

    override fun onConfirmReload(uiWebView: UIWebViewFragment) {
        // Reload uses the last URL recorded by the view model, falling back to the rentals page
        // when none is set.
        loadUrl(viewModel.currentURL ?: "https://www.moveco.example/Orders/Rental/")
    }

    override fun onErrorMessageReceived(message: HybridUtil.HybridMessageError) {
        Log.e(TAG, "New Error Message > $message")
    }

    override fun onLogMessageReceived(message: HybridUtil.HybridMessageLog) {
        Log.d(TAG, "New Log Message > $message")
    }

    override fun onMessageReceived(message: HybridUtil.HybridMessage?, error: String?) {
        if (message != null) {
            Log.d(TAG, "Message Received > ${message.name}")
            // Message names not listed below are logged and otherwise ignored.
            when (message.name) {
                "launchSmartLabels" -> {
                    navigateToSmartLabels()
                }
                "launchSelfCheckout" -> {
                    navigateToSelfCheckout(message.body.toString())
                }
                "requestSignIn" -> {
                    navigateToLogin(message.body.toString())
                }
            }
        }
    }

    override fun onOpenInWebview(url: String, webAppID: String?) {
        // Handle url requests, open specific url in a new WebView fragment
        fenvotorNavigator.navigateToWeb {
            // The new screen inherits title and isModal, but always starts on the HOME tab with
            // openInNewInstance false.
            it.putExtra(ARG_URL, url)
            it.putExtra(ARG_TITLE, title)
            it.putExtra(ARG_SELECTED_TAB, BottomNavTab.HOME.name)
            it.putExtra(ARG_OPEN_NEW_INSTANCE, false)
            it.putExtra(ARG_IS_MODAL, isModal)
        }
    }

    override fun onTitleChanged(title: String) {
        Log.d(TAG, "Title Changed to > $title")
    }

    /**
     * Navigates to the SmartLabels feature.
     */
    private fun navigateToSmartLabels() {
        Log.d(TAG, "Navigating to SmartLabels Feature")
        fenvotorNavigator.navigateToSmartLabel()
    }

    /**
     * Launches the self-checkout flow
     *
     * @param checkoutData the data required to launch the self-checkout flow. Could be null.
     */
    private fun navigateToSelfCheckout(checkoutData: String?) {
        if (checkoutData != null) {
            // A body that stringifies to the literal "null" skips decoding. Both branches open
            // self-checkout the same way, and the decoded entity is only logged.
            if (checkoutData != "null") {
                val dto = Json.decodeFromString<MessageCheckOutDTO>(checkoutData)
                Log.d(TAG, "Navigate to self checkout with entity: ${dto.entity}")
                fenvotorNavigator.navigateToSelfCheckout()
            } else {
                fenvotorNavigator.navigateToSelfCheckout()
            }
        }
    }

    /**
     * Launches the login screen
     *
     * @param loginData the data required to launch the Login screen. Could be null.
     */
    private fun navigateToLogin(loginData: String?) {
        if (loginData != null) {
            // Malformed JSON makes decodeFromString throw; the error is logged and navigation
            // still happens.
            try {
                val dto = Json.decodeFromString<MessageSignInDTO>(loginData)
                Log.d(TAG, "Navigate to login with message: $dto")
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Could not decode sign-in message", e)
            }
            fenvotorNavigator.navigateToLogin()
        }
    }

    /**
     * Shows a snackbar with a given message
     *
     * @param message message to display in the snackbar
     *
     */
    internal fun showSnackbarMessage(message: String) {
        // After onDestroyView the view is null and no snackbar is shown.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onBeginLoading(url: String) {
        Log.d(TAG, "page started loading > $url")
    }

    override fun onFinished(url: String) {
        Log.d(TAG, "page finished loading > $url")
    }

    override fun onInsecureRequest(url: String) {
        Log.d(TAG, "Insecure Request > $url")
    }

    override fun onConsoleMessage(message: String) {
        Log.d(TAG, "Console Message > $message")
        // The toast appears only in debug builds, even though content debugging is also on for
        // non-prod flavors.
        if (viewModel.buildConfig.isDebug) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called when the scroll position of the web view changes.
     * This method is part of the [OnWebViewScrollListener] interface.
     *
     * @param scrollX the current horizontal scroll position
     * @param scrollY the current vertical scroll position
     * @param oldScrollX the previous horizontal scroll position
     * @param oldScrollY the previous vertical scroll position
     */
    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only the vertical offset is forwarded to the view model.
        viewModel.setUiScrollState(scrollY)
    }

    inner class FenvotorWebViewClient : BaseWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url.toString()
            Log.w(this::class.java.simpleName, "shouldOverrideUrlLoading > $url")
            // The view model is asked first; when it returns true, the base client is never
            // consulted and the WebView does not load the URL itself.
            return viewModel.shouldOverrideUrl(url) || super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun getHybridMessageDeviceDetails(): HybridUtil.HybridMessageDeviceDetails {
        // Only networkStatus is replaced; every other device detail comes from the base
        // implementation.
        return super.getHybridMessageDeviceDetails()
            .copy(connectionType = viewModel.networkState.value.code)
    }

    // Companion object to hold constants and factory methods
    companion object {
        private const val TAG = "FenvotorWebViewFragment"
        private const val ARG_URL = "initialUrl"
        private const val ARG_TITLE = "title"
        private const val ARG_SELECTED_TAB = "selectedTab"
        private const val ARG_OPEN_NEW_INSTANCE = "openInNewInstance"
        private const val ARG_IS_MODAL = "isModal"

        /**
         * Creates a new instance of the fragment with the given parameters.
         *
         * @param initialUrl The URL to load in the WebView.
         * @param title An optional title for the fragment.
         * @param selectedTab The selected tab.
         * @param openInNewInstance Whether links are opened in a new instance.
         * @param isModal Whether the fragment is being shown in a dialog (modal).
         *
         * @return A new instance of `FenvotorWebViewFragment`.
         */
        @JvmStatic
        fun newInstance(
            initialUrl: String,
            title: String?,
            selectedTab: String?,
            openInNewInstance: Boolean,
            isModal: Boolean
        ) = FenvotorWebViewFragment()
            .apply {
                // The arguments bundle survives fragment recreation, and onCreate reads these same
                // keys back.
                arguments = Bundle().apply {
                    putString(ARG_URL, initialUrl)
                    putString(ARG_TITLE, title)
                    putString(ARG_SELECTED_TAB, selectedTab)
                    putBoolean(ARG_OPEN_NEW_INSTANCE, openInNewInstance)
                    putBoolean(ARG_IS_MODAL, isModal)
                }
            }

    }
}
