/*
 * Builds the kit's WebActivity intent the same way the app's launcher does and launches it. It
 * then repeatedly walks the activity's view tree for a WebView until Robolectric's shadow reports
 * URL as the last loaded URL.
 */
package com.fenvotor.android.myuhaul

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.webclient.UhiWebChromeClient
import com.cyvalia.userinterface.compose.web.webclient.UhiWebViewClient
import com.cyvalia.userinterface.compose.web.webflow.WebActivity
import kotlinx.collections.immutable.persistentSetOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The hybrid bridge's OpenInWebView: the kit's Hilt WebActivity, injected by the app's component, loads the link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class KitWebActivityAppTest : AppBoot() {

    private var web: ActivityScenario<WebActivity>? = null

    @After
    fun closeWeb() {
        web?.close() // before AppBoot's shutDown drains the main looper
    }

    @Test
    fun webActivityLoadsTheLinkInItsWebView() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // internalTopPrivateDomain lists example.com, the domain of URL.
        val intent = WebActivity.newIntent( // as OpenWebLinkRequestLauncher builds it
            context = context,
            webAppId = "moving-help",
            webData = WebData.Url(url = URL),
            uhiWebSettings = UhiWebSettings(null, "moving-help", internalTopPrivateDomain = persistentSetOf("example.com")),
            uhiWebViewClient = UhiWebViewClient(),
            uhiWebChromeClient = UhiWebChromeClient(),
        )
        web = ActivityScenario.launch(intent)
        // Retries because the WebView may not be in the tree, or may not have loaded yet, on the
        // first polls.
        assertTrue(await(sync = true) { shownWebView()?.let { shadowOf(it).lastLoadedUrl } == URL })
    }

    /**
     * Depth-first walk from the decor view. If several WebViews exist, the last one visited is
     * kept; if there are none, the result is null.
     */
    private fun shownWebView(): WebView? {
        var found: WebView? = null
        fun View.search() {
            if (this is WebView) found = this
            if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).search()
        }
        // The !! throws if called before the activity has been launched.
        web!!.onActivity { it.window.decorView.search() }
        return found
    }

    private companion object {
        const val URL = "https://www.example.com/moving-help/"
    }
}
