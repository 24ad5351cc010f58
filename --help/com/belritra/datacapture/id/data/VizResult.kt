package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.data.NativeVizResult

/**
 * Thin wrapper over NativeVizResult. Every property reads through to the native object on each
 * access, so no value is cached here. Instances come only from forNativeImpl.
 */
@Mockable
class VizResult private constructor(internal val nativeImpl: NativeVizResult) {

    /**
     * The sides of the document that were captured.
     */
    val capturedSides: SupportedSides
        get() = nativeImpl.capturedSides

    /**
     * If the back side of the document is supported for capturing.
     */
    val isBackSideCaptureSupported: Boolean
        get() = nativeImpl.isBackSideCaptureSupported

    /**
     * Additional information parsed from the VIZ.
     */
    val additionalNameInformation: String?
        get() = nativeImpl.additionalNameInformation

    /**
     * Additional address parsed from the VIZ.
     */
    val additionalAddressInformation: String?
        get() = nativeImpl.additionalAddressInformation

    /**
     * The place of birth parsed from the VIZ.
     */
    val placeOfBirth: String?
        get() = nativeImpl.placeOfBirth

    /**
     * The race parsed from the VIZ.
     */
    val race: String?
        get() = nativeImpl.race

    /**
     * The religion parsed from the VIZ.
     */
    val religion: String?
        get() = nativeImpl.religion

    /**
     * The profession parsed from the VIZ.
     */
    val profession: String?
        get() = nativeImpl.profession

    /**
     * The marital status parsed from the VIZ.
     */
    val maritalStatus: String?
        get() = nativeImpl.maritalStatus

    /**
     * The residential status parsed from the VIZ.
     */
    val residentialStatus: String?
        get() = nativeImpl.residentialStatus

    /**
     * The employer parsed from the VIZ.
     */
    val employer: String?
        get() = nativeImpl.employer

    /**
     * The personal id number document field parsed from the VIZ.
     */
    val personalIdNumber: String?
        get() = nativeImpl.personalIdNumber

    /**
     * The document additional number parsed from the VIZ.
     */
    val documentAdditionalNumber: String?
        get() = nativeImpl.documentAdditionalNumber

    /**
     * The issuing jurisdiction parsed from the VIZ.
     */
    val issuingJurisdiction: String?
        get() = nativeImpl.issuingJurisdiction

    /**
     * The issuing jurisdiction ISO code as specified in ISO 3166-1 alpha-3 (for Countries) and ISO 3166-2 (for
     * States/Provinces/Subdivisions). Parsed from the VIZ.
     */
    val issuingJurisdictionIso: String?
        get() = nativeImpl.issuingJurisdictionIso

    /**
     * The issuing authority parsed from the VIZ.
     */
    val issuingAuthority: String?
        get() = nativeImpl.issuingAuthority

    /**
     * The blood type parsed from the VIZ.
     */
    val bloodType: String?
        get() = nativeImpl.bloodType

    /**
     * The sponsor parsed from the VIZ.
     */
    val sponsor: String?
        get() = nativeImpl.sponsor

    /**
     * The mother's name parsed from the VIZ.
     */
    val mothersName: String?
        get() = nativeImpl.mothersName

    /**
     * The name of the father parsed from the VIZ.
     */
    val fathersName: String?
        get() = nativeImpl.fathersName

    /**
     * The driving license details captured on the Driving License VIZ.
     */
    val drivingLicenseDetails: DrivingLicenseDetails?
        get() = nativeImpl.drivingLicenseDetails?.let { DrivingLicenseDetails.forNativeImpl(it) }

    /**
     * The first name on the VIZ.
     */
    val firstName: String?
        get() = nativeImpl.firstName

    /**
     * The last name on the VIZ.
     */
    val lastName: String?
        get() = nativeImpl.lastName

    /**
     * The secondary last name on the VIZ.
     */
    val secondaryLastName: String?
        get() = nativeImpl.secondaryLastName

    /**
     * The full name of the document.
     */
    val fullName: String
        get() = nativeImpl.fullName

