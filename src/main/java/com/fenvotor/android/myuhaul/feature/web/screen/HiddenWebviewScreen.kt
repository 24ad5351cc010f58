/*
 * Loads a URL in a web view that takes no space and is fully transparent, and reports each
 * finished page load through a callback. The client is remembered across recompositions, and the
 * web settings take their API key from the injected view model.
 */
package com.fenvotor.android.myuhaul.feature.web.screen

import android.webkit.WebView
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.UhiWebView
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient

/**
 * WebView that is not shown to the user (zero size, fully transparent).
 * Calls [onPageFinishLoadingCallback] when a page finishes loading.
 */
@Composable
fun HiddenWebViewScreen(
    initialUrl: String,
    onPageFinishLoadingCallback: () -> Unit,
    modifier: Modifier = Modifier,
    model: UhiComposeWebViewViewModel = hiltViewModel()
) {
    // Remembered without keys, so the client keeps the callback captured on first composition, and
    // a different lambda passed on a later recomposition is not invoked.
    val webViewClient = remember {
        object : UhiWebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                onPageFinishLoadingCallback.invoke()
            }
        }
    }

    // Zero size plus alpha 0 keeps the page hidden from the user while it still loads.
    UhiWebView(
        webData = WebData.Url(initialUrl),
        uhiWebSettings = UhiWebSettings(
            belritraApiKey = model.belritraApiKey,
            webAppId = null,
            internalTopPrivateDomain = getInternalTopPrivateDomain()
        ),
        modifier = modifier
            .size(0.dp)
            .graphicsLayer { alpha = 0f },
        uhiWebViewClient = webViewClient
    )
}
