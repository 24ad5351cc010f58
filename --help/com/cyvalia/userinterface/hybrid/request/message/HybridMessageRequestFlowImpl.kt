package com.cyvalia.userinterface.hybrid.request.message

import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageDisplayError
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * HybridMessageRequestFlow implementation using Flows
 */
class HybridMessageRequestFlowImpl(
    @RequestParserJson private val parser: Json,
    @RequestParserIOScope private val scope: CoroutineScope,
) : HybridMessageRequestFlow {

    override val libraryName: String = "HybridMessageJSInterface"

    /**
     * With no subscriber, emissions are dropped. Otherwise up to 10 can wait in the buffer before
     * emit suspends the launched coroutine.
     */
    override val validRequest = MutableSharedFlow<HybridMessageRequest>(extraBufferCapacity = 10)

    override val badRequest = MutableSharedFlow<SerializationErrorCommand>(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun didReceiveMessage(json: String) {
        // A null callback means the request carries no web message port to reply on.
        didReceiveMessageCallback(json, null)
    }

    @JavascriptInterface
    override fun didReceiveMessageCallback(json: String, callback: String?) {
        // Methods marked @JavascriptInterface are called by WebView on its own bridge thread, not
        // the main thread, so parsing and emitting run in the injected scope.
        scope.launch {
            try {
                val hybridCustomMessage = parser.decodeFromString<HybridCustomMessage>(json)
                validRequest.emit(
                    HybridMessageRequest.DidReceiveMessage(
                        msg = hybridCustomMessage,
                        callback = callback,
                    ),
                )
            } catch (exception: SerializationException) {
                // Both entry points report under "didReceiveMessage" and echo the caller's
                // callback, which is null from the plain variant.
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.didReceiveMessage",
                        cause = exception,
                        callback = callback,
                        command = "${libraryName}.sendMessageToWebFailed",
                    ),
                )
            }
        }
    }

    @JavascriptInterface
    override fun displayError(json: String) {
        scope.launch {
            try {
                validRequest.emit(HybridMessageRequest.DisplayError(parser.decodeFromString<HybridMessageDisplayError>(json)))
            } catch (exception: SerializationException) {
                // Errors are reported with an empty web method name and no port, so no reply
                // target is given.
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.displayError",
                        cause = exception,
                        command = "",
                    ),
                )
            }
        }
    }

    @JavascriptInterface
    override fun getDeviceDetails() {
        getDeviceDetailsCallback(null)
    }

    @JavascriptInterface
    override fun getDeviceDetailsCallback(callback: String?) {
        scope.launch {
            // There is no JSON to decode here, so this request cannot fail to parse.
            validRequest.emit(HybridMessageRequest.GetDeviceDetails(callback))
        }
    }

    @JavascriptInterface
    override fun log(json: String) {
        scope.launch {
            try {
                validRequest.emit(HybridMessageRequest.LogMessage(parser.decodeFromString<HybridMessageLog>(json)))
            } catch (serializationException: SerializationException) {
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.log",
                        cause = serializationException,
                        command = "",
                    ),
                )
            }
        }
    }
}
