/*
 * Exposes a native VIZ-versus-MRZ date comparison through VizMrzComparisonCheck, converting each
 * side to DateResult. Each property calls into nativeImpl on every read, so nothing is cached
 * here.
 */
package com.belritra.datacapture.id.internal.module.verification.vizmrz

import com.belritra.datacapture.id.data.DateResult
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheck
import com.belritra.datacapture.id.verification.vizmrz.VizMrzComparisonCheckResult

internal class VizMrzDateComparisonCheck private constructor(private val nativeImpl: NativeVizMrzDateComparisonCheck) :
    VizMrzComparisonCheck<DateResult?> {

    /**
     * The second native field is the MRZ side and the first is the VIZ side. A null native value
     * stays null rather than being converted.
     */
    override val mrzValue: DateResult? get() = nativeImpl.getSecondField()?.toDateResult()
    override val vizValue: DateResult? get() = nativeImpl.getFirstField()?.toDateResult()

    override val checkResult: VizMrzComparisonCheckResult get() = nativeImpl.checkResult()

    override val resultDescription: String get() = nativeImpl.resultDescription()

    companion object {

        // This is the only way to build an instance, and @JvmSynthetic hides it from Java callers.
        @JvmSynthetic
        internal fun forNativeImpl(nativeImpl: NativeVizMrzDateComparisonCheck) =
            VizMrzDateComparisonCheck(nativeImpl)
    }
}
