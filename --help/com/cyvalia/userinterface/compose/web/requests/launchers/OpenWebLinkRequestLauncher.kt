package com.cyvalia.userinterface.compose.web.requests.launchers

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.shareable.ShareableWebViewActivity
import com.cyvalia.userinterface.compose.web.webclient.UhiWebChromeClient
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient
import com.cyvalia.userinterface.compose.web.webflow.WebActivity
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.request.openweblink.model.ContactPromptDetails
import com.cyvalia.userinterface.ui.contact.ContactBottomSheet
import com.cyvalia.userinterface.util.findActivity
import com.cyvalia.userinterface.util.openInWebBrowser

@Suppress("KotlinConstantConditions")
@Composable
fun OpenWebLinkRequestLauncher(
    request: HybridRequest.OpenWebLink,
    view: WebView?,
    uhiWebSettings: UhiWebSettings,
    uhiWebViewClient: UhiWebViewClient,
    uhiWebChromeClient: UhiWebChromeClient,
) {
    val context = LocalContext.current
    // Not keyed on the request, so the flag outlives request changes; the check at the bottom
    // guards against that.
    var showContactBottomSheet by remember { mutableStateOf(false) }

    LaunchedEffect(request) {
        when (request) {
            is HybridRequest.OpenWebLink.OpenInBrowser -> {
                context.openInWebBrowser(request.url)
            }

            is HybridRequest.OpenWebLink.EndWebFlow -> {
                (context.findActivity() as? WebActivity)?.finish()
            }

            is HybridRequest.OpenWebLink.OpenInShareable -> {
                // The URL goes through unchanged here, unlike the two WebActivity branches.
                context.startActivity(
                    ShareableWebViewActivity.newIntent(
                        context = context,
                        webAppId = request.input.webAppID,
                        webData = WebData.Url(url = request.input.url),
                        uhiWebSettings = uhiWebSettings,
                        uhiWebViewClient = uhiWebViewClient,
                        uhiWebChromeClient = uhiWebChromeClient,
                    ),
                )
            }

            is HybridRequest.OpenWebLink.OpenInWebView -> {
                context.startActivity(
                    WebActivity.newIntent(
                        context = context,
                        webAppId = request.input.webAppID,
                        webData = WebData.Url(url = request.input.url.replace("http://", "https://")),
                        uhiWebSettings = uhiWebSettings,
                        uhiWebViewClient = uhiWebViewClient,
                        uhiWebChromeClient = uhiWebChromeClient,
                    ),
                )
            }

            is HybridRequest.OpenWebLink.PromptContact -> {
                // A later PromptContact without data hides a sheet that is already shown.
                showContactBottomSheet = request.input.hasData
            }

            is HybridRequest.OpenWebLink.StartWebFlow -> {
                context.startActivity(
                    WebActivity.newIntent(
                        context = context,
                        webAppId = request.input.webAppID,
                        webData = WebData.Url(url = request.input.url.replace("http://", "https://")),
                        uhiWebSettings = uhiWebSettings,
                        uhiWebViewClient = uhiWebViewClient,
                        uhiWebChromeClient = uhiWebChromeClient,
                        showClose = true,
                    ),
                )
            }
        }
    }

    // If another request type replaced the PromptContact while the sheet was shown, clear the flag
    // during composition and render nothing; the state change triggers another recomposition.
    if (showContactBottomSheet) {
        val contact = request as? HybridRequest.OpenWebLink.PromptContact
        if (contact == null) {
            showContactBottomSheet = false
            return
        }

        val telNumber = contact.input.telNumber
        val smsNumber = contact.input.smsNumber
        val email = contact.input.email

        ContactBottomSheet(
            contactPromptDetails = ContactPromptDetails(
                phoneNumber = telNumber,
                smsNumber = smsNumber,
                email = email,
            ),
            onDismiss = {
                showContactBottomSheet = false
            },
        )
    }
}
