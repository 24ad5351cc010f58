/*
 * Exposes a native result for comparing ID fields. It has five per-field checks, each readable
 * through a getter and replaceable through a setter, plus checksPassed, resultDescription and
 * toJson. CppProxy holds the native handle and forwards every call to a private native method with
 * that handle first, so nothing is stored or computed in Java. Two checks are date checks and
 * three are string checks, typed with the vizmrz check classes rather than the aamvavizbarcode
 * ones.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compared with the barcode result type, this type has no issue-date or jurisdiction check and no
 * mismatch image or highlighting query.
 */
@DjinniGenerated
public abstract class NativeVizMrzComparisonResult {

	public abstract NativeVizMrzStringComparisonCheck getIssuingCountryIsoMatch();

	public abstract NativeVizMrzDateComparisonCheck getExpiryDatesMatch();

	public abstract NativeVizMrzStringComparisonCheck getFullNamesMatch();

	public abstract NativeVizMrzStringComparisonCheck getDocumentNumbersMatch();

	public abstract NativeVizMrzDateComparisonCheck getBirthDatesMatch();

	/**
	 * The overall pass flag comes from the native object; Java does not combine the five checks.
	 */
	public abstract boolean checksPassed();

	public abstract String resultDescription();

	public abstract String toJson();

	/**
	 * Setters are declared after all the queries; each sends the replacement check to the native
	 * object, and Java keeps no copy of it.
	 */
	public abstract void setIssuingCountryIsoMatch(NativeVizMrzStringComparisonCheck issuingCountryIsoMatch);

	public abstract void setExpiryDatesMatch(NativeVizMrzDateComparisonCheck expiryDatesMatch);

	public abstract void setFullNamesMatch(NativeVizMrzStringComparisonCheck fullNamesMatch);

	public abstract void setDocumentNumbersMatch(NativeVizMrzStringComparisonCheck documentNumberMatch);

	public abstract void setBirthDatesMatch(NativeVizMrzDateComparisonCheck birthDatesMatch);

	/**
	 * Static native factory; calling it before the native library is loaded throws
	 * UnsatisfiedLinkError.
	 */
	public static native NativeVizMrzComparisonResult create();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeVizMrzComparisonResult
	{
		/**
		 * Handle to the native result, fixed at construction and non-zero; every forwarded call
		 * passes it, so all calls on one proxy act on one native object.
		 */
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		private CppProxy(long nativeRef)
		{
			// Checking before assignment makes a zero handle fail fast with RuntimeException; for
			// example, a nativeRef of 0 leaves no half-built proxy registered.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			// Registration happens only after the handle is validated and stored, and hands the
			// pair to NativeObjectManager for lifetime tracking.
			NativeObjectManager.register(this, nativeRef);
		}

		/**
		 * Static and taking only the raw handle, so releasing the native object needs no live
		 * proxy.
		 */
		public static native void nativeDestroy(long nativeRef);

		private native NativeVizMrzStringComparisonCheck native_getIssuingCountryIsoMatch(long _nativeRef);
		private native NativeVizMrzDateComparisonCheck native_getExpiryDatesMatch(long _nativeRef);
		private native NativeVizMrzStringComparisonCheck native_getFullNamesMatch(long _nativeRef);
		private native NativeVizMrzStringComparisonCheck native_getDocumentNumbersMatch(long _nativeRef);
		private native NativeVizMrzDateComparisonCheck native_getBirthDatesMatch(long _nativeRef);
		private native boolean native_checksPassed(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		private native String native_toJson(long _nativeRef);
		private native void native_setIssuingCountryIsoMatch(long _nativeRef, NativeVizMrzStringComparisonCheck issuingCountryIsoMatch);
		private native void native_setExpiryDatesMatch(long _nativeRef, NativeVizMrzDateComparisonCheck expiryDatesMatch);
		private native void native_setFullNamesMatch(long _nativeRef, NativeVizMrzStringComparisonCheck fullNamesMatch);
		private native void native_setDocumentNumbersMatch(long _nativeRef, NativeVizMrzStringComparisonCheck documentNumberMatch);
		private native void native_setBirthDatesMatch(long _nativeRef, NativeVizMrzDateComparisonCheck birthDatesMatch);
		/**
		 * Every override passes this.nativeRef plus its argument to the matching native method and
		 * returns the result untouched, with no null or state checks in Java.
		 */
		@Override
		public NativeVizMrzStringComparisonCheck getIssuingCountryIsoMatch()
		{
			return native_getIssuingCountryIsoMatch(this.nativeRef);
		}

		@Override
		public NativeVizMrzDateComparisonCheck getExpiryDatesMatch()
		{
			return native_getExpiryDatesMatch(this.nativeRef);
		}

		@Override
		public NativeVizMrzStringComparisonCheck getFullNamesMatch()
		{
			return native_getFullNamesMatch(this.nativeRef);
		}

		@Override
		public NativeVizMrzStringComparisonCheck getDocumentNumbersMatch()
		{
			return native_getDocumentNumbersMatch(this.nativeRef);
		}

		@Override
		public NativeVizMrzDateComparisonCheck getBirthDatesMatch()
		{
			return native_getBirthDatesMatch(this.nativeRef);
		}

		@Override
		public boolean checksPassed()
		{
			return native_checksPassed(this.nativeRef);
		}

		@Override
		public String resultDescription()
		{
			return native_resultDescription(this.nativeRef);
		}

		/**
		 * JSON is produced natively and returned without parsing.
		 */
		@Override
		public String toJson()
		{
			return native_toJson(this.nativeRef);
		}

		@Override
		public void setIssuingCountryIsoMatch(NativeVizMrzStringComparisonCheck issuingCountryIsoMatch)
		{
			native_setIssuingCountryIsoMatch(this.nativeRef, issuingCountryIsoMatch);
		}

		@Override
		public void setExpiryDatesMatch(NativeVizMrzDateComparisonCheck expiryDatesMatch)
		{
			native_setExpiryDatesMatch(this.nativeRef, expiryDatesMatch);
		}

		@Override
		public void setFullNamesMatch(NativeVizMrzStringComparisonCheck fullNamesMatch)
		{
			native_setFullNamesMatch(this.nativeRef, fullNamesMatch);
		}

		@Override
		public void setDocumentNumbersMatch(NativeVizMrzStringComparisonCheck documentNumberMatch)
		{
			native_setDocumentNumbersMatch(this.nativeRef, documentNumberMatch);
		}

		@Override
		public void setBirthDatesMatch(NativeVizMrzDateComparisonCheck birthDatesMatch)
		{
			native_setBirthDatesMatch(this.nativeRef, birthDatesMatch);
		}
	}
}
