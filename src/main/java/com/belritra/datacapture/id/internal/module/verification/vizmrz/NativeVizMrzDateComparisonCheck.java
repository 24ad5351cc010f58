/*
 * Exposes one native date comparison as two NativeDate fields, a description and a
 * VizMrzComparisonCheckResult. CppProxy stores the native handle and answers each of the four
 * getters by calling a private native method with it. Without setters, the check is read-only from
 * Java.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz;

import com.belritra.datacapture.core.internal.module.common.date.NativeDate;
import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheckResult;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeVizMrzDateComparisonCheck {

	/**
	 * Both dates are read from the native object on each call; Java caches neither of them.
	 */
	public abstract NativeDate getFirstField();

	public abstract NativeDate getSecondField();

	public abstract String resultDescription();

	/**
	 * The result type is VizMrzComparisonCheckResult, not the ComparisonCheckResult used by the
	 * barcode checks, so values from the two check families have different types.
	 */
	public abstract VizMrzComparisonCheckResult checkResult();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeVizMrzDateComparisonCheck
	{
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// A zero handle throws here; for example, a nativeRef of 0 never reaches
			// NativeObjectManager.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			NativeObjectManager.register(this, nativeRef);
		}

		public static native void nativeDestroy(long nativeRef);

		private native NativeDate native_getFirstField(long _nativeRef);
		private native NativeDate native_getSecondField(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		private native VizMrzComparisonCheckResult native_checkResult(long _nativeRef);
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
