package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode

import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheck
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult

/**
 * Adapts a native date check to ComparisonCheck. The private constructor makes forNativeImpl the
 * only way to build one.
 */
internal class DateComparisonCheck private constructor(private val nativeImpl: NativeDateComparisonCheck) :
    ComparisonCheck<DateResult> {

    /**
     * The barcode value is the native second field and the VIZ value is the first. A null field
     * stays null and is not converted.
     */
    override fun getAamvaBarcodeValue(): DateResult? = nativeImpl.getSecondField()?.toDateResult()

    override fun getVizValue(): DateResult? = nativeImpl.getFirstField()?.toDateResult()

    override fun getCheckResult(): ComparisonCheckResult = nativeImpl.checkResult()

    override fun getResultDescription(): String = nativeImpl.resultDescription()

    companion object {

        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeDateComparisonCheck) =
            DateComparisonCheck(nativeImpl)
    }
}
