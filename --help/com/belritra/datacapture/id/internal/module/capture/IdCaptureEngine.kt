// Stand-in for the closed capture SDK's native ID engine (its C++ side is not here). The djinni
// `static native` entry points (NativeIdCaptureCreator.create, NativeIdCaptureFeedback.create,
// NativeIdCaptureBackendError.create) are routed here by Robolectric shadows (src/test). The engine
// has no recognizer and its context accepts no licence, so every frame it gets is rejected and
// reported to the mode's listeners through onIdRejected.
package com.belritra.datacapture.id.internal.module.capture

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.id.data.RejectionReason
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType
import com.belritra.datacapture.id.internal.module.NativeIdCaptureImageHighlighter
import com.belritra.datacapture.id.internal.module.data.NativeRejectedId
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings
import java.util.concurrent.CopyOnWriteArrayList

object IdCaptureEngine {
    @JvmStatic
    fun createIdCapture(
        context: NativeDataCaptureContext?,
        backend: NativeIdCaptureBackend?,
        settings: NativeIdCaptureSettings,
        imageHighlighter: NativeIdCaptureImageHighlighter?
    ): NativeIdCapture = EngineIdCapture(context, backend, settings).also { context?.addMode(it) }

    @JvmStatic
    fun createFeedback(): NativeIdCaptureFeedback = EngineIdCaptureFeedback()

    @JvmStatic
    fun createBackendError(type: NativeIdCaptureBackendErrorType, message: String): NativeIdCaptureBackendError =
        EngineBackendError(type, message)
}

private class EngineIdCapture(
    private val context: NativeDataCaptureContext?,
    private var backend: NativeIdCaptureBackend?,
    private var settings: NativeIdCaptureSettings
) : NativeIdCapture(), NativeDataCaptureMode {
    private val listeners = CopyOnWriteArrayList<NativeIdCaptureListener>()
    private var enabled = true
    private var feedback: NativeIdCaptureFeedback? = null
    private var session = EngineIdCaptureSession(0, null)

    override fun asDataCaptureMode(): NativeDataCaptureMode = this
    override fun getSession(): NativeIdCaptureSession = session
    override fun isEnabled() = enabled
    override fun setEnabled(enabled: Boolean) { this.enabled = enabled }
    override fun isAttachedToContext() = context != null
    override fun getContext() = context
    override fun reset() {
        session = EngineIdCaptureSession(session.frameSeqId, null)
        backend?.reset()
    }
    override fun applySettings(settings: NativeIdCaptureSettings, backend: NativeIdCaptureBackend?) {
        this.settings = settings
        this.backend = backend
    }
    override fun setFeedback(feedback: NativeIdCaptureFeedback) { this.feedback = feedback }
    override fun addListenerAsync(listener: NativeIdCaptureListener) { listeners.addIfAbsent(listener) }
    override fun removeListenerAsync(listener: NativeIdCaptureListener) { listeners.remove(listener) }

    /** Without a valid licence the engine reads nothing from the frame and rejects it. */
    override fun processFrame(frameData: NativeFrameData) {
        if (!enabled || context == null || context.isLicenseValid) return
        val bitmap = frameData.imageBuffer.bitmap
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        val whole = Quadrilateral(Point(0f, 0f), Point(w, 0f), Point(w, h), Point(0f, h))
        session = EngineIdCaptureSession(session.frameSeqId + 1, EngineRejectedId(whole))
        feedback?.emit(NativeIdCaptureFeedbackAction.ID_REJECTED)
        listeners.forEach { it.onIdRejected(this, session, frameData) }
    }
}

private class EngineIdCaptureSession(val frameSeqId: Long, private val rejectedId: NativeRejectedId?) :
    NativeIdCaptureSession() {
    override fun getCapturedId() = null
    override fun getLocalizedOnlyId() = null
    override fun getNewlyRejectedId() = rejectedId
    override fun toJson() = "{\"frameSequenceId\":$frameSeqId,\"rejected\":${rejectedId != null}}"
    override fun getError() = null
    override fun getFrameSeqIdAndroid() = frameSeqId
}

/** Every frame is rejected because the licence enables no document type. */
private class EngineRejectedId(private val location: Quadrilateral) : NativeRejectedId() {
    override fun getLocation() = location
    override fun getRejectionReason() = RejectionReason.DOCUMENT_TYPE_NOT_ENABLED
}

private class EngineIdCaptureFeedback : NativeIdCaptureFeedback() {
    private val feedbacks = HashMap<NativeIdCaptureFeedbackAction, NativeFeedback>()
    override fun emit(action: NativeIdCaptureFeedbackAction) { feedbacks[action]?.emit() }
    override fun registerFeedbackForAction(feedback: NativeFeedback, action: NativeIdCaptureFeedbackAction) {
        feedbacks[action] = feedback
    }
}

private class EngineBackendError(private val type: NativeIdCaptureBackendErrorType, private val message: String) :
    NativeIdCaptureBackendError() {
    override fun getMessage() = message
    override fun getType() = type
}
