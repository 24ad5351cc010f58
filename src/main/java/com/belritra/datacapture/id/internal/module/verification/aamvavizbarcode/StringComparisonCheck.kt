/*
 * Exposes a native string comparison through ComparisonCheck. Both values pass through unchanged,
 * and every property is read from nativeImpl on each access.
 */
package com.belritra.datacapture.id.internal.module.verification.aamvavizbarcode

import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheck
import com.belritra.datacapture.id.verification.aamvavizbarcode.ComparisonCheckResult

internal class StringComparisonCheck private constructor(private val nativeImpl: NativeStringComparisonCheck) :
    ComparisonCheck<String?> {

    /**
     * The second native field is the barcode side and the first is the VIZ side.
     */
    override val aamvaBarcodeValue: String? get() = nativeImpl.getSecondField()

    override val vizValue: String? get() = nativeImpl.getFirstField()

    override val checkResult: ComparisonCheckResult get() = nativeImpl.checkResult()

    override val resultDescription: String get() = nativeImpl.resultDescription()

    /**
     * Returns the same text as resultDescription, so logging a check prints its native
     * description.
     */
    override fun toString(): String {
        return nativeImpl.resultDescription()
    }

    companion object {

        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeStringComparisonCheck) = StringComparisonCheck(nativeImpl)
    }
}
