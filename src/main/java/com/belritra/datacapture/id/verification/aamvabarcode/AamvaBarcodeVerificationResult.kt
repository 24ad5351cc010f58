package com.belritra.datacapture.id.verification.aamvabarcode

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.verification.aamvabarcode.NativeAamvaBarcodeVerifierResult

/**
 * The result of verification of a driver's license with content encoded in an AAMVA barcode.
 */
@Mockable
class AamvaBarcodeVerificationResult private constructor(internal val nativeImpl: NativeAamvaBarcodeVerifierResult) {

    /**
     * Returns true if all checks of the AAMVA barcode verification passed.
     */
    @Deprecated("", ReplaceWith("status==AamvaBarcodeVerificationStatus.VERIFIED"))
    val allChecksPassed: Boolean
        get() = nativeImpl.allChecksPassed()

    /**
     * The status of this aggregated result.
     */
    val status: AamvaBarcodeVerificationStatus
        get() = nativeImpl.verificationStatus

    /**
     * Returns a JSON representation of this aamva barcode verification result.
     */
    fun toJson(): String {
        // The JSON shape is produced by the native result, not here.
        return nativeImpl.toJson()
    }

    companion object {

        /**
         * Builds a result from a status alone. The constructor is private, so every instance wraps
         * a native result.
         */
        fun _create(status: AamvaBarcodeVerificationStatus): AamvaBarcodeVerificationResult {
            val nativeImpl = NativeAamvaBarcodeVerifierResult.create(status)
            return forNativeImpl(nativeImpl)
        }

        /**
         * Each call makes a new wrapper, so two results can share one native result.
         */
        internal fun forNativeImpl(nativeImpl: NativeAamvaBarcodeVerifierResult): AamvaBarcodeVerificationResult {
            return AamvaBarcodeVerificationResult(nativeImpl)
        }

    }

}
