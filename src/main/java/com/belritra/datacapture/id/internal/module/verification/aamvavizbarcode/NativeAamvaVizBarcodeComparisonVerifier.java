/*
 * Wraps a native verifier that compares the fields of a captured ID and returns the outcome as a
 * NativeAamvaVizBarcodeComparisonResult. create binds it to a NativeDataCaptureContext. After
 * that, each verify call passes the proxy's handle and the captured ID to native code and returns
 * the native result as is.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeAamvaVizBarcodeComparisonVerifier {

	public abstract NativeAamvaVizBarcodeComparisonResult verify(NativeCapturedId capturedId);

	public static native NativeAamvaVizBarcodeComparisonVerifier create(NativeDataCaptureContext context);

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeAamvaVizBarcodeComparisonVerifier
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// A zero handle throws here, before registration, so verify never runs against handle
			// 0.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native NativeAamvaVizBarcodeComparisonResult native_verify(long _nativeRef, NativeCapturedId capturedId);
		@Override
		public NativeAamvaVizBarcodeComparisonResult verify(NativeCapturedId capturedId)
		{
			// No checks happen in Java; the captured ID goes to native code exactly as the caller
			// passed it.
			return native_verify(this.nativeRef, capturedId);
		}
	}
}
