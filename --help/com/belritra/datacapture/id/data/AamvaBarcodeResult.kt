package com.belritra.datacapture.id.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.data.NativeAamvaBarcodeResult
import com.belritra.datacapture.id.internal.module.toDateResult

/**
 * The result of a AAMVA barcode capture containing all the data extracted from the document.
 *
 * @property aamvaVersion The AAMVA version of the document parsed.
 * @property jurisdictionVersion The jurisdiction specific version of the document parsed.
 * @property iin The issuer identification number.
 * @property isRealId Checks if the document is from a real ID jurisdiction.
 * @property issuingJurisdiction The issuing jurisdiction of the document.
 * @property issuingJurisdictionIso The issuing jurisdiction ISO code.
 * @property eyeColor The eye color.
 * @property hairColor The hair color.
 * @property heightInch The height in inches.
 * @property heightCm The height in centimeters. This property is not normative AAMVA data element.
 * @property weightLbs The weight in pounds.
 * @property weightKg The weight in kilograms.
 * This property is not normative AAMVA data element.
 * @property placeOfBirth The place of birth.
 * @property race The race or ethnicity of the card holder.
 * @property documentDiscriminatorNumber The issuer-specific serial number of the card.
 * @property vehicleClass The vehicle class code.
 * @property restrictionsCode The restrictions code.
 * @property endorsementsCode The endorsements code.
 * @property cardRevisionDate The card revision date.
 * @property firstNameWithoutMiddleName The card holder's firstName without possible middle name.
 *
 * @see [middleName].
 *
 * @property middleName The card holder's middle name.
 * @property driverNameSuffix The driver name suffix.
 * @property driverNamePrefix The driver name prefix.
 * @property lastNameTruncation Indicates whether the card holder's last name was truncated.
 * @property firstNameTruncation Indicates whether the card holder's first name was truncated.
 * @property middleNameTruncation Indicates whether the card holder's middle name was truncated.
 * @property aliasFamilyName The card holder's alias last name.
 * @property aliasGivenName The card holder's alias first name.
 * @property aliasSuffixName The card holder's alias name suffix.
 * @property barcodeDataElements The raw data elements present on the barcode of the scanned
 * document.
 * @property rawData The raw data extracted from the barcode.
 */
@Mockable
class AamvaBarcodeResult private constructor(internal val nativeImpl: NativeAamvaBarcodeResult) {
    /**
     * The constructor is private, so only module code holding a native result can create an
     * instance, through this factory.
     */
    companion object {
        /**
         * @suppress
         */
        internal fun forNativeImpl(nativeImpl: NativeAamvaBarcodeResult) =
            AamvaBarcodeResult(nativeImpl)
    }

    /**
     * None of these getters caches anything. Every read goes back to nativeImpl, so two reads
     * reflect whatever the native object holds at that moment.
     */
    val aamvaVersion: Int get() = nativeImpl.aamvaVersion
    val jurisdictionVersion: Int get() = nativeImpl.jurisdictionVersion
    val iin: String get() = nativeImpl.iin
    val isRealId: Boolean get() = nativeImpl.isRealId
    val issuingJurisdiction: String get() = nativeImpl.issuingJurisdiction
    val issuingJurisdictionIso: String get() = nativeImpl.issuingJurisdictionIso
    val eyeColor: String? get() = nativeImpl.eyeColor
    val hairColor: String? get() = nativeImpl.hairColor
    val heightInch: Int? get() = nativeImpl.heightInch
    val heightCm: Int? get() = nativeImpl.heightCm
    val weightLbs: Int? get() = nativeImpl.weightLbs
    val weightKg: Int? get() = nativeImpl.weightKg
    val placeOfBirth: String? get() = nativeImpl.placeOfBirth
    val race: String? get() = nativeImpl.race
    val documentDiscriminatorNumber: String? get() = nativeImpl.documentDiscriminatorNumber
    val vehicleClass: String? get() = nativeImpl.vehicleClass
    val restrictionsCode: String? get() = nativeImpl.restrictionsCode
    val endorsementsCode: String? get() = nativeImpl.endorsementsCode
    /**
     * A new DateResult is converted on each read and is null when the native date is null. Compare
     * it with equals rather than by reference.
     */
    val cardRevisionDate: DateResult? get() = nativeImpl.cardRevisionDate?.toDateResult()
    val firstNameWithoutMiddleName: String? get() = nativeImpl.firstNameWithoutMiddleName
    val middleName: String? get() = nativeImpl.middleName
    val driverNameSuffix: String? get() = nativeImpl.driverNameSuffix
    val driverNamePrefix: String? get() = nativeImpl.driverNamePrefix
    val lastNameTruncation: String? get() = nativeImpl.lastNameTruncation
    val firstNameTruncation: String? get() = nativeImpl.firstNameTruncation
    val middleNameTruncation: String? get() = nativeImpl.middleNameTruncation
    val aliasFamilyName: String? get() = nativeImpl.aliasFamilyName
    val aliasGivenName: String? get() = nativeImpl.aliasGivenName
    val aliasSuffixName: String? get() = nativeImpl.aliasSuffixName
    /**
     * The native dictionary is turned into a Kotlin Map on each read. Map equality and hash depend
     * only on the entries, so the result can be compared by content.
     */
    val barcodeDataElements: Map<String, String>
        get() = nativeImpl.dictionary.toMap()
    val rawData: String get() = nativeImpl.rawData

