/*
 * Shows web content with a title row on top, a navigation bar below and the web view between them.
 * A caller builds the launch intent with newIntent, which puts the web app id, WebData and
 * UhiWebSettings into extras. The two web clients do not go into the intent; newIntent stores them
 * in companion fields instead. onCreate reads the extras back and finishes at once if WebData is
 * missing. Otherwise the web view's reported state drives the bottom bar, and a legacy set-title
 * request changes the title.
 */
package com.cyvalia.userinterface.compose.web.shareable

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.UhiWebView
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.webclient.UhiWebChromeClient
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.util.openInChromeTab

import androidx.compose.ui.graphics.Color

class ShareableWebViewActivity : Hilt_ShareableWebViewActivity() {
    companion object {
        /**
         * newIntent writes the extras under these keys and onCreate reads them back under the same
         * keys, so the two must stay in step.
         */
        private const val WEB_APP_TAG = "webAppTag"
        private const val URL_TAG = "urlTag"
        private const val UHI_WEB_SETTINGS_TAG = "uhiWebSettingsTag"

        // Clients handed over by newIntent; cleared again in onDestroy.
        private var _uhiWebViewClient: UhiWebViewClient? = null
        private var _uhiWebChromeClient: UhiWebChromeClient? = null

        /**
         * webAppId may be null. onCreate turns null into an empty string, which becomes the
         * initial title and the argument to printHtmlContent.
         */
        fun newIntent(
            context: Context,
            webAppId: String?,
            webData: WebData,
            uhiWebSettings: UhiWebSettings,
            uhiWebViewClient: UhiWebViewClient,
            uhiWebChromeClient: UhiWebChromeClient,
        ): Intent {
            // Storing the clients inside apply happens as a side effect of building the intent.
            // Each call replaces any clients stored by an earlier call.
            return Intent(context, ShareableWebViewActivity::class.java).apply {
                putExtra(WEB_APP_TAG, webAppId)
                putExtra(URL_TAG, webData)
                putExtra(UHI_WEB_SETTINGS_TAG, uhiWebSettings)

                _uhiWebViewClient = uhiWebViewClient
                _uhiWebChromeClient = uhiWebChromeClient
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or null extra gives "", so the title row starts empty.
        val webAppTag = intent.getStringExtra(WEB_APP_TAG).orEmpty()
        // From API 33 (TIRAMISU) the class-typed getParcelableExtra is used and older versions use
        // the deprecated untyped form. Either one yields null when the extra is absent, which
        // falls into the run block below.
        val webData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    URL_TAG,
                    WebData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<WebData>(URL_TAG)
            } ?: run {
                // Returning right after finish stops onCreate before setContent, so no UI is built
                // without WebData.
                Log.e(ShareableWebViewActivity::class.java.name, "Missing web data")
                finish()
                return
            }

        // Unlike WebData, a missing settings extra does not end the activity. It stays null here
        // and is replaced with a default when the content is composed.
        val uhiWebSettings =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    UHI_WEB_SETTINGS_TAG,
                    UhiWebSettings::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<UhiWebSettings>(UHI_WEB_SETTINGS_TAG)
            }

        setContent {
            val context = LocalContext.current
            // Starts from a default UhiWebClientState. It is replaced whenever UhiWebView reports
            // new state through the callback below, and that reassignment recomposes the bottom
            // bar's buttons.
            var webClientState by remember { mutableStateOf(UhiWebClientState()) }
            // Seeded from the web app id and overwritten only by a SetTitle request.
            var title by remember { mutableStateOf(webAppTag) }

            Scaffold(
                topBar = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(8.dp)
                            .background(Color.White, RectangleShape)
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Going through the back dispatcher makes this button behave like a system
                        // back press instead of simply finishing the activity.
                        IconButton(
                            onClick = { onBackPressedDispatcher.onBackPressed() },
                            content = composableBack,
                        )
                        Text(title, color = Color.Black)
                    }
                },
                bottomBar = {
                    UhiShareableWebViewBottomBar(
                        webClientState.canGoBack,
                        webClientState.canGoForward,
                        { webClientState.navigateBack() },
                        { webClientState.navigateForward() },
                        { webClientState.lastLoadedUrl?.let { context.openInChromeTab(it) } },
                        { webClientState.printHtmlContent(webAppTag) },
                    )
                },
            ) { paddingValues ->
                val webViewModifier = Modifier.padding(paddingValues)
                // This is evaluated on every recomposition of the content, so a missing extra
                // yields a new default object each time.
                val settings = uhiWebSettings ?: UhiWebSettings(null, null)
                // remember keeps one client instance across recompositions. A default client is
                // created only when no client was stored by newIntent.
                val webViewClient = remember { _uhiWebViewClient ?: UhiWebViewClient() }
                val webChromeClient = remember { _uhiWebChromeClient ?: UhiWebChromeClient() }

                UhiWebView(
                    webData,
                    settings,
                    webViewModifier,
                    webViewClient,
                    webChromeClient,
                    { webClientState = it },
                    { request ->
                        // Only the legacy title request is handled here.
                        if (request is HybridRequest.Legacy.SetTitle) {
                            // Writing the title state recomposes the Text in the top row with the
                            // new value. The branch returns true for SetTitle and false for every
                            // other request.
                            title = request.title
                            true
                        } else {
                            false
                        }
                    },
                )
            }
        }
    }

    /**
     * Nulling the fields drops the companion's references to the clients, so the static fields no
     * longer keep them alive after this activity is gone.
     */
    override fun onDestroy() {
        _uhiWebViewClient = null
        _uhiWebChromeClient = null

        super.onDestroy()
    }

}
