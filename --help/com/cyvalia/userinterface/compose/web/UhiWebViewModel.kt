package com.cyvalia.userinterface.compose.web

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import com.cyvalia.userinterface.hybrid.HybridJavaScript
import com.cyvalia.userinterface.hybrid.HybridService
import com.cyvalia.userinterface.util.toLoadableUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UhiWebViewModel(
    val hybridJavaScript: HybridJavaScript,
    val hybridService: HybridService,
    val logger: Logger
) : ViewModel() {

    internal val uhiWebClientStateFlow = MutableStateFlow(UhiWebClientState())
    private val _webStateBundle = MutableStateFlow(Bundle())
    internal val webStateBundle = _webStateBundle.asStateFlow()

    private val _webDataState = MutableStateFlow<WebData?>(null)

    init {
        viewModelScope.launch {
            // Nothing loads until a WebData is set and the client state holds a WebView. The
            // comparison below ignores the WebView, so a new WebView alone does not trigger a
            // reload.
            combine(
                _webDataState.filterNotNull(),
                uhiWebClientStateFlow
                    .mapNotNull { it.webView }
            ) { webData, webView ->
                webData to webView
            }
                // Only reload when the web data itself changes
                .distinctUntilChanged { old, new -> old.first == new.first }
                .collect { (webData, webView) ->
                    logger.debug(TAG, "loading: $webData")
                    // The history URL passed for HTML is always null.
                    when (webData) {
                        is WebData.Url -> webView.loadUrl(webData.url.toLoadableUrl(), webData.additionalHttpHeaders)
                        is WebData.Html -> webView.loadDataWithBaseURL(
                            webData.baseUrl,
                            webData.html,
                            webData.mimeType,
                            webData.encoding,
                            null
                        )
                    }
                }
        }
    }

    fun loadWebData(webData: WebData) {
        // StateFlow skips a value equal to the current one, so loading equal data again does not
        // reload.
        _webDataState.update { webData }
    }

    fun updateUhiWebSettings(uhiWebSettings: UhiWebSettings) {
        // copy keeps the WebView and reader flags unchanged.
        uhiWebClientStateFlow.update { it.copy(uhiWebSettings = uhiWebSettings) }
    }

    //region READER SCANNING
    fun enableScanning() {
        // These methods only switch flags on; none here turns them off.
        uhiWebClientStateFlow.update { it.copy(isScanningEnabled = true) }
    }

    fun enableMagneticCardSwiping() {
        uhiWebClientStateFlow.update { it.copy(isMagneticSwipingEnabled = true) }
    }

    fun enableCreditCardReading() {
        uhiWebClientStateFlow.update { it.copy(isCreditCardReadingEnabled = true) }
    }
    //endregion

    private companion object {
        const val TAG = "UhiWebViewModel"
    }
}
