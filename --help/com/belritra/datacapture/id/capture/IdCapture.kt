package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.NativeNoiseReduction
import com.belritra.datacapture.core.internal.module.source.NativePreferredFrameRateRange
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FocusGestureStrategy
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.datacapture.id.capture.serialization.IdCaptureDeserializer
import com.belritra.datacapture.id.internal.module.AamvaVizBarcodeComparisonImageHighlighter
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureCreator
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureFeedback
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureFeedbackAction
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Proxy methods are delegated to impl through IdCaptureProxyAdapter.
 */
class IdCapture(impl: NativeIdCapture) : DataCaptureMode,
    IdCaptureProxy by IdCaptureProxyAdapter(impl) {

    companion object {
        private const val NOISE_REDUCTION_MODE_KEY = "noiseReductionMode"
        private const val PREFERRED_FRAME_RATE_RANGE = "preferredFrameRateRange"

        /**
         * Looks up the backend anew on every call.
         */
        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: IdCaptureSettings
        ) =
            forDataCaptureContext(dataCaptureContext, settings, blinkIdBackendOrNull())

        /**
         * A null context still creates the mode, but it is not added to any context.
         */
        @JvmStatic
        @Suppress("RedundantVisibilityModifier")
        internal fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: IdCaptureSettings,
            idBackend: NativeIdCaptureBackend? = blinkIdBackendOrNull()
        ) =
            IdCapture(
                NativeIdCaptureCreator.create(
                    dataCaptureContext?._impl(),
                    idBackend,
                    settings._impl(),
                    AamvaVizBarcodeComparisonImageHighlighter()
                )
            ).apply {
                dataCaptureContext?.addMode(this)
            }

        @JvmStatic
        fun fromJson(dataCaptureContext: DataCaptureContext, jsonData: String): IdCapture {
            return IdCaptureDeserializer().modeFromJson(dataCaptureContext, jsonData)
        }

        /**
         * Noise reduction and frame rate have no typed setters, so they are passed as string-keyed
         * properties.
         */
        @JvmStatic
        fun createRecommendedCameraSettings(): CameraSettings {
            val settings = CameraSettings()
            settings.preferredResolution = VideoResolution.FULL_HD
            settings.focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE
            settings.setProperty(NOISE_REDUCTION_MODE_KEY, NativeNoiseReduction.FAST)
            settings.setProperty(PREFERRED_FRAME_RATE_RANGE, NativePreferredFrameRateRange.HIGHEST_WIDEST)
            return settings
        }
    }

    private var _dataCaptureContext: DataCaptureContext? = null
    override val dataCaptureContext: DataCaptureContext?
        get() = _dataCaptureContext

    /**
     * CompositeListener holds this mode only weakly, so the native listener does not keep it
     * alive. Once it is collected, events are dropped.
     */
    init {
        impl.addListenerAsync(
            IdCaptureListenerReversedAdapter(CompositeListener(this), this)
        )
    }

    /**
     * Copy-on-write lets listeners be added or removed during dispatch. Each dispatch iterates a
     * snapshot.
     */
    @get:JvmSynthetic
    @Suppress("RedundantVisibilityModifier")
    internal val listeners = CopyOnWriteArraySet<IdCaptureListener>()

    /**
     * The initializer pushes the default to native straight away. Every later assignment rebuilds
     * and re-registers all three actions.
     */
    var feedback: IdCaptureFeedback = IdCaptureFeedback.defaultFeedback().also { setNativeFeedback(it) }
        set(value) {
            field = value
            setNativeFeedback(value)
        }

    private val session = IdCaptureSession { impl.getSession() }

    private fun setNativeFeedback(feedback: IdCaptureFeedback) {
        val impl = _impl()
        val nativeFeedback = NativeIdCaptureFeedback.create()
        nativeFeedback.registerFeedbackForAction(
            toNative(feedback, IdCaptureFeedback.Action.ID_CAPTURED),
            NativeIdCaptureFeedbackAction.ID_CAPTURED
        )
        nativeFeedback.registerFeedbackForAction(
            toNative(feedback, IdCaptureFeedback.Action.ID_REJECTED),
            NativeIdCaptureFeedbackAction.ID_REJECTED
        )
        nativeFeedback.registerFeedbackForAction(
            toNative(feedback, IdCaptureFeedback.Action.ID_CAPTURE_TIMEOUT),
            NativeIdCaptureFeedbackAction.ID_CAPTURE_TIMEOUT
        )
        impl.setFeedback(nativeFeedback)
    }

    private fun toNative(
        feedback: IdCaptureFeedback,
        action: IdCaptureFeedback.Action
    ): NativeFeedback {
        // The feedback object is captured, and its entry is looked up on each emit. Replacing
        // idCaptured on that same object takes effect without reassigning feedback.
        return object : NativeFeedback() {
            override fun emit() {
                feedback.getFeedbackByAction(action).emit()
            }
        }
    }

    @JvmSynthetic
    fun _session(): IdCaptureSession = session

    @JvmSynthetic
    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        _dataCaptureContext = dataCaptureContext
    }

    /**
     * Adding a listener that is already present does nothing, so onObservationStarted fires once
     * per listener.
     */
    fun addListener(listener: IdCaptureListener) {
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    /**
     * onObservationStopped fires only when the listener was actually registered.
     */
    fun removeListener(listener: IdCaptureListener) {
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }

    fun applySettings(settings: IdCaptureSettings) {
        // Each call resolves a fresh backend through blinkIdBackendOrNull.
        _impl().applySettings(settings._impl(), blinkIdBackendOrNull())
    }

    fun reset() {
        _impl().reset()
    }

    /**
     * Fans each native event out to every listener registered on the owning mode.
     */
    internal class CompositeListener(owner: IdCapture) : IdCaptureListener {
        private val owner = WeakReference(owner)

        override fun onErrorEncountered(
            mode: IdCapture,
            error: Throwable,
            session: IdCaptureSession,
            data: FrameData
        ) {
            // Null once the mode has been garbage collected; the event is then ignored.
            owner.get()?.apply {
                listeners.forEach {
                    it.onErrorEncountered(mode, error, session, data)
                }
            }
        }

        override fun onIdCaptureTimedOut(
            mode: IdCapture,
            session: IdCaptureSession,
            data: FrameData
        ) {
            owner.get()?.apply {
                listeners.forEach {
                    it.onIdCaptureTimedOut(mode, session, data)
                }
            }
        }

        override fun onIdCaptured(
            mode: IdCapture,
            session: IdCaptureSession,
            data: FrameData
        ) {
            owner.get()?.apply {
                listeners.forEach {
                    it.onIdCaptured(mode, session, data)
                }
            }
        }

        override fun onIdLocalized(
            mode: IdCapture,
            session: IdCaptureSession,
            data: FrameData
        ) {
            owner.get()?.apply {
                listeners.forEach {
                    it.onIdLocalized(mode, session, data)
                }
            }
        }

        override fun onIdRejected(
            mode: IdCapture,
            session: IdCaptureSession,
            data: FrameData
        ) {
            owner.get()?.apply {
                listeners.forEach {
                    it.onIdRejected(mode, session, data)
                }
            }
        }
    }
}
