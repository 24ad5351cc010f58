package com.cyvalia.userinterface.hybrid.request.openweblink

import android.webkit.JavascriptInterface

import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridOpenInShareableWebView
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridOpenInWebView
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowEnd
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import com.cyvalia.userinterface.hybrid.request.openweblink.model.PromptContactInput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kotlinx.serialization.SerializationException

import kotlinx.serialization.json.Json

class HybridOpenWebLinkRequestFlowImpl(
    @RequestParserJson private val parser: Json,
    @RequestParserIOScope private val scope: CoroutineScope,
) : HybridOpenWebLinkRequestFlow {

    override val libraryName: String = "HybridOpenWebLink"

    /**
     * With no replay, a request emitted while nothing collects is dropped. Up to 10 requests wait
     * for slow collectors before emit suspends.
     */
    override val validRequest: MutableSharedFlow<HybridOpenWebLinkRequest> =
        MutableSharedFlow(extraBufferCapacity = 10)

    /**
     * Decode failures go here, labelled as "HybridOpenWebLink." plus the bridge method, so a bad
     * payload never reaches validRequest.
     */
    override val badRequest: MutableSharedFlow<SerializationErrorCommand> =
        MutableSharedFlow(extraBufferCapacity = 10)

    /**
     * WebView calls bridge methods on its own background thread. Launching returns to JavaScript
     * at once instead of blocking on decoding or on a full buffer.
     */
    @JavascriptInterface
    override fun endWebFlow(json: String) {
        // Each call gets its own coroutine, so on a multi-threaded dispatcher two quick calls may
        // be emitted out of call order.
        scope.launch {
            try {
                validRequest.emit(HybridOpenWebLinkRequest.EndWebFlow(parser.decodeFromString(HybridWebFlowEnd.serializer(), json)))
            } catch (e: SerializationException) {
                badRequest.emit(SerializationErrorCommand("${libraryName}.endWebFlow", e, null, ""))
            }
        }
    }

    @JavascriptInterface
    override fun openInBrowser(url: String) {
        // The URL is passed on as given, without decoding, so this path never reports to
        // badRequest.
        scope.launch {
            validRequest.emit(HybridOpenWebLinkRequest.OpenInBrowser(url))
        }
    }

    @JavascriptInterface
    override fun openInShareableWebView(json: String) {
        scope.launch {
            try {
                // Only the url and webAppID fields are forwarded.
                val obj = parser.decodeFromString(HybridOpenInShareableWebView.serializer(), json)
                validRequest.emit(HybridOpenWebLinkRequest.OpenInShareableWebView(obj.url, obj.webAppID))
            } catch (e: SerializationException) {
                badRequest.emit(SerializationErrorCommand("${libraryName}.openInShareableWebView", e, null, ""))
            }
        }
    }

    @JavascriptInterface
    override fun openInWebView(json: String) {
        scope.launch {
            try {
                val obj = parser.decodeFromString(HybridOpenInWebView.serializer(), json)
                validRequest.emit(HybridOpenWebLinkRequest.OpenInWebView(obj.url, obj.webAppID))
            } catch (e: SerializationException) {
                badRequest.emit(SerializationErrorCommand("${libraryName}.openInWebView", e, null, ""))
            }
        }
    }

    @JavascriptInterface
    override fun promptToContact(json: String) {
        scope.launch {
            try {
                val obj = parser.decodeFromString(PromptContactInput.serializer(), json)
                validRequest.emit(HybridOpenWebLinkRequest.PromptToContact(obj))
            } catch (e: SerializationException) {
                badRequest.emit(SerializationErrorCommand("${libraryName}.promptToContract", e, null, ""))
            }
        }
    }

    @JavascriptInterface
    override fun startWebFlow(json: String) {
        scope.launch {
            try {
                validRequest.emit(HybridOpenWebLinkRequest.StartWebFlow(parser.decodeFromString(HybridWebFlowStart.serializer(), json)))
            } catch (e: SerializationException) {
                badRequest.emit(SerializationErrorCommand("${libraryName}.startWebFlow", e, null, ""))
            }
        }
    }
}
