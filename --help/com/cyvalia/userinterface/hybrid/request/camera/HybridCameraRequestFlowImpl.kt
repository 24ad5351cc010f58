package com.cyvalia.userinterface.hybrid.request.camera

import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.di.RequestParserJson
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraCaptureInput
import com.cyvalia.userinterface.hybrid.request.camera.model.HybridCameraReadingInput
import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

@Suppress("unused")
class HybridCameraRequestFlowImpl(
    @RequestParserJson private val parser: Json,
    @RequestParserIOScope private val externalScope: CoroutineScope,
) : HybridCameraRequestFlow {

    override val libraryName: String = "HybridCamera"

    /**
     * With no replay, values emitted while nobody collects are dropped, and up to 10 can wait for
     * slow collectors before emit suspends.
     */
    override val validRequest: MutableSharedFlow<HybridCameraRequest> = MutableSharedFlow(extraBufferCapacity = 10)
    override val badRequest: MutableSharedFlow<SerializationErrorCommand> = MutableSharedFlow(extraBufferCapacity = 10)

    @JavascriptInterface
    override fun capture(json: String) {
        // A null callback means the request carries no JavaScript callback name.
        captureCallback(json, null)
    }

    @JavascriptInterface
    override fun captureCallback(json: String, callback: String?) {
        // The JavaScript call returns at once, and parsing and emitting run later in
        // externalScope.
        externalScope.launch {
            try {
                val request = parser.decodeFromString(
                    HybridCameraCaptureInput.serializer(),
                    json
                )
                validRequest.emit(
                    HybridCameraRequest.Capture(
                        type = request.type,
                        callback = callback
                    )
                )
            } catch (exception: SerializationException) {
                // Only SerializationException is reported back to JavaScript, and other exceptions
                // escape to the scope.
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.capture",
                        cause = exception,
                        callback = callback,
                        command = "$libraryName.didCaptureFailed"
                    )
                )
            }
        }
    }

    @JavascriptInterface
    override fun launchCamera(json: String) {
        launchCameraCallback(json, null)
    }

    @JavascriptInterface
    override fun launchCameraCallback(json: String, callback: String?) {
        externalScope.launch {
            // The raw JSON is passed on undecoded, so malformed input never reaches badRequest
            // here.
            validRequest.emit(HybridCameraRequest.CheckVersion(json, callback))
        }
    }

    @JavascriptInterface
    override fun launchCameraForReading(json: String) {
        launchCameraForReadingCallback(json, null)
    }

    @JavascriptInterface
    override fun launchCameraForReadingCallback(json: String, callback: String?) {
        externalScope.launch {
            try {
                val request = parser.decodeFromString(
                    HybridCameraReadingInput.serializer(),
                    json
                )
                validRequest.emit(
                    HybridCameraRequest.LaunchCameraForReading(
                        type = request.type,
                        callback = callback
                    )
                )
            } catch (exception: SerializationException) {
                // Failures are reported under didReadCreditCardFailed, not a name built from
                // launchCameraForReading.
                badRequest.emit(
                    SerializationErrorCommand(
                        functionName = "$libraryName.launchCameraForReading",
                        cause = exception,
                        callback = callback,
                        command = "$libraryName.didReadCreditCardFailed"
                    )
                )
            }
        }
    }
}
