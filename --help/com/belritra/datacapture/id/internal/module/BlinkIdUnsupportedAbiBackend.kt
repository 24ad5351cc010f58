package com.belritra.datacapture.id.internal.module

import com.belritra.datacapture.core.internal.sdk.OcrBackend
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings

/**
 * Every settings update reports UNSUPPORTED_ABI, frame and reset calls do nothing, and no captured
 * id, localized id or issue is ever returned.
 */
class BlinkIdUnsupportedAbiBackend : NativeIdCaptureBackend(), OcrBackend {

    /**
     * Held only to supply the message that getLastError reports.
     */
    private val lastResult = RecognitionResult.InitializationFailure(
        "x86 and x86_64 ABIs are not supported for ID scanning."
    )

    override fun updateSettings(
        idCaptureSettings: NativeIdCaptureSettings
    ): NativeIdCaptureBackendInitializationError {
        return NativeIdCaptureBackendInitializationError.UNSUPPORTED_ABI
    }

    override fun reset() {
        // no-op
    }

    override fun processFrame(imageBuffer: NativeImageBuffer) {
        // no-op
    }

    override fun getLastResult(): NativeCapturedId? {
        return null
    }

    override fun getLocalizedOnlyId(): NativeLocalizedOnlyId? {
        return null
    }

    /**
     * The error is the same INITIALIZATION_ERROR no matter what was called before, so callers get
     * one fixed reason.
     */
    override fun getLastError(): NativeIdCaptureBackendError =
        NativeIdCaptureBackendError.create(
            NativeIdCaptureBackendErrorType.INITIALIZATION_ERROR,
            lastResult.message
        )

    override fun getLastIssue(): NativeIdCaptureIssue? {
        return null
    }

    override fun deinitialize() {
        // no-op
    }

    override fun setDetectionOnlyMode(detectionOnlyMode: Boolean) {
        // no-op
    }
}
