package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeDrivingLicenseDetails

class DrivingLicenseDetails private constructor(private val nativeImpl: NativeDrivingLicenseDetails) {
    
    fun getDrivingLicenseCategories(): List<DrivingLicenseCategory> {
        // Each native category is wrapped on every call. List equality then compares the
        // categories element by element, so order matters.
        return nativeImpl.drivingLicenseCategories.map { DrivingLicenseCategory.forNativeImpl(it) }
    }
    
    fun getRestrictions(): String? {
        return nativeImpl.restrictions
    }
    
    fun getEndorsements(): String? {
        return nativeImpl.endorsements
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrivingLicenseDetails) return false
        // Restrictions and endorsements may be null, and two nulls compare equal.
        return getDrivingLicenseCategories() == other.getDrivingLicenseCategories() && getRestrictions() == other.getRestrictions() && getEndorsements() == other.getEndorsements()
    }
    
    override fun hashCode(): Int {
        var result = 17
        // List.hashCode combines element hashes in order, which is consistent with the
        // element-wise equals.
        result = 31 * result + getDrivingLicenseCategories().hashCode()
        result = 31 * result + (getRestrictions()?.hashCode() ?: 0)
        result = 31 * result + (getEndorsements()?.hashCode() ?: 0)
        return result
    }
    
    companion object {
        @JvmSynthetic
        internal fun forNativeImpl(
            nativeImpl: NativeDrivingLicenseDetails
        ): DrivingLicenseDetails {
            return DrivingLicenseDetails(nativeImpl)
        }
    }
}
