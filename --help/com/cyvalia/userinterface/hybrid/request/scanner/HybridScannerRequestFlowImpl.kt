package com.cyvalia.userinterface.hybrid.request.scanner

import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraScanningConfiguration
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Requests flow for receiving requests from hybrid browser a data sources.
 * Uses [SerializationException] for unmappable requests pattern.
 */
public class HybridScannerRequestFlowImpl @Inject constructor(
    @RequestParserJson
    private val parser: Json,
    @RequestParserIOScope
    private val scope: CoroutineScope
) : HybridScannerRequestFlow {

    /**
     * Prefix for the names in error commands, e.g. "HybridScanner.launchCameraForScanning" and
     * "HybridScanner.didScanFailed".
     */
    override val libraryName: String = "HybridScanner"

    /**
     * An event flow of valid [HybridScannerRequest] commands
     *
     * Currently, a [replay] of 0 and a [extraBufferCapacity] of 10 item
     */
    override val validRequest: MutableSharedFlow<HybridScannerRequest> =
        MutableSharedFlow(extraBufferCapacity = 10)


    /**
     * An event flow of invalid [HybridScannerRequestFlow] commands, meaning commands that are not
     * successfully de-serialized from the request [String] sent by the hybrid wrapper.
     *
     * Currently, a [replay] of 0 and a [extraBufferCapacity] of ten elements.
     */
    override val badRequest: MutableSharedFlow<SerializationErrorCommand> =
        MutableSharedFlow(extraBufferCapacity = 10)

    /**
     * Called from the hybrid JS layer to begin scanning.
     *
     * @param json Contains the JSON request object. expects [HybridCameraScanningConfiguration]
     */
    @JavascriptInterface
    override fun launchCameraForScanning(json: String) {
        // Without a callback string, the request reaches collectors with a null callback.
        launchCameraForScanningCallback(json, null)
    }

    /**
     * Called from the hybrid JS layer to begin scanning.
     *
     * @param json Contains the JSON request object. expects [HybridCameraScanningConfiguration]
     * @param callback a js function string provided by the hybrid layer. the results from the
     *  scanning camera are given back to the layer using this callback function.
     */
    @JavascriptInterface
    override fun launchCameraForScanningCallback(json: String, callback: String?) {
        // Launching returns to the JS caller at once instead of blocking the WebView's interface
        // thread while parsing and emitting. With replay 0, a request emitted while nothing
        // collects is dropped. Emit suspends only when a collector lags ten items behind.
        scope.launch {
            // try to deserialize the request, on failure emit a serialization error command. else emit
            // the successfully de-serialized request.
            try {
                // Decoding happens inside the emit argument, so malformed JSON throws before
                // anything reaches validRequest.
                validRequest.emit(
                    HybridScannerRequest.LaunchCameraForScanning(
                        (parser.decodeFromString(
                            HybridCameraScanningConfiguration.serializer(),
                            json
                        )),
                        callback
                    )
                )
            } catch (e: SerializationException) {
                // Only SerializationException is mapped. The command keeps the callback so the
                // failure can go back to the same JS function.
                badRequest.emit(
                    SerializationErrorCommand(
                        "$libraryName.launchCameraForScanning",
                        e,
                        callback,
                        "$libraryName.didScanFailed"
                    )
                )
            }
        }
    }

    /**
     * Called from the hybrid JS layer to signal that scanning is enabled.
     *
     * @see launchCameraForScanningCallback
     */
    @JavascriptInterface
    override fun scanningEnabled() {
        // No payload to parse, so this request always goes to validRequest.
        scope.launch {
            validRequest.emit(
                HybridScannerRequest.ScanningEnabled()
            )
        }
    }
}
