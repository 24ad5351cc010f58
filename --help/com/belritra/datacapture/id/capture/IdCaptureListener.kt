package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

/**
 * A delegate for receiving real-time notification of events during the larger id capture process.
 *
 */
@ProxyReversedAdapter(value = NativeIdCaptureListener::class, owner = IdCapture::class, provided = true)
interface IdCaptureListener {

    /**
     * Gets called whenever a [CapturedId] has been captured.
     *
     */
    @ProxyFunction
    fun onIdCaptured(mode: IdCapture, session: IdCaptureSession, data: FrameData) {}

    /**
     * Gets called whenever a [RejectedId] is captured.
     *
     */
    @ProxyFunction
    fun onIdRejected(mode: IdCapture, session: IdCaptureSession, data: FrameData) {}

    /**
     * Gets called whenever a [LocalizedOnlyId] is captured.
     *
     */
    @ProxyFunction
    fun onIdLocalized(mode: IdCapture, session: IdCaptureSession, data: FrameData) {}

    /**
     * Gets called whenever id capture timed out.
     *
     */
    @ProxyFunction
    fun onIdCaptureTimedOut(mode: IdCapture, session: IdCaptureSession, data: FrameData) {}

    /**
     * Called before the first time a frame is processed when the mode is becoming enabled.
     *
     * @param mode The mode that this listener is attached to.
     */
    @ProxyFunction
    fun onObservationStarted(mode: IdCapture) {}

    /**
     * Called when the first frame is finished being processed after a disable call was made.
     * It will not get called if the first frame was never started being processed.
     *
     * When the processing of the first frame started it will be completely finished
     * processing, including any calls to this and other listeners. At that point it is safe to
     * release resources.
     *
     * @param mode The mode that this listener is attached to.
     */
    @ProxyFunction
    fun onObservationStopped(mode: IdCapture) {}

    /**
     * Called when an error occurs while running ID capture.
     *
     * @deprecated you can safely remove all implementations of this method
     * @param mode    The calling [IdCapture] mode.
     * @param error   The error that occurred.
     * @param session The current id capture session.
     * @param data    The last frame processed.
     */
    @Deprecated("you can safely remove all implementations of this method")
    @ProxyFunction
    fun onErrorEncountered(mode: IdCapture, error: Throwable, session: IdCaptureSession, data: FrameData) {}
}
