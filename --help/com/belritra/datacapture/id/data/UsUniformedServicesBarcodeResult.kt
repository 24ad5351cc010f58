package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeUsUniformedServicesBarcodeResult

/**
 * Result object containing the information extracted from a US uniformed services
 * barcode.
 */
class UsUniformedServicesBarcodeResult
/**
 * Holds no state of its own. Every property reads through nativeImpl on each access, and the date
 * properties build a new DateResult each time. Instances come only from code in this module, since
 * the constructor is internal.
 */
internal constructor(private val nativeImpl: NativeUsUniformedServicesBarcodeResult) {
    // Two results are equal when all listed properties match, even if they wrap different
    // nativeImpl objects. The wrapped object itself is never compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only this exact type.
        if (other !is UsUniformedServicesBarcodeResult) return false

        // This list and the one in hashCode must name the same properties. Adding one here without
        // adding it there breaks the rule that equal results have equal hashes. Nullable
        // properties count as equal when both are null, and the two CHAMPUS dates rely on
        // DateResult equality.
        return version == other.version &&
            sponsorFlag == other.sponsorFlag &&
            personDesignatorDocument == other.personDesignatorDocument &&
            familySequenceNumber == other.familySequenceNumber &&
            deersDependentSuffixCode == other.deersDependentSuffixCode &&
            deersDependentSuffixDescription == other.deersDependentSuffixDescription &&
            height == other.height &&
            weight == other.weight &&
            hairColor == other.hairColor &&
            eyeColor == other.eyeColor &&
            directCareFlagCode == other.directCareFlagCode &&
            directCareFlagDescription == other.directCareFlagDescription &&
            civilianHealthCareFlagCode == other.civilianHealthCareFlagCode &&
            civilianHealthCareFlagDescription == other.civilianHealthCareFlagDescription &&
            commissaryFlagCode == other.commissaryFlagCode &&
            commissaryFlagDescription == other.commissaryFlagDescription &&
            mwrFlagCode == other.mwrFlagCode &&
            mwrFlagDescription == other.mwrFlagDescription &&
            exchangeFlagCode == other.exchangeFlagCode &&
            exchangeFlagDescription == other.exchangeFlagDescription &&
            champusEffectiveDate == other.champusEffectiveDate &&
            champusExpiryDate == other.champusExpiryDate &&
            formNumber == other.formNumber &&
            securityCode == other.securityCode &&
            serviceCode == other.serviceCode &&
            statusCode == other.statusCode &&
            statusCodeDescription == other.statusCodeDescription &&
            branchOfService == other.branchOfService &&
            rank == other.rank &&
            payGrade == other.payGrade &&
            sponsorName == other.sponsorName &&
            sponsorPersonDesignatorIdentifier == other.sponsorPersonDesignatorIdentifier &&
            relationshipCode == other.relationshipCode &&
            relationshipDescription == other.relationshipDescription &&
            jpegData == other.jpegData &&
            genevaConventionCategory == other.genevaConventionCategory &&
            bloodType == other.bloodType
    }

    // Reads every property through nativeImpl, so one call costs as many reads as there are
    // fields. Keeping such results in a hashed set or map repeats all of these reads on each hash.
    override fun hashCode(): Int {
        // Starts at 17, then folds in each field as 31 * result + hash. With version 3, the first
        // step gives 31 * 17 + 3 = 530. Int overflow wraps silently and only changes the hash
        // value.
        var result = 17
        result = 31 * result + version.hashCode()
        result = 31 * result + sponsorFlag.hashCode()
        result = 31 * result + personDesignatorDocument.hashCode()
        result = 31 * result + familySequenceNumber.hashCode()
        result = 31 * result + deersDependentSuffixCode.hashCode()
        result = 31 * result + deersDependentSuffixDescription.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + hairColor.hashCode()
        result = 31 * result + eyeColor.hashCode()
        result = 31 * result + directCareFlagCode.hashCode()
        result = 31 * result + directCareFlagDescription.hashCode()
        result = 31 * result + civilianHealthCareFlagCode.hashCode()
        result = 31 * result + civilianHealthCareFlagDescription.hashCode()
        result = 31 * result + commissaryFlagCode.hashCode()
        result = 31 * result + commissaryFlagDescription.hashCode()
        result = 31 * result + mwrFlagCode.hashCode()
        result = 31 * result + mwrFlagDescription.hashCode()
        result = 31 * result + exchangeFlagCode.hashCode()
        result = 31 * result + exchangeFlagDescription.hashCode()
        // A null field adds 0, which matches equals, where two nulls count as equal.
        result = 31 * result + (champusEffectiveDate?.hashCode() ?: 0)
        result = 31 * result + (champusExpiryDate?.hashCode() ?: 0)
        result = 31 * result + formNumber.hashCode()
        result = 31 * result + securityCode.hashCode()
        result = 31 * result + serviceCode.hashCode()
        result = 31 * result + statusCode.hashCode()
        result = 31 * result + statusCodeDescription.hashCode()
        result = 31 * result + branchOfService.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + (payGrade?.hashCode() ?: 0)
        result = 31 * result + (sponsorName?.hashCode() ?: 0)
        result = 31 * result + (sponsorPersonDesignatorIdentifier?.hashCode() ?: 0)
        result = 31 * result + (relationshipCode?.hashCode() ?: 0)
        result = 31 * result + (relationshipDescription?.hashCode() ?: 0)
        // jpegData is a String, so both the hash and the equality check follow its content.
        result = 31 * result + (jpegData?.hashCode() ?: 0)
        result = 31 * result + (genevaConventionCategory?.hashCode() ?: 0)
        result = 31 * result + (bloodType?.hashCode() ?: 0)
        return result
    }

    /**
     * Version number.
     */
    val version: Int
        get() = nativeImpl.version

    /**
     * Sponsor status flag.
     */
    val sponsorFlag: String
        get() = nativeImpl.sponsorFlag

    /**
     * Person designator of the document.
     */
    val personDesignatorDocument: Int
        get() = nativeImpl.personDesignatorDocument

    /**
     * Family sequence number.
     */
    val familySequenceNumber: Int
        get() = nativeImpl.familySequenceNumber

    /**
     * DEERS dependent suffix code.
     */
    val deersDependentSuffixCode: Int
        get() = nativeImpl.deersDependentSuffixCode

    /**
     * DEERS dependent suffix description.
     */
    val deersDependentSuffixDescription: String
        get() = nativeImpl.deersDependentSuffixDescription

    /**
     * Height.
     */
    val height: Int
        get() = nativeImpl.height

    /**
     * Weight.
     */
    val weight: Int
        get() = nativeImpl.weight

    /**
     * Hair color.
     */
    val hairColor: String
        get() = nativeImpl.hairColor

    /**
     * Eye color.
     */
    val eyeColor: String
        get() = nativeImpl.eyeColor

    /**
     * Direct care flag code.
     */
    val directCareFlagCode: String
        get() = nativeImpl.directCareFlagCode

    /**
     * Direct care flag description.
     */
    val directCareFlagDescription: String
        get() = nativeImpl.directCareFlagDescription

    /**
     * Civilian Health Care flag code.
     */
    val civilianHealthCareFlagCode: String
        get() = nativeImpl.civilianHealthCareFlagCode

    /**
     * Civilian Health Care flag description.
     */
    val civilianHealthCareFlagDescription: String
        get() = nativeImpl.civilianHealthCareFlagDescription

    /**
     * Commissary flag code.
     */
    val commissaryFlagCode: String
        get() = nativeImpl.commissaryFlagCode

    /**
     * Commissary flag description.
     */
    val commissaryFlagDescription: String
        get() = nativeImpl.commissaryFlagDescription

    /**
     * MWR flag code.
     */
    val mwrFlagCode: String
        get() = nativeImpl.mwrFlagCode

    /**
     * MWR flag description.
     */
    val mwrFlagDescription: String
        get() = nativeImpl.mwrFlagDescription

    /**
     * Exchange flag code.
     */
    val exchangeFlagCode: String
        get() = nativeImpl.exchangeFlagCode

    /**
     * Exchange flag description.
     */
    val exchangeFlagDescription: String
        get() = nativeImpl.exchangeFlagDescription

    /**
     * CHAMPUS effective date.
     */
    val champusEffectiveDate: DateResult?
        get() = nativeImpl.champusEffectiveDate?.toDateResult()

    /**
     * CHAMPUS expiry date.
     */
    val champusExpiryDate: DateResult?
        get() = nativeImpl.champusExpiryDate?.toDateResult()

    /**
     * Form number.
     */
    val formNumber: String
        get() = nativeImpl.formNumber

    /**
     * Security code.
     */
    val securityCode: String
        get() = nativeImpl.securityCode

    /**
     * Service code.
     */
    val serviceCode: String
        get() = nativeImpl.serviceCode

    /**
     * Status code.
     */
    val statusCode: String
        get() = nativeImpl.statusCode

    /**
     * Status code description.
     */
    val statusCodeDescription: String
        get() = nativeImpl.statusCodeDescription

    /**
     * Branch of service.
     */
    val branchOfService: String
        get() = nativeImpl.branchOfService

    /**
     * Rank.
     */
    val rank: String
        get() = nativeImpl.rank

    /**
     * Pay grade.
     */
    val payGrade: String?
        get() = nativeImpl.payGrade

    /**
     * Sponsor name.
     */
    val sponsorName: String?
        get() = nativeImpl.sponsorName

    /**
     * Sponsor's Person Designator identifier.
     */
    val sponsorPersonDesignatorIdentifier: Int?
        get() = nativeImpl.sponsorPersonDesignatorIdentifier

    /**
     * Relationship code.
     */
    val relationshipCode: String?
        get() = nativeImpl.relationshipCode

    /**
     * Relationship description.
     */
    val relationshipDescription: String?
        get() = nativeImpl.relationshipDescription

    /**
     * JPEG data of the picture.
     */
    val jpegData: String?
        get() = nativeImpl.jpegData

    /**
     * Geneva Convention category.
     */
    val genevaConventionCategory: String?
        get() = nativeImpl.genevaConventionCategory

    /**
     * Blood type.
     */
    val bloodType: String?
        get() = nativeImpl.bloodType

    companion object {
        /**
         * Module-internal factory. The result keeps the given nativeImpl and reads from it later,
         * so what it reports follows that object.
         */
        internal fun forNativeImpl(
            nativeImpl: NativeUsUniformedServicesBarcodeResult
        ): UsUniformedServicesBarcodeResult = UsUniformedServicesBarcodeResult(nativeImpl)
    }
}
