// Stand-in for the closed capture SDK's native engine: the listener interface (djinni) through
// which the native ID capture reports its events.
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData;

public abstract class NativeIdCaptureListener {
    public abstract void onIdCaptured(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onIdLocalized(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onIdRejected(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onIdCaptureTimedOut(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onErrorEncountered(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onCaptureIssueEncountered(NativeIdCapture mode, NativeIdCaptureSession session, NativeFrameData data);

    public abstract void onObservationStarted(NativeIdCapture mode);

    public abstract void onObservationStopped(NativeIdCapture mode);
}