    /**
     * Checks whether this object is equal to the specified object.
     *
     * @param other The object to compare this object to.
     * @return True if they are two equal [VizResult], false in any other case.
     */
    override fun equals(other: Any?): Boolean =
        when {
            // Equality is by the value of every exposed property, not by the wrapped native
            // object. Two wrappers of different native results with identical fields are equal.
            this === other -> true
            other !is VizResult -> false
            // Each comparison re-reads both native objects, so a full match costs 25 property
            // reads per side.
            capturedSides != other.capturedSides -> false
            isBackSideCaptureSupported != other.isBackSideCaptureSupported -> false
            additionalAddressInformation != other.additionalAddressInformation -> false
            additionalNameInformation != other.additionalNameInformation -> false
            placeOfBirth != other.placeOfBirth -> false
            race != other.race -> false
            religion != other.religion -> false
            profession != other.profession -> false
            maritalStatus != other.maritalStatus -> false
            residentialStatus != other.residentialStatus -> false
            employer != other.employer -> false
            personalIdNumber != other.personalIdNumber -> false
            documentAdditionalNumber != other.documentAdditionalNumber -> false
            issuingJurisdiction != other.issuingJurisdiction -> false
            issuingJurisdictionIso != other.issuingJurisdictionIso -> false
            issuingAuthority != other.issuingAuthority -> false
            bloodType != other.bloodType -> false
            sponsor != other.sponsor -> false
            mothersName != other.mothersName -> false
            fathersName != other.fathersName -> false
            // Compared via DrivingLicenseDetails.equals. Null on both sides counts as equal; null
            // on only one side does not.
            drivingLicenseDetails != other.drivingLicenseDetails -> false
            firstName != other.firstName -> false
            lastName != other.lastName -> false
            secondaryLastName != other.secondaryLastName -> false
            fullName != other.fullName -> false
            else -> true
        }

    /**
     * Must cover exactly the properties equals compares, so equal results hash alike. A property
     * added to one needs adding to the other. The field order differs from equals, which is
     * harmless. After the first step, result is 17 * 31 + capturedSides.hashCode(), which is 527
     * plus that hash. Int overflow just wraps.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + capturedSides.hashCode()
        result = 31 * result + isBackSideCaptureSupported.hashCode()
        // A null field contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (additionalNameInformation?.hashCode() ?: 0)
        result = 31 * result + (additionalAddressInformation?.hashCode() ?: 0)
        result = 31 * result + (placeOfBirth?.hashCode() ?: 0)
        result = 31 * result + (race?.hashCode() ?: 0)
        result = 31 * result + (religion?.hashCode() ?: 0)
        result = 31 * result + (profession?.hashCode() ?: 0)
        result = 31 * result + (maritalStatus?.hashCode() ?: 0)
        result = 31 * result + (residentialStatus?.hashCode() ?: 0)
        result = 31 * result + (employer?.hashCode() ?: 0)
        result = 31 * result + (personalIdNumber?.hashCode() ?: 0)
        result = 31 * result + (documentAdditionalNumber?.hashCode() ?: 0)
        result = 31 * result + (issuingJurisdiction?.hashCode() ?: 0)
        result = 31 * result + (issuingJurisdictionIso?.hashCode() ?: 0)
        result = 31 * result + (issuingAuthority?.hashCode() ?: 0)
        result = 31 * result + (bloodType?.hashCode() ?: 0)
        result = 31 * result + (sponsor?.hashCode() ?: 0)
        result = 31 * result + (mothersName?.hashCode() ?: 0)
        result = 31 * result + (fathersName?.hashCode() ?: 0)
        result = 31 * result + (drivingLicenseDetails?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (secondaryLastName?.hashCode() ?: 0)
        // fullName is non-null, so it needs no null fallback.
        result = 31 * result + (fullName.hashCode())
        return result
    }

    companion object {
        /**
         * Internal, so only this module can wrap a native result, and the constructor stays
         * private.
         */
        internal fun forNativeImpl(nativeImpl: NativeVizResult): VizResult =
            VizResult(nativeImpl)
    }
}
