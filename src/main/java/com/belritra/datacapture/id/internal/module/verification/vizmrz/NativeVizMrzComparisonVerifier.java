/*
 * Wraps a native verifier that checks a captured ID and returns a NativeVizMrzComparisonResult.
 * create ties the verifier to a NativeDataCaptureContext. verify then forwards the proxy's handle
 * and the NativeCapturedId to native code and returns its result directly, with no checks of its
 * own in Java.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeVizMrzComparisonVerifier {

	public abstract NativeVizMrzComparisonResult verify(NativeCapturedId capturedId);

	public static native NativeVizMrzComparisonVerifier create(NativeDataCaptureContext dataCaptureContext);

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeVizMrzComparisonVerifier
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// A zero handle throws before it is stored or registered, so verify always forwards a
			// non-zero handle.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native NativeVizMrzComparisonResult native_verify(long _nativeRef, NativeCapturedId capturedId);
		@Override
		public NativeVizMrzComparisonResult verify(NativeCapturedId capturedId)
		{
			return native_verify(this.nativeRef, capturedId);
		}
	}
}
