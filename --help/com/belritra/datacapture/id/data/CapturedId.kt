package com.belritra.datacapture.id.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.id.internal.module.toDateResult
import com.belritra.datacapture.id.internal.module.data.NativeCapturedId

import java.util.Arrays
import java.util.EnumSet

/**
 * [CapturedId] contains information about a recognized identity document.
 */
@Mockable
class CapturedId internal constructor(
    internal val nativeImpl: NativeCapturedId
) {

    companion object {
        @JvmStatic
        fun fromJson(jsonData: String): CapturedId {
            // Parsing and building the result are done by the native layer. The new id wraps the
            // object it returns.
            val result = NativeCapturedId.createFromJsonValue(
                JsonValue(jsonData)._impl()
            )
            return CapturedId(result)
        }

        /**
         * Internal factory used to wrap an existing native object without copying it.
         */
        internal fun forNativeImpl(nativeImpl: NativeCapturedId): CapturedId {
            return CapturedId(nativeImpl)
        }
    }

    /**
     * First name of the holder of the document.
     */
    val firstName: String?
        get() = nativeImpl.firstName

    /**
     * Last name of the holder of the document.
     */
    val lastName: String?
        get() = nativeImpl.lastName

    /**
     * Secondary last name of the holder of the document.
     */
    val secondaryLastName: String?
        get() = nativeImpl.secondaryLastName

    /**
     * Full name of the holder of the document.
     */
    val fullName: String
        get() = nativeImpl.fullName

    /**
     * Sex of the holder as present on the document.
     */
    val sex: String?
        get() = nativeImpl.sex

    /**
     * Date of birth of the holder of the document.
     */
    val dateOfBirth: DateResult?
        get() = nativeImpl.dateOfBirth?.toDateResult()

    /**
     * Age of the holder of the document.
     */
    val age: Int?
        get() = nativeImpl.age

    /**
     * Nationality of the holder as present on the document.
     */
    val nationality: String?
        get() = nativeImpl.nationality

    /**
     * Address of the holder as present on the document.
     */
    val address: String?
        get() = nativeImpl.address

    /**
     * Values may be null. Each read fetches the map from nativeImpl again instead of caching it.
     */
    internal val nameImageMap: Map<IdImageType, ByteArray?>
        get() = nativeImpl.nameImageMap

    /**
     * Type of the document.
     */
    val documentType: DocumentType
        get() = nativeImpl.documentType

    /**
     * Country that issued the document.
     */
    val issuingCountry: String?
        get() = nativeImpl.issuingCountry

    /**
     * ISO code of the country that issued the document.
     */
    val issuingCountryIso: String?
        get() = nativeImpl.issuingCountryIso

    /**
     * Document number as present on the document.
     */
    val documentNumber: String?
        get() = nativeImpl.documentNumber

    /**
     * Date of expiry of the document.
     */
    val dateOfExpiry: DateResult?
        get() = nativeImpl.dateOfExpiry?.toDateResult()

    /**
     * Determines whether the document is expired.
     */
    val isExpired: Boolean?
        get() = nativeImpl.isExpired

    /**
     * Date of issue of the document.
     */
    val dateOfIssue: DateResult?
        get() = nativeImpl.dateOfIssue?.toDateResult()

    /**
     * Additional number of the document as present on the document.
     */
    val documentAdditionalNumber: String?
        get() = nativeImpl.documentAdditionalNumber

    /**
     * Machine-readable zone of the document, if any.
     */
    val mrz: MrzResult?
        get() = nativeImpl.mrzResult?.let { MrzResult.forNativeImpl(it) }

    /**
     * Apec Business Travel Card MRZ of the document, if any.
     */
    val apecBusinessTravelCardMrz: ApecBusinessTravelCardMrzResult?
        get() = nativeImpl.apecBusinessTravelCardMrzResult?.let { ApecBusinessTravelCardMrzResult.forNativeImpl(it) }

    /**
     * Barcode of the document, if any.
     */
    val aamvaBarcode: AamvaBarcodeResult?
        get() = nativeImpl.aamvaBarcode?.let { AamvaBarcodeResult.forNativeImpl(it) }

    /**
     * Barcode of the document, if any.
     */
    val argentinaIdBarcode: ArgentinaIdBarcodeResult?
        get() = nativeImpl.argentinaIdBarcodeResult?.let { ArgentinaIdBarcodeResult.forNativeImpl(it) }

    /**
     * Mainland Travel Permit MRZ of the document, if any.
     */
    val chinaMainlandTravelPermitMrz: ChinaMainlandTravelPermitMrzResult?
        get() = nativeImpl.chinaMainlandTravelPermitMrzResult?.let { ChinaMainlandTravelPermitMrzResult.forNativeImpl(it) }

    /**
     * Exit Entry Permit MRZ of the document, if any.
     */
    val chinaExitEntryPermitMrz: ChinaExitEntryPermitMrzResult?
        get() = nativeImpl.chinaExitEntryPermitMrzResult?.let {
            ChinaExitEntryPermitMrzResult.forNativeImpl(it)
        }

    /**
     * China One Way Permit Front MRZ of the document, if any.
     */
    val chinaOneWayPermitFrontMrz: ChinaOneWayPermitFrontMrzResult?
        get() = nativeImpl.chinaOneWayPermitFrontMrzResult?.let {
            ChinaOneWayPermitFrontMrzResult.forNativeImpl(it)
        }

    /**
     * China One Way Permit Back MRZ of the document, if any.
     */
    val chinaOneWayPermitBackMrz: ChinaOneWayPermitBackMrzResult?
        get() = nativeImpl.chinaOneWayPermitBackMrzResult?.let {
            ChinaOneWayPermitBackMrzResult.forNativeImpl(it)
        }

    /**
     * Colombia Driver License Barcode of the document, if any.
     */
    val colombiaDlBarcode: ColombiaDlBarcodeResult?
        get() = nativeImpl.colombiaDlBarcodeResult?.let { ColombiaDlBarcodeResult.forNativeImpl(it) }

    /**
     * Colombia ID Barcode of the document, if any.
     */
    val colombiaIdBarcode: ColombiaIdBarcodeResult?
        get() = nativeImpl.colombiaIdBarcodeResult?.let { ColombiaIdBarcodeResult.forNativeImpl(it) }

    /**
     * South Africa Driver License Barcode of the document, if any.
     */
    val southAfricaDlBarcode: SouthAfricaDlBarcodeResult?
        get() = nativeImpl.southAfricaDlBarcodeResult?.let { SouthAfricaDlBarcodeResult.forNativeImpl(it) }

    /**
     * South Africa ID Barcode of the document, if any.
     */
    val southAfricaIdBarcode: SouthAfricaIdBarcodeResult?
        get() = nativeImpl.southAfricaIdBarcodeResult?.let { SouthAfricaIdBarcodeResult.forNativeImpl(it) }

    /**
     * US Uniformed Services ID Barcode of the document, if any.
     */
    val usUniformedServicesBarcode: UsUniformedServicesBarcodeResult?
        get() = nativeImpl.usUniformedServicesBarcodeResult?.let { UsUniformedServicesBarcodeResult.forNativeImpl(it) }

    /**
     * CAC Barcode of the document, if any.
     */
    val commonAccessCardBarcode: CommonAccessCardBarcodeResult?
        get() = nativeImpl.commonAccessCardBarcodeResult?.let { CommonAccessCardBarcodeResult.forNativeImpl(it) }

    /**
     * Visual Inspection Zone of the document, if any.
     */
    val viz: VizResult?
        get() = nativeImpl.vizResult?.let { VizResult.forNativeImpl(it) }

    /**
     * US Visa Visual Inspection Zone of the document, if any.
     */
    val usVisaViz: UsVisaVizResult?
        get() = nativeImpl.usVisaVizResult?.let { UsVisaVizResult.forNativeImpl(it) }

    /**
     * Returns captured images of a document.
     *
     * @param type Location of interest.
     * @return Captured image, or null if there is none.
     */
    fun getImageBitmapForType(type: IdImageType): Bitmap? {
        // decodeByteArray returns null when the bytes cannot be decoded, so null means either no
        // image or undecodable data. Each call decodes a new Bitmap.
        return nameImageMap[type]?.let { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }

    /**
     * Gets raw data to be serialized.
     *
     * @return Information about a scanned document in JSON format.
     */
    fun toJson(): String {
        // Serialized by nativeImpl, so the output is whatever fromJson accepts for round-tripping
        // through the native layer.
        return nativeImpl.toJson()
    }

    /**
     * The capture result types contained in this [CapturedId].
     */
    val capturedResultTypes: EnumSet<CapturedResultType>
        get() = EnumSet.copyOf(nativeImpl.capturedResultTypes)

    /**
     * Returns the kind of captured result the CapturedId holds.
     * Prioritizes VisualInspectionZone if present else
     * returns the first contained capture result type.
     */
    val capturedResultType: CapturedResultType
        get() {
            // EnumSet iterates in enum declaration order, so when VIZ_RESULT is absent this
            // returns the lowest-declared type present. Each read of capturedResultTypes builds a
            // new copy from nativeImpl. If the set is empty, first() throws
            // NoSuchElementException.
            return if (capturedResultTypes.contains(CapturedResultType.VIZ_RESULT))
                CapturedResultType.VIZ_RESULT
            else
                capturedResultTypes.first()
        }

    override fun equals(other: Any?): Boolean {
        // Fast path for identity, which skips every native field read below.
        if (this === other) return true
        if (other !is CapturedId) return false
        // Only the fields listed here affect equality. Two ids that differ only in the APEC, China
        // permit MRZ or US visa VIZ results compare equal. hashCode must use exactly the same
        // fields to stay consistent.
        var equals = true
        equals = equals && firstName == other.firstName
        equals = equals && lastName == other.lastName
        equals = equals && secondaryLastName == other.secondaryLastName
        equals = equals && fullName == other.fullName
        equals = equals && sex == other.sex
        equals = equals && dateOfBirth == other.dateOfBirth
        equals = equals && age == other.age
        equals = equals && nationality == other.nationality
        equals = equals && address == other.address
        equals = equals && documentType == other.documentType
        equals = equals && issuingCountry == other.issuingCountry
        equals = equals && issuingCountryIso == other.issuingCountryIso
        equals = equals && documentNumber == other.documentNumber
        equals = equals && dateOfExpiry == other.dateOfExpiry
        equals = equals && isExpired == other.isExpired
        equals = equals && dateOfIssue == other.dateOfIssue
        equals = equals && aamvaBarcode == other.aamvaBarcode
        equals = equals && argentinaIdBarcode == other.argentinaIdBarcode
        equals = equals && colombiaDlBarcode == other.colombiaDlBarcode
        equals = equals && colombiaIdBarcode == other.colombiaIdBarcode
        equals = equals && mrz == other.mrz
        equals = equals && southAfricaDlBarcode == other.southAfricaDlBarcode
        equals = equals && southAfricaIdBarcode == other.southAfricaIdBarcode
        equals = equals && usUniformedServicesBarcode == other.usUniformedServicesBarcode
        equals = equals && commonAccessCardBarcode == other.commonAccessCardBarcode
        equals = equals && viz == other.viz
        equals = equals && usVisaViz == other.usVisaViz
        // Returns before the image loop, so image bytes are compared only when every other field
        // matches.
        if (!equals) return false
        // ByteArray uses reference equality with ==, so images are compared by content. Every
        // IdImageType is checked, so a missing key and a null value both read as null and count as
        // equal.
        for (key in IdImageType.values()) {
            equals = equals
                && Arrays.equals(nameImageMap[key], other.nameImageMap[key])
        }
        return equals
    }

    /**
     * Hashes the same fields as equals, so equal ids get equal hashes. On a nullable value,
     * Kotlin's hashCode() gives 0 for null, and Arrays.hashCode(null) also gives 0.
     */
    override fun hashCode(): Int {
        // Standard 17/31 accumulation, in the same field order as equals. Overflow wraps silently,
        // which is fine for a hash.
        var result = 17
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + secondaryLastName.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + nationality.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + issuingCountry.hashCode()
        result = 31 * result + issuingCountryIso.hashCode()
        result = 31 * result + documentNumber.hashCode()
        result = 31 * result + dateOfExpiry.hashCode()
        result = 31 * result + isExpired.hashCode()
        result = 31 * result + dateOfIssue.hashCode()
        result = 31 * result + aamvaBarcode.hashCode()
        result = 31 * result + argentinaIdBarcode.hashCode()
        result = 31 * result + colombiaDlBarcode.hashCode()
        result = 31 * result + colombiaIdBarcode.hashCode()
        result = 31 * result + mrz.hashCode()
        result = 31 * result + southAfricaDlBarcode.hashCode()
        result = 31 * result + southAfricaIdBarcode.hashCode()
        result = 31 * result + usUniformedServicesBarcode.hashCode()
        result = 31 * result + commonAccessCardBarcode.hashCode()
        result = 31 * result + viz.hashCode()
        result = 31 * result + usVisaViz.hashCode()
        // Content-based hash of each image, matching the Arrays.equals check in equals.
        for (key in IdImageType.values()) {
            result = 31 * result + Arrays.hashCode(nameImageMap[key])
        }
        return result
    }
}
