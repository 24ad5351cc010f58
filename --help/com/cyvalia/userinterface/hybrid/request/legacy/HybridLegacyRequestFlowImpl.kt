package com.cyvalia.userinterface.hybrid.request.legacy

import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import android.webkit.JavascriptInterface

import com.cyvalia.userinterface.di.RequestParserIOScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HybridLegacyRequestFlowImpl(
    @RequestParserIOScope
    private val scope: CoroutineScope
) : HybridLegacyRequestFlow {
    override val libraryName = "HybridLegacy"

    /**
     * Up to 10 requests buffer past slow collectors before emit suspends; with no collectors,
     * emitted requests are dropped.
     */
    override val validRequest = MutableSharedFlow<HybridLegacyRequest>(extraBufferCapacity = 10)
    override val badRequest = MutableSharedFlow<SerializationErrorCommand>(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun setTitle(title: String) {
        // JavaScript calls arrive on a WebView thread; launching keeps emit's suspension off it.
        scope.launch {
            validRequest.emit(HybridLegacyRequest.SetTitle(title))
        }
    }

    @JavascriptInterface
    override fun showToast(message: String) {
        scope.launch {
            validRequest.emit(HybridLegacyRequest.ShowToast(message))
        }
    }
}
