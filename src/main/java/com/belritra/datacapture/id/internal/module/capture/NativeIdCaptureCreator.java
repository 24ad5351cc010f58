/*
 * The factory entry point. Its static native create builds a NativeIdCapture from a context, a
 * backend, settings and an image highlighter. The abstract class has no instance methods, so its
 * CppProxy holds only a handle and its cleanup registration.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureImageHighlighter;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeIdCaptureCreator {

    /**
     * The same settings and backend pair that NativeIdCapture.applySettings accepts later is
     * supplied here at creation, together with the highlighter.
     */
    public static native NativeIdCapture create(
        NativeDataCaptureContext context,
        NativeIdCaptureBackend backend,
        NativeIdCaptureSettings settings,
        NativeIdCaptureImageHighlighter imageHighlighter);

    @DjinniGenerated
    public static final class CppProxy extends NativeIdCaptureCreator
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle before registering it, so a registered proxy always has a
            // nonzero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
