/*
 * Hosts UhiWebView in a Compose activity with hand-made view models, then calls the "Android"
 * JavaScript interface as page script would and reads what the native side evaluates back into the
 * page. HybridService runs on the main dispatcher, so its work only happens when the main looper
 * is advanced. settle does this after composition and again after the bridge call.
 */
package com.cyvalia.userinterface

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.compose.web.UhiWebView
import com.cyvalia.userinterface.compose.web.UhiWebViewModel
import com.cyvalia.userinterface.compose.web.WebData
import com.cyvalia.userinterface.compose.web.requests.viewmodels.MessageRequestViewModel
import com.cyvalia.userinterface.hybrid.HybridJavaScript
import com.cyvalia.userinterface.hybrid.HybridService
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A page in the kit's web view calls the "Android" bridge and the native side answers into the page. */
@RunWith(RobolectricTestRunner::class)
class HybridBridgeTest {

    @Test
    fun pageAsksForDeviceDetailsAndGetsThemThroughItsCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val logger = AndroidLogger()
        val service = HybridService(CoroutineScope(Dispatchers.Main), logger, activity)
        // The view models the web view asks for, stored where hiltViewModel() looks them up.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore().apply {
                // The bridge object and UhiWebViewModel share one HybridService and logger, so a
                // call through the bridge is answered by the same service.
                put(UhiWebViewModel(HybridJavaScript(service, jsonParser), service, logger))
                put(MessageRequestViewModel(service, activity))
            }
        }
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                UhiWebView(
                    webData = WebData.Url("https://app.example/hybrid"),
                    uhiWebSettings = UhiWebSettings(null, null, internalTopPrivateDomain = persistentSetOf("app.example"))
                )
            }
        }
        settle()
        // The composable's WebView has no id, so it is found by walking the decor view; !! fails
        // at once if composition made none.
        val webView = activity.window.decorView.findWebView()!!
        assertEquals("https://app.example/hybrid", shadowOf(webView).lastLoadedUrl)

        // The page calls window.Android.getDeviceDetailsCallback("onDetails").
        (shadowOf(webView).getJavascriptInterface("Android") as HybridJavaScript).getDeviceDetailsCallback("onDetails")
        settle()

        val answer = shadowOf(webView).lastEvaluatedJavascript
        // The answer is passed as the assertion message, so a failure prints the evaluated script.
        assertTrue(answer, answer.startsWith("onDetails({"))
        assertTrue(answer, answer.contains("\"appBundleID\":\"${activity.packageName}\""))
    }

    /**
     * Uses the key ViewModelProvider builds for a class, for example
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the UhiWebViewModel class's
     * canonical name, so lookups by class find these instances.
     */
    private fun ViewModelStore.put(viewModel: ViewModel) =
        put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModel.javaClass.canonicalName, viewModel)

    /**
     * Twenty rounds of 50 ms move the main looper's clock 1 s in all, running delayed tasks and
     * any tasks that earlier tasks posted.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun View.findWebView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }
}
