package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseCategory
import com.belritra.datacapture.id.internal.module.toDateResult

/**
 * Both dates are optional, and only the code is always present.
 */
class DrivingLicenseCategory private constructor(private val nativeImpl: NativeDrivingLicenseCategory) {
    
    fun getCode(): String {
        return nativeImpl.code
    }
    
    fun getDateOfExpiry(): DateResult? {
        return nativeImpl.dateOfExpiry?.toDateResult()
    }
    
    fun getDateOfIssue(): DateResult? {
        return nativeImpl.dateOfIssue?.toDateResult()
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrivingLicenseCategory) return false
        // Dates are compared by DateResult.equals, which checks day, month and year rather than
        // identity.
        return getCode() == other.getCode() && getDateOfIssue() == other.getDateOfIssue() && getDateOfExpiry() == other.getDateOfExpiry()
    }
    
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + getCode().hashCode()
        // A missing date contributes 0 to the hash.
        result = 31 * result + (getDateOfIssue()?.hashCode() ?: 0)
        result = 31 * result + (getDateOfExpiry()?.hashCode() ?: 0)
        return result
    }
    
    companion object {
        @JvmSynthetic
        internal fun forNativeImpl(
            nativeImpl: NativeDrivingLicenseCategory
        ): DrivingLicenseCategory {
            return DrivingLicenseCategory(nativeImpl)
        }
    }
}
