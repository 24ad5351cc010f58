/*
 * Exposes one native string comparison: the two compared strings, a description and a
 * VizMrzComparisonCheckResult. CppProxy keeps the native handle and forwards each of the four
 * getters to a private native method taking it. There are no setters, so Java code can only read a
 * check.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz;

import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheckResult;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeVizMrzStringComparisonCheck {

	/**
	 * Returned exactly as native code supplies it; Java applies no trimming or normalisation.
	 */
	public abstract String getFirstField();

	public abstract String getSecondField();

	public abstract String resultDescription();

	public abstract VizMrzComparisonCheckResult checkResult();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeVizMrzStringComparisonCheck
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// A handle of 0 throws RuntimeException before registration, so every registered proxy
			// carries a non-zero handle.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native String native_getFirstField(long _nativeRef);
		private native String native_getSecondField(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		private native VizMrzComparisonCheckResult native_checkResult(long _nativeRef);
		/**
		 * Forwards with this.nativeRef and returns the native value untouched, re-reading the
		 * native object on every call.
		 */
		@Override
		public String getFirstField()
		{
			return native_getFirstField(this.nativeRef);
		}

		@Override
		public String getSecondField()
		{
			return native_getSecondField(this.nativeRef);
		}

		@Override
		public String resultDescription()
		{
			return native_resultDescription(this.nativeRef);
		}

		@Override
		public VizMrzComparisonCheckResult checkResult()
		{
			return native_checkResult(this.nativeRef);
		}
	}
}
