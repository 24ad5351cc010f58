/*
 * Links feedback actions to core NativeFeedback objects. registerFeedbackForAction hands a
 * feedback and an action to native code, and emit passes only an action. CppProxy forwards both
 * calls with its stored handle. The static create returns a natively built instance, which
 * NativeIdCapture.setFeedback accepts.
 */
package com.belritra.datacapture.id.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeIdCaptureFeedback {

    /**
     * Takes only the action, so any feedback it produces must have been registered earlier for
     * that action.
     */
    public abstract void emit(NativeIdCaptureFeedbackAction action);

    public abstract void registerFeedbackForAction(NativeFeedback feedback, NativeIdCaptureFeedbackAction action);

    /**
     * Returns a new native-backed instance; pass it to NativeIdCapture.setFeedback to attach it to
     * a capture.
     */
    public static native NativeIdCaptureFeedback create();

    @DjinniGenerated
    public static final class CppProxy extends NativeIdCaptureFeedback
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle has no native object behind it, so it is refused before registration.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void emit(NativeIdCaptureFeedbackAction action)
        {
            native_emit(this.nativeRef, action);
        }
        private native void native_emit(long nativeRef, NativeIdCaptureFeedbackAction action);

        public void registerFeedbackForAction(NativeFeedback feedback, NativeIdCaptureFeedbackAction action)
        {
            native_registerFeedbackForAction(this.nativeRef, feedback, action);
        }
        private native void native_registerFeedbackForAction(long nativeRef, NativeFeedback feedback, NativeIdCaptureFeedbackAction action);
    }
}
