package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeChinaOneWayPermitBackMrzResult

class ChinaOneWayPermitBackMrzResult private constructor(
    private val nativeImpl: NativeChinaOneWayPermitBackMrzResult
) {

    val documentCode: String
        get() = nativeImpl.getDocumentCode()

    val capturedMrz: String
        get() = nativeImpl.getCapturedMrz()

    val namesAreTruncated: Boolean
        get() = nativeImpl.getNamesAreTruncated()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null. Because the class is final, it behaves like the
        // javaClass comparison in the sibling results.
        if (other !is ChinaOneWayPermitBackMrzResult) return false
        return documentCode == other.documentCode &&
                namesAreTruncated == other.namesAreTruncated &&
                capturedMrz == other.capturedMrz
    }

    override fun hashCode(): Int {
        // Seeded with 17, so all fields contribute through multiplication, including the first.
        var hashCode = 17
        hashCode = 31 * hashCode + documentCode.hashCode()
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        hashCode = 31 * hashCode + namesAreTruncated.hashCode()
        hashCode = 31 * hashCode + capturedMrz.hashCode()
        return hashCode
    }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeChinaOneWayPermitBackMrzResult
        ): ChinaOneWayPermitBackMrzResult = ChinaOneWayPermitBackMrzResult(nativeImpl)
    }
}
