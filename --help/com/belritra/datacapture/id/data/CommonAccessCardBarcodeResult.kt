package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeCommonAccessCardBarcodeResult

/**
 * Instances are created only through forNativeImpl, because the constructor is private. Every
 * getter reads from nativeImpl on each call.
 */
class CommonAccessCardBarcodeResult private constructor(
    private val nativeImpl: NativeCommonAccessCardBarcodeResult
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares the exact class, so a null other also returns false here.
        if (other?.javaClass != CommonAccessCardBarcodeResult::class.java) return false

        other as CommonAccessCardBarcodeResult

        // This field list must stay in step with hashCode, because equal objects must give equal
        // hashes.
        if (getVersion() != other.getVersion()) return false
        if (getPersonDesignatorDocument() != other.getPersonDesignatorDocument()) return false
        if (getPersonDesignatorTypeCode() != other.getPersonDesignatorTypeCode()) return false
        if (getEdiPersonIdentifier() != other.getEdiPersonIdentifier()) return false
        if (getPersonnelCategoryCode() != other.getPersonnelCategoryCode()) return false
        if (getBranchOfService() != other.getBranchOfService()) return false
        if (getPersonnelEntitlementConditionType() != other.getPersonnelEntitlementConditionType()) return false
        if (getRank() != other.getRank()) return false
        if (getPayPlanCode() != other.getPayPlanCode()) return false
        if (getPayPlanGradeCode() != other.getPayPlanGradeCode()) return false
        if (getCardInstanceIdentifier() != other.getCardInstanceIdentifier()) return false
        if (getPersonMiddleInitial() != other.getPersonMiddleInitial()) return false

        return true
    }

    fun getBranchOfService(): String {
        return nativeImpl.branchOfService
    }

    fun getCardInstanceIdentifier(): String {
        return nativeImpl.cardInstanceIdentifier
    }

    fun getEdiPersonIdentifier(): String {
        return nativeImpl.ediPersonIdentifier
    }

    fun getPayPlanCode(): String {
        return nativeImpl.payPlanCode
    }

    fun getPayPlanGradeCode(): String {
        return nativeImpl.payPlanGradeCode
    }

    /**
     * This is the only Int field. Int.hashCode returns the value itself.
     */
    fun getPersonDesignatorDocument(): Int {
        return nativeImpl.personDesignatorDocument
    }

    fun getPersonDesignatorTypeCode(): String {
        return nativeImpl.personDesignatorTypeCode
    }

    fun getPersonMiddleInitial(): String {
        return nativeImpl.personMiddleInitial
    }

    fun getPersonnelCategoryCode(): String {
        return nativeImpl.personnelCategoryCode
    }

    fun getPersonnelEntitlementConditionType(): String {
        return nativeImpl.personnelEntitlementConditionType
    }

    fun getRank(): String {
        return nativeImpl.rank
    }

    fun getVersion(): String {
        return nativeImpl.version
    }

    override fun hashCode(): Int {
        // The hash folds fields with a multiplier of 31, in the same order that equals checks
        // them. Int overflow wraps silently, which is acceptable for a hash.
        var result = getVersion().hashCode()
        result = 31 * result + getPersonDesignatorDocument().hashCode()
        result = 31 * result + getPersonDesignatorTypeCode().hashCode()
        result = 31 * result + getEdiPersonIdentifier().hashCode()
        result = 31 * result + getPersonnelCategoryCode().hashCode()
        result = 31 * result + getBranchOfService().hashCode()
        result = 31 * result + getPersonnelEntitlementConditionType().hashCode()
        result = 31 * result + getRank().hashCode()
        result = 31 * result + getPayPlanCode().hashCode()
        result = 31 * result + getPayPlanGradeCode().hashCode()
        result = 31 * result + getCardInstanceIdentifier().hashCode()
        result = 31 * result + getPersonMiddleInitial().hashCode()
        return result
    }

    companion object {
        @JvmSynthetic
        internal fun forNativeImpl(
            nativeImpl: NativeCommonAccessCardBarcodeResult
        ): CommonAccessCardBarcodeResult {
            return CommonAccessCardBarcodeResult(nativeImpl)
        }
    }
}
