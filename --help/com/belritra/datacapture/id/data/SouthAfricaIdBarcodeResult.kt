package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeSouthAfricaIdBarcodeResult

/**
 * The captured data of the South African ID barcode document.
 */
class SouthAfricaIdBarcodeResult private constructor(
    private val nativeImpl: NativeSouthAfricaIdBarcodeResult
) {
    /**
     * The name of the country of the citizen's birth, e.g. "Germany"
     */
    val countryOfBirth: String
        get() = nativeImpl.countryOfBirth

    /**
     * The ISO 3166 country code of the country of the citizen's birth, e.g. "DEU"
     */
    val countryOfBirthIso: String
        get() = nativeImpl.countryOfBirthIso

    /**
     * The citizenship status of the document's bearer as a string, e.g. "S"
     */
    val citizenshipStatus: String
        get() = nativeImpl.citizenshipStatus

    /**
     * The personal identification number of the document's bearer as a string.
     */
    val personalIdNumber: String
        get() = nativeImpl.personalIdNumber

    companion object {
        /**
         * The constructor is private, so instances come only from here.
         */
        internal fun forNativeImpl(
            nativeImpl: NativeSouthAfricaIdBarcodeResult
        ): SouthAfricaIdBarcodeResult {
            return SouthAfricaIdBarcodeResult(nativeImpl)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SouthAfricaIdBarcodeResult) return false

        // Compares the four strings read from the native object. Which native object is wrapped
        // does not matter.
        return this.countryOfBirth == other.countryOfBirth &&
                this.countryOfBirthIso == other.countryOfBirthIso &&
                this.citizenshipStatus == other.citizenshipStatus &&
                this.personalIdNumber == other.personalIdNumber
    }

    /**
     * Uses the same four fields as equals, so equal results hash alike. The first step gives 31 *
     * 17 = 527 plus the hash of countryOfBirth. Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + countryOfBirth.hashCode()
        result = 31 * result + countryOfBirthIso.hashCode()
        result = 31 * result + citizenshipStatus.hashCode()
        result = 31 * result + personalIdNumber.hashCode()
        return result
    }
}
