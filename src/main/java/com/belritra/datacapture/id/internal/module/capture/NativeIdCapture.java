/*
 * The Java face of a capture mode whose state lives in native code. The abstract class lists the
 * operations, and the nested CppProxy carries out each one by passing its stored handle and the
 * arguments to a matching private native method. Nothing is cached in Java, so every getter reads
 * native state at the moment of the call. NativeIdCaptureCreator.create returns this type.
 * Feedback, listeners, and settings paired with a backend are all handed straight to native code.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.id.internal.module.NativeIdCaptureBackend;
import com.belritra.datacapture.id.internal.module.settings.NativeIdCaptureSettings;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeIdCapture {

    /**
     * Returns this capture viewed as the generic NativeDataCaptureMode, for code that works with
     * modes in general.
     */
    public abstract NativeDataCaptureMode asDataCaptureMode();

    /**
     * The session object is where results such as captured or rejected ids are read.
     */
    public abstract NativeIdCaptureSession getSession();

    public abstract boolean isEnabled();

    /**
     * The flag is stored natively; read it back with isEnabled and not from a Java field.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract boolean isAttachedToContext();

    /**
     * Check isAttachedToContext before relying on this value.
     */
    public abstract NativeDataCaptureContext getContext();

    public abstract void reset();

    /**
     * Settings and backend travel together, so changing settings can also replace the object that
     * processes frames.
     */
    public abstract void applySettings(
        NativeIdCaptureSettings settings,
        NativeIdCaptureBackend backend);

    public abstract void setFeedback(NativeIdCaptureFeedback feedback);

    /**
     * Adding and removing take the same listener reference, so keep the reference passed here in
     * order to remove it later.
     */
    public abstract void addListenerAsync(NativeIdCaptureListener listener);

    public abstract void removeListenerAsync(NativeIdCaptureListener listener);

    @DjinniGenerated
    public static final class CppProxy extends NativeIdCapture
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * No Java code here calls this private constructor; the proxy is built around a handle
         * supplied from outside the Java API.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        /**
         * Static, so it can release a handle without needing a live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);

        public NativeDataCaptureMode asDataCaptureMode()
        {
            return native_asDataCaptureMode(this.nativeRef);
        }
        private native NativeDataCaptureMode native_asDataCaptureMode(long nativeRef);

        public NativeIdCaptureSession getSession()
        {
            return native_getSession(this.nativeRef);
        }
        private native NativeIdCaptureSession native_getSession(long nativeRef);

        public boolean isEnabled()
        {
            return native_isEnabled(this.nativeRef);
        }
        private native boolean native_isEnabled(long nativeRef);

        public void setEnabled(boolean enabled)
        {
            native_setEnabled(this.nativeRef, enabled);
        }
        private native void native_setEnabled(long nativeRef, boolean enabled);

        public boolean isAttachedToContext()
        {
            return native_isAttachedToContext(this.nativeRef);
        }
        private native boolean native_isAttachedToContext(long nativeRef);

        public NativeDataCaptureContext getContext()
        {
            return native_getContext(this.nativeRef);
        }
        private native NativeDataCaptureContext native_getContext(long nativeRef);

        public void reset()
        {
            native_reset(this.nativeRef);
        }
        private native void native_reset(long nativeRef);

        /**
         * Both objects are forwarded unchanged along with the handle; no validation happens on the
         * Java side.
         */
        public void applySettings(NativeIdCaptureSettings settings, NativeIdCaptureBackend backend)
        {
            native_applySettings(this.nativeRef, settings, backend);
        }
        private native void native_applySettings(long nativeRef, NativeIdCaptureSettings settings, NativeIdCaptureBackend backend);

        public void setFeedback(NativeIdCaptureFeedback feedback)
        {
            native_setFeedback(this.nativeRef, feedback);
        }
        private native void native_setFeedback(long nativeRef, NativeIdCaptureFeedback feedback);

        public void addListenerAsync(NativeIdCaptureListener listener)
        {
            native_addListenerAsync(this.nativeRef, listener);
        }
        private native void native_addListenerAsync(long nativeRef, NativeIdCaptureListener listener);

        public void removeListenerAsync(NativeIdCaptureListener listener)
        {
            native_removeListenerAsync(this.nativeRef, listener);
        }
        private native void native_removeListenerAsync(long nativeRef, NativeIdCaptureListener listener);
    }
}
