package com.belritra.datacapture.id.verification.vizmrz

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.internal.module.verification.vizmrz.NativeVizMrzComparisonResult
import com.belritra.datacapture.id.internal.module.verification.vizmrz.VizMrzDateComparisonCheck
import com.belritra.datacapture.id.internal.module.verification.vizmrz.VizMrzStringComparisonCheck

/**
 * Contains information about the match or non-match of the various attributes between what's
 * represented on the VIZ (Visual Inspection Zone) and MRZ (Machine Readable Zone).
 */
@Mockable
class VizMrzComparisonResult private constructor(
    private val nativeImpl: NativeVizMrzComparisonResult
) {
    /**
     * Returns a comparison of the document number, as presented on the VIZ as compared to the MRZ.
     */
    val documentNumbersMatch: VizMrzComparisonCheck<String?>
        get() = VizMrzStringComparisonCheck.forNativeImpl(nativeImpl.documentNumbersMatch)

    /**
     * Returns a comparison of the full name, as presented on the VIZ as compared to the MRZ.
     */
    val fullNamesMatch: VizMrzComparisonCheck<String?>
        get() = VizMrzStringComparisonCheck.forNativeImpl(nativeImpl.fullNamesMatch)

    /**
     * Returns a comparison of the date of birth, as presented on the VIZ as compared to the MRZ.
     */
    val datesOfBirthMatch: VizMrzComparisonCheck<DateResult?>
        get() = VizMrzDateComparisonCheck.forNativeImpl(nativeImpl.birthDatesMatch)

    /**
     * Returns a comparison of the expiration date, as presented on the VIZ as compared to the MRZ.
     */
    val datesOfExpiryMatch: VizMrzComparisonCheck<DateResult?>
        get() = VizMrzDateComparisonCheck.forNativeImpl(nativeImpl.expiryDatesMatch)

    /**
     * Returns a comparison of the issuing country ISO code, as presented on the VIZ as compared to the MRZ.
     */
    val issuingCountryIsoMatch: VizMrzComparisonCheck<String?>
        get() = VizMrzStringComparisonCheck.forNativeImpl(nativeImpl.issuingCountryIsoMatch)

    /**
     * Returns if the VIZ & MRZ field comparison checks passed or not.
     */
    val checksPassed: Boolean
        get() = nativeImpl.checksPassed()

    /**
     * Returns a textual description that matches the above [checksPassed].
     */
    val resultDescription: String
        get() = nativeImpl.resultDescription()

    /**
     * @suppress
     */
    fun toJson(): String {
        // The JSON text comes straight from the native result, with no formatting on this side.
        return nativeImpl.toJson()
    }

    /**
     * @suppress
     */
    companion object {
        /**
         * This is the only way to build a result, since the constructor is private. Each
         * comparison property reads the native result again on every access and wraps it in a new
         * check object, so repeated reads return distinct wrappers.
         */
        internal fun forNativeImpl(nativeImpl: NativeVizMrzComparisonResult): VizMrzComparisonResult {
            return VizMrzComparisonResult(nativeImpl)
        }
    }
}
