/*
 * Exposes one native string comparison: the two strings that were compared, its
 * ComparisonCheckResult and a text description. CppProxy keeps a native handle and forwards each
 * of the four getters to a private native method that takes that handle. With no setters, a check
 * cannot be changed from Java.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode;

import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeStringComparisonCheck {

	/**
	 * Returned exactly as native code gives it; no trimming or case normalisation happens in Java.
	 */
	public abstract String getFirstField();

	public abstract String getSecondField();

	public abstract ComparisonCheckResult checkResult();

	public abstract String resultDescription();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeStringComparisonCheck
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// A handle of 0 throws RuntimeException here, so every registered proxy has a non-zero
			// handle.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native String native_getFirstField(long _nativeRef);
		private native String native_getSecondField(long _nativeRef);
		private native ComparisonCheckResult native_checkResult(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		/**
		 * Forwards with this.nativeRef and returns the native string untouched; each call goes
		 * back to the native object.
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
		public ComparisonCheckResult checkResult()
		{
			return native_checkResult(this.nativeRef);
		}

		@Override
		public String resultDescription()
		{
			return native_resultDescription(this.nativeRef);
		}
	}
}
