/*
 * Exposes one native date comparison: the two NativeDate values that were compared, its
 * ComparisonCheckResult and a text description. CppProxy holds a native handle and forwards every
 * getter to a native method with that handle. There are no setters, so from Java a check is
 * read-only.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeDateComparisonCheck {

	/**
	 * Which source each field came from is fixed by the native object; Java only passes the value
	 * through.
	 */
	public abstract NativeDate getFirstField();

	public abstract NativeDate getSecondField();

	public abstract ComparisonCheckResult checkResult();

	public abstract String resultDescription();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeDateComparisonCheck
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// Throws for a zero handle before anything is stored; for example, a nativeRef of 0
			// never reaches NativeObjectManager.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native NativeDate native_getFirstField(long _nativeRef);
		private native NativeDate native_getSecondField(long _nativeRef);
		private native ComparisonCheckResult native_checkResult(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		/**
		 * Each getter reads from the native object on every call; Java caches none of the four
		 * values.
		 */
		@Override
		public NativeDate getFirstField()
		{
			return native_getFirstField(this.nativeRef);
		}

		@Override
		public NativeDate getSecondField()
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
