package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeChinaExitEntryPermitMrzResult

/**
 * Immutable view over a native result. Each property read calls into nativeImpl and nothing is
 * stored here, so equality reflects the native values at the time of the call.
 */
class ChinaExitEntryPermitMrzResult private constructor(
    private val nativeImpl: NativeChinaExitEntryPermitMrzResult
) {

    val documentCode: String
        get() = nativeImpl.getDocumentCode()

    val capturedMrz: String
        get() = nativeImpl.getCapturedMrz()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes. Since the class is final, this matches an is-check and
        // returns false for null.
        if (other == null || javaClass != other.javaClass) return false
        other as ChinaExitEntryPermitMrzResult
        if (documentCode != other.documentCode) return false
        if (capturedMrz != other.capturedMrz) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal results always hash alike.
     */
    override fun hashCode(): Int {
        var hashCode = documentCode.hashCode()
        hashCode = 31 * hashCode + capturedMrz.hashCode()
        return hashCode
    }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeChinaExitEntryPermitMrzResult
        ): ChinaExitEntryPermitMrzResult = ChinaExitEntryPermitMrzResult(nativeImpl)
    }
}
