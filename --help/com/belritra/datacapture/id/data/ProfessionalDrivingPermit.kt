package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeProfessionalDrivingPermit
import com.belritra.datacapture.id.internal.module.toDateResult

class ProfessionalDrivingPermit private constructor(private val nativeImpl: NativeProfessionalDrivingPermit) {
    
    /**
     * Expiry is mandatory here, unlike in DrivingLicenseCategory, where it may be null.
     */
    fun getDateOfExpiry(): DateResult {
        return nativeImpl.dateOfExpiry.toDateResult()
    }
    
    fun getCodes(): List<String> {
        return nativeImpl.codes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfessionalDrivingPermit) return false
        // Codes are compared as an ordered list, so the same codes in another order are unequal.
        return getDateOfExpiry() == other.getDateOfExpiry() && getCodes() == other.getCodes()
    }

    override fun hashCode(): Int {
        // The hash is seeded with 17 and then folded with 31, in the same order that equals checks
        // the fields.
        var result = 17
        result = 31 * result + getDateOfExpiry().hashCode()
        result = 31 * result + getCodes().hashCode()
        return result
    }
    
    companion object {
        @JvmSynthetic
        internal fun forNativeImpl(
            nativeImpl: NativeProfessionalDrivingPermit
        ): ProfessionalDrivingPermit {
            return ProfessionalDrivingPermit(nativeImpl)
        }
    }
}
