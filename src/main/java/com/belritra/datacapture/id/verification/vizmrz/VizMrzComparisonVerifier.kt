package com.belritra.datacapture.id.verification.vizmrz

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.internal.module.verification.vizmrz.NativeVizMrzComparisonVerifier

/**
 * An object that verifies the VIZ and MRZ fields on a [com.belritra.datacapture.id.data.CapturedId],
 * and compares them together for further verification.
 */
@Mockable
class VizMrzComparisonVerifier private constructor(
    private val nativeImpl: NativeVizMrzComparisonVerifier
) {
    /**
     * Returns the result of the VIZ and MRZ comparison.
     *
     * @param capturedId The captured ID for verification.
     * @return the result of the VIZ and MRZ comparison.
     */
    fun verify(capturedId: CapturedId): VizMrzComparisonResult {
        // Each call runs the native verifier on the captured ID's native object and wraps the
        // native result it returns.
        return VizMrzComparisonResult.forNativeImpl(nativeImpl.verify(capturedId.nativeImpl))
    }

    companion object {
        /**
         * Creates an instance of VizMrzComparisonVerifier.
         * @param context The data capture context.
         * @return The VizMrzComparisonVerifier.
         */
        @JvmStatic
        fun create(context: DataCaptureContext): VizMrzComparisonVerifier {
            // The context is handed to the native factory as its underlying native object.
            return forNativeImpl(NativeVizMrzComparisonVerifier.create(context._impl()))
        }

        /**
         * Creates an instance of VizMrzComparisonVerifier.
         * @return The VizMrzComparisonVerifier.
         */
        @JvmStatic
        fun create(): VizMrzComparisonVerifier {
            // This uses the same native factory as the context overload, but passes null in place
            // of a context.
            return forNativeImpl(NativeVizMrzComparisonVerifier.create(null))
        }

        /**
         * Internal, so only this module can wrap an existing native verifier.
         */
        internal fun forNativeImpl(
            nativeImpl: NativeVizMrzComparisonVerifier
        ): VizMrzComparisonVerifier {
            return VizMrzComparisonVerifier(nativeImpl)
        }
    }
}
