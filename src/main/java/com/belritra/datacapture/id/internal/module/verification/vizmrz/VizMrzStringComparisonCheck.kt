/*
 * Exposes a native VIZ-versus-MRZ string comparison through VizMrzComparisonCheck. Both values
 * pass through unchanged, and every property is read from nativeImpl on each access.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz

import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheck
import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheckResult

internal class VizMrzStringComparisonCheck private constructor(private val nativeImpl: NativeVizMrzStringComparisonCheck) :
    VizMrzComparisonCheck<String?> {

    /**
     * The second native field is the MRZ side and the first is the VIZ side.
     */
    override val mrzValue: String? get() = nativeImpl.getSecondField()

    override val vizValue: String? get() = nativeImpl.getFirstField()

    override val checkResult: VizMrzComparisonCheckResult get() = nativeImpl.checkResult()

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
        internal fun forNativeImpl(nativeImpl: NativeVizMrzStringComparisonCheck) = VizMrzStringComparisonCheck(nativeImpl)
    }
}
