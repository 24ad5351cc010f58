package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeSouthAfricaDlBarcodeResult

/**
 * The captured data of the south african DL barcode document.
 */
class SouthAfricaDlBarcodeResult private constructor(
    private val nativeImpl: NativeSouthAfricaDlBarcodeResult
) {
    /**
     * The version number of the document.
     */
    val version: Int
        get() = nativeImpl.version

    /**
     * ISO 3166 country code of the country of issue, e.g. "ZAF".
     */
    val licenseCountryOfIssue: String
        get() = nativeImpl.licenseCountryOfIssue

    /**
     * The personal identification number of the document's bearer.
     */
    val personalIdNumber: String
        get() = nativeImpl.personalIdNumber

    /**
     * The type of the personal identification number.
     */
    val personalIdNumberType: String
        get() = nativeImpl.personalIdNumberType

    /**
     * The document issue number, e.g. "12".
     */
    val documentCopy: Int
        get() = nativeImpl.documentCopy

    /**
     * The individual vehicle restrictions.
     */
    val vehicleRestrictions: List<VehicleRestriction>
        get() = nativeImpl.vehicleRestrictions.map {
            // Each read of this property maps the native list again, building a new list of new
            // wrappers.
            VehicleRestriction.forNativeImpl(it)
        }

    /**
     * The list of driver restriction codes.
     */
    val driverRestrictionCodes: List<Int>
        get() = nativeImpl.driverRestrictionCodes

    /**
     * The professional driving permit, if any.
     */
    val professionalDrivingPermit: ProfessionalDrivingPermit?
        get() = nativeImpl.professionalDrivingPermit?.let { ProfessionalDrivingPermit.forNativeImpl(it) }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeSouthAfricaDlBarcodeResult
        ): SouthAfricaDlBarcodeResult {
            return SouthAfricaDlBarcodeResult(nativeImpl)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SouthAfricaDlBarcodeResult) return false

        // Each getter reads from the native object on every call, so this compares current values,
        // not wrapper identity. The two lists compare element by element, in order.
        return this.version == other.version &&
                this.licenseCountryOfIssue == other.licenseCountryOfIssue &&
                this.personalIdNumber == other.personalIdNumber &&
                this.personalIdNumberType == other.personalIdNumberType &&
                this.documentCopy == other.documentCopy &&
                this.professionalDrivingPermit == other.professionalDrivingPermit &&
                this.vehicleRestrictions == other.vehicleRestrictions &&
                this.driverRestrictionCodes == other.driverRestrictionCodes
    }

    /**
     * The hash starts at 17 and multiplies by 31 at each step. Int overflow wraps around. For
     * example, the first step gives 527 plus version, since an Int hashes to its own value.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + version.hashCode()
        result = 31 * result + licenseCountryOfIssue.hashCode()
        result = 31 * result + personalIdNumber.hashCode()
        result = 31 * result + personalIdNumberType.hashCode()
        result = 31 * result + documentCopy.hashCode()
        // A missing permit adds 0, so two results without a permit agree on this step, as they do
        // in equals.
        result = 31 * result + (professionalDrivingPermit?.hashCode() ?: 0)
        result = 31 * result + vehicleRestrictions.hashCode()
        result = 31 * result + driverRestrictionCodes.hashCode()
        return result
    }
}
