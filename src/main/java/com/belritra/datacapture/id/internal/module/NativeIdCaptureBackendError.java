/*
 * An error value with a type and a message. The static create builds one in native code. CppProxy
 * answers getType and getMessage by passing its stored native handle to matching native methods,
 * so neither value is kept in Java.
 */
package com.belritra.datacapture.id.internal.module;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeIdCaptureBackendError {

    public abstract String getMessage();

    public abstract NativeIdCaptureBackendErrorType getType();

    public static native NativeIdCaptureBackendError create(NativeIdCaptureBackendErrorType type, String message);

    @DjinniGenerated
    public static final class CppProxy extends NativeIdCaptureBackendError
    {
        /**
         * Handle to the native object, passed as the first argument of every native_ call.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle has no native object behind it, so construction fails at once instead
            // of yielding a proxy that cannot work.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            // Registers this proxy and its handle with djinni's NativeObjectManager, the library's
            // way of releasing the native object once the proxy is garbage collected.
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public String getMessage()
        {
            return native_getMessage(this.nativeRef);
        }
        private native String native_getMessage(long nativeRef);

        public NativeIdCaptureBackendErrorType getType()
        {
            return native_getType(this.nativeRef);
        }
        private native NativeIdCaptureBackendErrorType native_getType(long nativeRef);
    }
}
