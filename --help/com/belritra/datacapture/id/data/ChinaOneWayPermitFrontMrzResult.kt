package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeChinaOneWayPermitFrontMrzResult

class ChinaOneWayPermitFrontMrzResult private constructor(
    private val nativeImpl: NativeChinaOneWayPermitFrontMrzResult
) {

    val documentCode: String
        get() = nativeImpl.getDocumentCode()

    val fullNameSimplifiedChinese: String
        get() = nativeImpl.getFullNameSimplifiedChinese()

    val capturedMrz: String
        get() = nativeImpl.getCapturedMrz()

    /**
     * Equality covers exactly the three fields that hashCode folds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ChinaOneWayPermitFrontMrzResult
        if (documentCode != other.documentCode) return false
        if (fullNameSimplifiedChinese != other.fullNameSimplifiedChinese) return false
        if (capturedMrz != other.capturedMrz) return false
        return true
    }

    override fun hashCode(): Int {
        // The 17 seed is multiplied by 31 three times. If every field hash were 0, the result
        // would be 17 * 29791 = 506447. Larger values wrap on Int overflow.
        var hashCode = 17
        hashCode = 31 * hashCode + documentCode.hashCode()
        hashCode = 31 * hashCode + fullNameSimplifiedChinese.hashCode()
        hashCode = 31 * hashCode + capturedMrz.hashCode()
        return hashCode
    }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeChinaOneWayPermitFrontMrzResult
        ): ChinaOneWayPermitFrontMrzResult = ChinaOneWayPermitFrontMrzResult(nativeImpl)
    }
}
