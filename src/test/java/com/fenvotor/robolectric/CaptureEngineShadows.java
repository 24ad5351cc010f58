/*
 * Replaces three static native factory methods of the capture SDK with Robolectric shadow methods
 * that return objects built by IdCaptureEngine, so SDK code calling create on the creator,
 * feedback or backend-error class gets a JVM object in place of a native call. Each nested class
 * shadows one SDK class and forwards its arguments unchanged; none holds state of its own.
 */
package com.fenvotor.robolectric;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendErrorType;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureImageHighlighter;
import com.belritra.datacapture.id.internal.module.capture.IdCaptureEngine;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCapture;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureCreator;
import com.belritra.datacapture.id.internal.module.capture.NativeIdCaptureFeedback;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Routes the capture SDK's djinni {@code static native} entry points to the stand-in engine in
 * stubs/ (IdCaptureEngine); registered in robolectric.properties, so tests and the start command get it.
 */
public final class CaptureEngineShadows {
    /**
     * The private constructor leaves the outer class with no instances; only its nested shadow
     * classes are used, each registered on its own.
     */
    private CaptureEngineShadows() {}

    /**
     * Shadows NativeIdCaptureCreator, so Robolectric runs the create below in place of the native
     * one.
     */
    @Implements(NativeIdCaptureCreator.class)
    public static class IdCaptureCreator {
        @Implementation
        protected static NativeIdCapture create(NativeDataCaptureContext context, NativeIdCaptureBackend backend,
                NativeIdCaptureSettings settings, NativeIdCaptureImageHighlighter imageHighlighter) {
            // All four arguments pass through unchanged, so the engine sees the same context,
            // backend, settings and highlighter the SDK was given.
            return IdCaptureEngine.createIdCapture(context, backend, settings, imageHighlighter);
        }
    }

    @Implements(NativeIdCaptureFeedback.class)
    public static class IdCaptureFeedback {
        @Implementation
        protected static NativeIdCaptureFeedback create() {
            // Feedback takes no arguments, so the engine alone decides what the object is.
            return IdCaptureEngine.createFeedback();
        }
    }

    @Implements(NativeIdCaptureBackendError.class)
    public static class IdCaptureBackendError {
        @Implementation
        protected static NativeIdCaptureBackendError create(NativeIdCaptureBackendErrorType type, String message) {
            // The error type and message go straight to the engine; a null message is passed on as
            // it is.
            return IdCaptureEngine.createBackendError(type, message);
        }
    }
}
