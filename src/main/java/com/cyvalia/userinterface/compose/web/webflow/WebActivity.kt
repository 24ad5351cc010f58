/*
 * Shows a web page in a Compose screen with a top bar holding back, title and close controls. A
 * caller builds the launch Intent with newIntent, which puts the app id, web data, settings and
 * close flag in extras. The two client objects go into companion fields instead, so newIntent must
 * run before the activity starts for them to be used. onCreate reads the extras and finishes early
 * without web data, then hosts UhiWebView, whose callbacks update the client state and title that
 * drive the top bar.
 */
package com.cyvalia.userinterface.compose.web.webflow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.UhiWebView
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.webclient.UhiWebChromeClient
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient
import com.cyvalia.userinterface.hybrid.HybridRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects logger during super.onCreate, so this must run before the logger is used
        // below.
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string, which is also the initial title.
        val webAppId = intent.getStringExtra(WEB_APP_TAG) ?: ""
        // Defaults to false, so there is no close button and the back button always shows.
        val showCloseTag = intent.getBooleanExtra(SHOW_CLOSE_TAG, false)

        // The typed overload exists only from API 33; older versions need the deprecated untyped
        // call.
        val webData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(URL_TAG, WebData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(URL_TAG)
        }

        // Without web data there is nothing to load, so the activity logs, finishes and returns
        // before setContent.
        if (webData == null) {
            logger.error(WebActivity::class.java.name, LogMessage.SimpleMessage("Missing web data"))
            finish()
            return
        }

        // May be null; it is replaced by UhiWebSettings(null, null) when passed to the web view.
        val uhiWebSettings =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(UHI_WEB_SETTINGS_TAG, UhiWebSettings::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(UHI_WEB_SETTINGS_TAG)
            }

        setContent {
            // The web view callback replaces the whole state object, and canGoBack is read from it
            // to show the back button.
            var clientState by remember { mutableStateOf(UhiWebClientState()) }
            // Starts as the app id and is changed only by a SetTitle request; remember does not
            // survive activity recreation, so a rotation resets it.
            var title by remember { mutableStateOf(webAppId) }
            Scaffold(
                topBar = {
                    val barColor = Color.White
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(8.dp)
                            .background(barColor, RectangleShape)
                            .padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The back button is hidden only when the close button is shown and there is no page history
                        if (clientState.canGoBack || !showCloseTag) {
                            // Routing through the dispatcher lets any registered back callback
                            // handle the press before the default that finishes the activity.
                            IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            color = Color.Black
                        )
                        if (showCloseTag) {
                            // Closes the activity at once, whatever the page history.
                            IconButton(onClick = { finish() }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                }
            ) { paddingValues ->
                UhiWebView(
                    webData,
                    uhiWebSettings ?: UhiWebSettings(null, null),
                    Modifier.padding(paddingValues),
                    remember { _uhiWebViewClient ?: UhiWebViewClient() },
                    remember { _uhiWebChromeClient ?: UhiWebChromeClient() },
                    { clientState = it },
                    { request ->
                        if (request is HybridRequest.Legacy.SetTitle) {
                            // Setting this state recomposes the top bar Text with the page title.
                            title = request.title
                            true
                        } else {
                            // Every request other than SetTitle is reported as not handled here.
                            false
                        }
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        // The fields are kept across a configuration change (for example rotation), since onCreate
        // reads these fields again. An older instance being destroyed also
        // clears clients set for a newer one.
        if (!isChangingConfigurations) {
            // On a real finish the clients are dropped; a later start without newIntent then gets
            // new default clients from the remember blocks.
            _uhiWebViewClient = null
            _uhiWebChromeClient = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * These keys must match between the writes in newIntent and the reads in onCreate.
         */
        private const val WEB_APP_TAG = "webAppTag"
        private const val URL_TAG = "urlTag"
        private const val UHI_WEB_SETTINGS_TAG = "uhiWebSettingsTag"
        private const val SHOW_CLOSE_TAG = "showCloseTag"

        // Clients handed from newIntent to the started activity; cleared in onDestroy
        private var _uhiWebViewClient: UhiWebViewClient? = null
        /**
         * Only one pair is held, so a second newIntent call before the first activity is created
         * overwrites it.
         */
        private var _uhiWebChromeClient: UhiWebChromeClient? = null

        fun newIntent(
            context: Context,
            webAppId: String?,
            webData: WebData,
            uhiWebSettings: UhiWebSettings,
            uhiWebViewClient: UhiWebViewClient,
            uhiWebChromeClient: UhiWebChromeClient,
            showClose: Boolean = false
        ): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(WEB_APP_TAG, webAppId)
            intent.putExtra(URL_TAG, webData)
            intent.putExtra(UHI_WEB_SETTINGS_TAG, uhiWebSettings)
            intent.putExtra(SHOW_CLOSE_TAG, showClose)
            // The clients are stored when the Intent is built, not when it is started; an Intent
            // that is never started leaves them set until some WebActivity finishes.
            _uhiWebViewClient = uhiWebViewClient
            _uhiWebChromeClient = uhiWebChromeClient
            return intent
        }
    }
}
