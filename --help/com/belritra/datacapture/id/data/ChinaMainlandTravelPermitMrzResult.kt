package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeChinaMainlandTravelPermitMrzResult

class ChinaMainlandTravelPermitMrzResult private constructor(
    private val nativeImpl: NativeChinaMainlandTravelPermitMrzResult
) {

    val documentCode: String
        get() = nativeImpl.getDocumentCode()

    val capturedMrz: String
        get() = nativeImpl.getCapturedMrz()

    val personalIdNumber: String
        get() = nativeImpl.getPersonalIdNumber()

    val renewalTimes: Int
        get() = nativeImpl.getRenewalTimes()

    val fullNameSimplifiedChinese: String
        get() = nativeImpl.getFullNameSimplifiedChinese()

    val omittedCharacterCountInGBKName: Int
        get() = nativeImpl.getOmittedCharacterCountInGBKName()

    val omittedNameCount: Int
        get() = nativeImpl.getOmittedNameCount()

    /**
     * The only nullable field. The != in equals treats two nulls as equal.
     */
    val issuingAuthorityCode: String?
        get() = nativeImpl.getIssuingAuthorityCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ChinaMainlandTravelPermitMrzResult
        if (documentCode != other.documentCode) return false
        if (capturedMrz != other.capturedMrz) return false
        if (personalIdNumber != other.personalIdNumber) return false
        if (renewalTimes != other.renewalTimes) return false
        if (fullNameSimplifiedChinese != other.fullNameSimplifiedChinese) return false
        if (omittedCharacterCountInGBKName != other.omittedCharacterCountInGBKName) return false
        if (omittedNameCount != other.omittedNameCount) return false
        if (issuingAuthorityCode != other.issuingAuthorityCode) return false
        return true
    }

    /**
     * Folds the same eight fields that equals compares. Any field added to equals must be added
     * here too, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var hashCode = documentCode.hashCode()
        hashCode = 31 * hashCode + capturedMrz.hashCode()
        hashCode = 31 * hashCode + personalIdNumber.hashCode()
        // Int fields are added as their own value, with no hashCode call. Overflow simply wraps.
        hashCode = 31 * hashCode + renewalTimes
        hashCode = 31 * hashCode + fullNameSimplifiedChinese.hashCode()
        hashCode = 31 * hashCode + omittedCharacterCountInGBKName
        hashCode = 31 * hashCode + omittedNameCount
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a missing
        // issuingAuthorityCode does not throw.
        hashCode = 31 * hashCode + issuingAuthorityCode.hashCode()
        return hashCode
    }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeChinaMainlandTravelPermitMrzResult
        ): ChinaMainlandTravelPermitMrzResult = ChinaMainlandTravelPermitMrzResult(nativeImpl)
    }
}
