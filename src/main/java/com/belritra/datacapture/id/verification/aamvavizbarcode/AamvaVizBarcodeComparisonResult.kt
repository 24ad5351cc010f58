/*
 * Wraps a native comparison of a captured ID's barcode and VIZ values. It exposes each field
 * check, the overall pass flag, a description, JSON and a decoded front mismatch image. Each check
 * getter builds a fresh wrapper around the native check on every access. The mismatch image is
 * decoded once and cached.
 */
package com.belritra.datacapture.id.verification.aamvavizbarcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.data.IdImageType
import com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode.DateComparisonCheck
import com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode.NativeAamvaVizBarcodeComparisonResult
import com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode.StringComparisonCheck

@Mockable
class AamvaVizBarcodeComparisonResult private constructor(
    private val nativeImpl: NativeAamvaVizBarcodeComparisonResult
) {

    companion object {

        internal fun forNativeImpl(
            nativeImpl: NativeAamvaVizBarcodeComparisonResult
        ): AamvaVizBarcodeComparisonResult = AamvaVizBarcodeComparisonResult(nativeImpl)
    }

    /**
     * Decoded lazily on first access and then reused. It is null when the native side returns no
     * bytes for the front image, or when BitmapFactory cannot decode the bytes it gets.
     */
    private val frontMismatchBitmap by lazy {
        nativeImpl.getMismatchImage(IdImageType.ID_FRONT)?.let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
    }

    /**
     * Not cached: every read wraps the native check again, so two reads give two distinct objects.
     */
    val datesOfBirthMatch: ComparisonCheck<DateResult>
        get() = DateComparisonCheck.forNativeImpl(nativeImpl.birthDatesMatch)

    val datesOfExpiryMatch: ComparisonCheck<DateResult>
        get() = DateComparisonCheck.forNativeImpl(nativeImpl.expiryDatesMatch)

    val datesOfIssueMatch: ComparisonCheck<DateResult>
        get() = DateComparisonCheck.forNativeImpl(nativeImpl.issueDatesMatch)

    val documentNumbersMatch: ComparisonCheck<String?>
        get() = StringComparisonCheck.forNativeImpl(nativeImpl.documentNumbersMatch)

    val fullNamesMatch: ComparisonCheck<String?>
        get() = StringComparisonCheck.forNativeImpl(nativeImpl.fullNamesMatch)

    val issuingCountryIsoMatch: ComparisonCheck<String?>
        get() = StringComparisonCheck.forNativeImpl(nativeImpl.issuingCountryIsoMatch)

    val issuingJurisdictionIsoMatch: ComparisonCheck<String?>
        get() = StringComparisonCheck.forNativeImpl(nativeImpl.issuingJurisdictionIsoMatch)

    /**
     * Returns the same Bitmap instance on every read, because it comes from the lazy field above.
     */
    val frontMismatchImage: Bitmap?
        get() = frontMismatchBitmap

    val checksPassed: Boolean
        get() = nativeImpl.checksPassed()

    val mismatchHighlightingEnabled: Boolean
        get() = nativeImpl.mismatchHighlightingEnabled

    val resultDescription: String
        get() = nativeImpl.resultDescription()

    fun toJson(): String = nativeImpl.toJson()
}
