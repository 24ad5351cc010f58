/*
 * Holds a native result of comparing fields read from an ID, exposed to Java as seven per-field
 * checks plus summary queries. The abstract type is implemented here by CppProxy, which keeps a
 * long handle to a native object. CppProxy forwards every getter, setter and query to a private
 * native method that takes that handle first. Nothing is stored or computed in Java, so each call
 * reaches the native object again. Because the constructor is private, outside Java code gets
 * instances only through create() or through a verifier's verify call.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode;

import com.belritra.datacapture.id.data.IdImageType;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each of the seven field checks has a getter and a setter: three are typed as date checks and
 * four as string checks. checksPassed, resultDescription, toJson, getMismatchImage and
 * getMismatchHighlightingEnabled are read-only queries.
 */
@DjinniGenerated
public abstract class NativeAamvaVizBarcodeComparisonResult {

	public abstract NativeDateComparisonCheck getBirthDatesMatch();
	public abstract void setBirthDatesMatch(NativeDateComparisonCheck value);

	public abstract NativeStringComparisonCheck getDocumentNumbersMatch();
	public abstract void setDocumentNumbersMatch(NativeStringComparisonCheck value);

	public abstract NativeDateComparisonCheck getExpiryDatesMatch();
	public abstract void setExpiryDatesMatch(NativeDateComparisonCheck value);

	public abstract NativeStringComparisonCheck getFullNamesMatch();
	public abstract void setFullNamesMatch(NativeStringComparisonCheck value);

	public abstract NativeDateComparisonCheck getIssueDatesMatch();
	public abstract void setIssueDatesMatch(NativeDateComparisonCheck value);

	public abstract NativeStringComparisonCheck getIssuingCountryIsoMatch();
	public abstract void setIssuingCountryIsoMatch(NativeStringComparisonCheck value);

	public abstract NativeStringComparisonCheck getIssuingJurisdictionIsoMatch();
	public abstract void setIssuingJurisdictionIsoMatch(NativeStringComparisonCheck value);

	/**
	 * Java does not combine the seven field checks here; the boolean comes straight from the
	 * native result.
	 */
	public abstract boolean checksPassed();

	public abstract String resultDescription();

	public abstract String toJson();

	/**
	 * Returns the raw byte array produced natively for the requested IdImageType, with no decoding
	 * or copying done in Java.
	 */
	public abstract byte[] getMismatchImage(IdImageType imageType);

	public abstract boolean getMismatchHighlightingEnabled();

	/**
	 * Static native factory that returns a new result from native code; calling it before the
	 * native library is loaded makes the JVM throw UnsatisfiedLinkError.
	 */
	public static native NativeAamvaVizBarcodeComparisonResult create();

	/** CppProxy */
	@DjinniGenerated
	public static final class CppProxy extends NativeAamvaVizBarcodeComparisonResult
	{
		/**
		 * Opaque handle to the native object, final and non-zero after construction. It is passed
		 * unchanged as the first argument of every native call, so all calls on one proxy act on
		 * the same native object.
		 */
		private final long nativeRef;
		private final AtomicBoolean destroyed = new AtomicBoolean(false);

		/**
		 * Rejects a zero handle before storing or registering it: a nativeRef of 0 throws
		 * RuntimeException, so no proxy ever holds 0 and NativeObjectManager never receives one.
		 */
		private CppProxy(long nativeRef)
		{
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
			// Hands this proxy and its handle to NativeObjectManager for lifetime tracking; it
			// runs last, so only a validated, stored handle is registered.
			NativeObjectManager.register(this, nativeRef);
		}

		/**
		 * Static and taking only the raw handle, so releasing the native object does not need a
		 * reachable proxy instance.
		 */
		public static native void nativeDestroy(long nativeRef);