    /**
     * Equality goes through the public getters, not through nativeImpl. Two wrappers around
     * different native objects are equal when every exposed value matches. The identity check
     * comes first to skip all the getter calls when both sides are the same object. Any property
     * added here must also be added to hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        other is AamvaBarcodeResult &&
        aamvaVersion == other.aamvaVersion &&
        jurisdictionVersion == other.jurisdictionVersion &&
        iin == other.iin &&
        isRealId == other.isRealId &&
        issuingJurisdiction == other.issuingJurisdiction &&
        issuingJurisdictionIso == other.issuingJurisdictionIso &&
        eyeColor == other.eyeColor &&
        hairColor == other.hairColor &&
        heightInch == other.heightInch &&
        heightCm == other.heightCm &&
        weightLbs == other.weightLbs &&
        weightKg == other.weightKg &&
        placeOfBirth == other.placeOfBirth &&
        race == other.race &&
        documentDiscriminatorNumber == other.documentDiscriminatorNumber &&
        vehicleClass == other.vehicleClass &&
        restrictionsCode == other.restrictionsCode &&
        endorsementsCode == other.endorsementsCode &&
        cardRevisionDate == other.cardRevisionDate &&
        firstNameWithoutMiddleName == other.firstNameWithoutMiddleName &&
        middleName == other.middleName &&
        driverNameSuffix == other.driverNameSuffix &&
        driverNamePrefix == other.driverNamePrefix &&
        lastNameTruncation == other.lastNameTruncation &&
        firstNameTruncation == other.firstNameTruncation &&
        middleNameTruncation == other.middleNameTruncation &&
        aliasFamilyName == other.aliasFamilyName &&
        aliasGivenName == other.aliasGivenName &&
        aliasSuffixName == other.aliasSuffixName &&
        barcodeDataElements == other.barcodeDataElements &&
        rawData == other.rawData

    /**
     * This covers exactly the same properties as equals, which keeps equal results at equal
     * hashes. Reordering the lines changes the hash values but not whether the contract holds.
     */
    override fun hashCode(): Int {
        // Starting at 17 rather than 0 keeps leading zero contributions from vanishing.
        // Multiplying by 31 at each step makes the value depend on field order, and Int overflow
        // wraps silently.
        var result = 17
        result = 31 * result + aamvaVersion.hashCode()
        result = 31 * result + jurisdictionVersion.hashCode()
        result = 31 * result + iin.hashCode()
        result = 31 * result + isRealId.hashCode()
        result = 31 * result + issuingJurisdiction.hashCode()
        result = 31 * result + issuingJurisdictionIso.hashCode()
        // A null field contributes 0, so a null and a value whose hash is 0 are not told apart
        // here. Equals still separates them.
        result = 31 * result + (eyeColor?.hashCode() ?: 0)
        result = 31 * result + (hairColor?.hashCode() ?: 0)
        result = 31 * result + (heightInch?.hashCode() ?: 0)
        result = 31 * result + (heightCm?.hashCode() ?: 0)
        result = 31 * result + (weightLbs?.hashCode() ?: 0)
        result = 31 * result + (weightKg?.hashCode() ?: 0)
        result = 31 * result + (placeOfBirth?.hashCode() ?: 0)
        result = 31 * result + (race?.hashCode() ?: 0)
        result = 31 * result + (documentDiscriminatorNumber?.hashCode() ?: 0)
        result = 31 * result + (vehicleClass?.hashCode() ?: 0)
        result = 31 * result + (restrictionsCode?.hashCode() ?: 0)
        result = 31 * result + (endorsementsCode?.hashCode() ?: 0)
        result = 31 * result + (cardRevisionDate?.hashCode() ?: 0)
        result = 31 * result + (firstNameWithoutMiddleName?.hashCode() ?: 0)
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + (driverNameSuffix?.hashCode() ?: 0)
        result = 31 * result + (driverNamePrefix?.hashCode() ?: 0)
        result = 31 * result + (lastNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (firstNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (middleNameTruncation?.hashCode() ?: 0)
        result = 31 * result + (aliasFamilyName?.hashCode() ?: 0)
        result = 31 * result + (aliasGivenName?.hashCode() ?: 0)
        result = 31 * result + (aliasSuffixName?.hashCode() ?: 0)
        result = 31 * result + (barcodeDataElements.hashCode())
        result = 31 * result + (rawData.hashCode())
        return result
    }
}
