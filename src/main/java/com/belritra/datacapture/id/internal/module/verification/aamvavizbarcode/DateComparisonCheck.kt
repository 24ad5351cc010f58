/*
 * Exposes a native date comparison through the ComparisonCheck interface, converting each side to
 * DateResult. Every property calls into nativeImpl on each read, so nothing is cached here.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode

import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheck
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult

internal class DateComparisonCheck private constructor(private val nativeImpl: NativeDateComparisonCheck) :
    ComparisonCheck<DateResult> {

    /**
     * The native second field is the AAMVA barcode side and the first field is the VIZ side. A
     * null native value stays null instead of being converted.
     */
    override val aamvaBarcodeValue: DateResult? get() = nativeImpl.getSecondField()?.toDateResult()

    override val vizValue: DateResult? get() = nativeImpl.getFirstField()?.toDateResult()

    override val checkResult: ComparisonCheckResult get() = nativeImpl.checkResult()

    override val resultDescription: String get() = nativeImpl.resultDescription()

    companion object {

        // This is the only way to build an instance, and @JvmSynthetic hides it from Java callers.
        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeDateComparisonCheck) =
            DateComparisonCheck(nativeImpl)
    }
}
