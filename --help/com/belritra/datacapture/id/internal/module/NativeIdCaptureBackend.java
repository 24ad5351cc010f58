package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Has no CppProxy, so every implementation is a Java class that the native side calls into.
 */
@DjinniGenerated
public abstract class NativeIdCaptureBackend {

    public abstract NativeIdCaptureIssue getLastIssue();

    public abstract NativeCapturedId getLastResult();

    public abstract NativeLocalizedOnlyId getLocalizedOnlyId();

    public abstract NativeIdCaptureBackendError getLastError();

    /**
     * Implementations may block and be interrupted while handling a frame.
     */
    public abstract void processFrame(NativeImageBuffer buffer) throws InterruptedException;

    public abstract void reset();

    /**
     * Reports a problem with the new settings as a returned object rather than by throwing.
     */
    public abstract NativeIdCaptureBackendInitializationError updateSettings(
        NativeIdCaptureSettings settings);

    public abstract void setDetectionOnlyMode(boolean isDetectionOnly);
}
