package com.cyvalia.userinterface.hybrid.request.belritra

import android.webkit.JavascriptInterface
import com.cyvalia.belritra.models.BelritraBarcodeSettings
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class HybridBelritraRequestFlowImpl(
    @RequestParserJson private val parser: Json,
    @RequestParserIOScope private val externalScope: CoroutineScope
) : HybridBelritraRequestFlow {
    override val libraryName = "HybridBelritra"
    /**
     * With no collector, emissions are dropped; once ten are buffered behind a collector, emit
     * suspends.
     */
    override val validRequest = MutableSharedFlow<HybridBelritraRequest>(extraBufferCapacity = 10)
    override val badRequest = MutableSharedFlow<SerializationErrorCommand>(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun captureBarcode(json: String) {
        // Same as the callback variant with no callback.
        captureBarcodeCallback(json, null)
    }

    @JavascriptInterface
    override fun captureBarcodeCallback(json: String, callback: String?) {
        // Bridge calls arrive off the main thread; parsing and emitting run in the scope so the
        // call returns at once.
        externalScope.launch {
            try {
                val settings = parser.decodeFromString(BelritraBarcodeSettings.serializer(), json)
                validRequest.emit(HybridBelritraRequest.CaptureBarcode(settings = settings, callback = callback))
            } catch (e: SerializationException) {
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.capture",
                        cause = e,
                        callback = callback,
                        command = "$libraryName.didCaptureFailed"
                    )
                )
            }
        }
    }

}
