/*
 * Builds a comparison verifier over a native implementation, with or without a data capture
 * context, and runs the comparison for a captured ID. Unlike the barcode verifier, verify here
 * returns its result directly instead of through a task.
 */
package com.belritra.datacapture.id.verification.aamvavizbarcode

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode.NativeAamvaVizBarcodeComparisonVerifier

@Mockable
class AamvaVizBarcodeComparisonVerifier private constructor(
    private val nativeImpl: NativeAamvaVizBarcodeComparisonVerifier
) {

    companion object {

        @JvmStatic
        fun create(context: DataCaptureContext): AamvaVizBarcodeComparisonVerifier {
            val nativeImpl = NativeAamvaVizBarcodeComparisonVerifier.create(context._impl())
            return forNativeImpl(nativeImpl)
        }

        @JvmStatic
        fun create(): AamvaVizBarcodeComparisonVerifier {
            // Passes a null context to the native factory, so this verifier can be made without
            // any DataCaptureContext.
            val nativeImpl = NativeAamvaVizBarcodeComparisonVerifier.create(null)
            return forNativeImpl(nativeImpl)
        }

        internal fun forNativeImpl(nativeImpl: NativeAamvaVizBarcodeComparisonVerifier) =
            AamvaVizBarcodeComparisonVerifier(nativeImpl)
    }

    fun verify(capturedId: CapturedId): AamvaVizBarcodeComparisonResult {
        return AamvaVizBarcodeComparisonResult.forNativeImpl(
            nativeImpl.verify(capturedId.nativeImpl)
        )
    }
}
