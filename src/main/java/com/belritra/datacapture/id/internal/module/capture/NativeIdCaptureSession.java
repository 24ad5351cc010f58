/*
 * A read-only view of a capture session whose state is held natively. Each CppProxy getter
 * forwards the stored handle to a native method and returns the result, so values reflect native
 * state at call time and are not a snapshot. NativeIdCapture.getSession returns this type. Results
 * come as three kinds of id plus an error, alongside a JSON form and a frame sequence number.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackendError;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.id.internal.module.data.NativeLocalizedOnlyId;
import com.belritra.datacapture.id.internal.module.data.NativeRejectedId;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeIdCaptureSession {

    /**
     * The captured, localized-only and newly rejected ids are fetched by separate native calls, so
     * reading all three means three crossings into native code.
     */
    public abstract NativeCapturedId getCapturedId();

    public abstract NativeLocalizedOnlyId getLocalizedOnlyId();

    public abstract NativeRejectedId getNewlyRejectedId();

    /**
     * Produces a String from native code; the Java side neither builds nor parses it.
     */
    public abstract String toJson();

    /**
     * Returns the same error type the backend exposes through getLastError.
     */
    public abstract NativeIdCaptureBackendError getError();

    /**
     * Typed as a 64-bit long, so sequence values are not limited to the int range.
     */
    public abstract long getFrameSeqIdAndroid();

    @DjinniGenerated
    public static final class CppProxy extends NativeIdCaptureSession
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle has no native object behind it, so the proxy refuses it before
            // registering with NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public NativeCapturedId getCapturedId()
        {
            return native_getCapturedId(this.nativeRef);
        }
        private native NativeCapturedId native_getCapturedId(long nativeRef);

        public NativeLocalizedOnlyId getLocalizedOnlyId()
        {
            return native_getLocalizedOnlyId(this.nativeRef);
        }
        private native NativeLocalizedOnlyId native_getLocalizedOnlyId(long nativeRef);

        public NativeRejectedId getNewlyRejectedId()
        {
            return native_getNewlyRejectedId(this.nativeRef);
        }
        private native NativeRejectedId native_getNewlyRejectedId(long nativeRef);

        public String toJson()
        {
            return native_toJson(this.nativeRef);
        }
        private native String native_toJson(long nativeRef);

        public NativeIdCaptureBackendError getError()
        {
            return native_getError(this.nativeRef);
        }
        private native NativeIdCaptureBackendError native_getError(long nativeRef);

        public long getFrameSeqIdAndroid()
        {
            return native_getFrameSeqIdAndroid(this.nativeRef);
        }
        private native long native_getFrameSeqIdAndroid(long nativeRef);
    }
}