		/**
		 * Each private native method takes the handle explicitly as _nativeRef; the public
		 * overrides below supply this.nativeRef, which keeps the handle out of the public API.
		 */
		private native NativeDateComparisonCheck native_getBirthDatesMatch(long _nativeRef);
		private native void native_setBirthDatesMatch(long _nativeRef, NativeDateComparisonCheck value);
		private native NativeStringComparisonCheck native_getDocumentNumbersMatch(long _nativeRef);
		private native void native_setDocumentNumbersMatch(long _nativeRef, NativeStringComparisonCheck value);
		private native NativeDateComparisonCheck native_getExpiryDatesMatch(long _nativeRef);
		private native void native_setExpiryDatesMatch(long _nativeRef, NativeDateComparisonCheck value);
		private native NativeStringComparisonCheck native_getFullNamesMatch(long _nativeRef);
		private native void native_setFullNamesMatch(long _nativeRef, NativeStringComparisonCheck value);
		private native NativeDateComparisonCheck native_getIssueDatesMatch(long _nativeRef);
		private native void native_setIssueDatesMatch(long _nativeRef, NativeDateComparisonCheck value);
		private native NativeStringComparisonCheck native_getIssuingCountryIsoMatch(long _nativeRef);
		private native void native_setIssuingCountryIsoMatch(long _nativeRef, NativeStringComparisonCheck value);
		private native NativeStringComparisonCheck native_getIssuingJurisdictionIsoMatch(long _nativeRef);
		private native void native_setIssuingJurisdictionIsoMatch(long _nativeRef, NativeStringComparisonCheck value);
		private native boolean native_checksPassed(long _nativeRef);
		private native String native_resultDescription(long _nativeRef);
		private native String native_toJson(long _nativeRef);
		private native byte[] native_getMismatchImage(long _nativeRef, IdImageType imageType);
		private native boolean native_getMismatchHighlightingEnabled(long _nativeRef);
		/**
		 * Each override is a one-line forward: it passes this.nativeRef and any argument to the
		 * matching native method and returns the result unchanged, so Java adds no null checks or
		 * validation.
		 */
		@Override
		public NativeDateComparisonCheck getBirthDatesMatch()
		{
			return native_getBirthDatesMatch(this.nativeRef);
		}

		/**
		 * Sends the new check to the native object; Java keeps no copy, so the value can only be
		 * observed again through the getter's native call.
		 */
		@Override
		public void setBirthDatesMatch(NativeDateComparisonCheck value)
		{
			native_setBirthDatesMatch(this.nativeRef, value);
		}

		@Override
		public NativeStringComparisonCheck getDocumentNumbersMatch()
		{
			return native_getDocumentNumbersMatch(this.nativeRef);
		}

		@Override
		public void setDocumentNumbersMatch(NativeStringComparisonCheck value)
		{
			native_setDocumentNumbersMatch(this.nativeRef, value);
		}

		@Override
		public NativeDateComparisonCheck getExpiryDatesMatch()
		{
			return native_getExpiryDatesMatch(this.nativeRef);
		}

		@Override
		public void setExpiryDatesMatch(NativeDateComparisonCheck value)
		{
			native_setExpiryDatesMatch(this.nativeRef, value);
		}

		@Override
		public NativeStringComparisonCheck getFullNamesMatch()
		{
			return native_getFullNamesMatch(this.nativeRef);
		}

		@Override
		public void setFullNamesMatch(NativeStringComparisonCheck value)
		{
			native_setFullNamesMatch(this.nativeRef, value);
		}

		@Override
		public NativeDateComparisonCheck getIssueDatesMatch()
		{
			return native_getIssueDatesMatch(this.nativeRef);
		}

		@Override
		public void setIssueDatesMatch(NativeDateComparisonCheck value)
		{
			native_setIssueDatesMatch(this.nativeRef, value);
		}

		@Override
		public NativeStringComparisonCheck getIssuingCountryIsoMatch()
		{
			return native_getIssuingCountryIsoMatch(this.nativeRef);
		}

		@Override
		public void setIssuingCountryIsoMatch(NativeStringComparisonCheck value)
		{
			native_setIssuingCountryIsoMatch(this.nativeRef, value);
		}

		@Override
		public NativeStringComparisonCheck getIssuingJurisdictionIsoMatch()
		{
			return native_getIssuingJurisdictionIsoMatch(this.nativeRef);
		}

		@Override
		public void setIssuingJurisdictionIsoMatch(NativeStringComparisonCheck value)
		{
			native_setIssuingJurisdictionIsoMatch(this.nativeRef, value);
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
		 * Serialisation happens natively; Java returns the string as given, without parsing it.
		 */
		@Override
		public String toJson()
		{
			return native_toJson(this.nativeRef);
		}

		@Override
		public byte[] getMismatchImage(IdImageType imageType)
		{
			return native_getMismatchImage(this.nativeRef, imageType);
		}

		/**
		 * Read-only on this type: no setter is declared for this flag, so Java code using this
		 * type cannot change it.
		 */
		@Override
		public boolean getMismatchHighlightingEnabled()
		{
			return native_getMismatchHighlightingEnabled(this.nativeRef);
		}
	}
}
