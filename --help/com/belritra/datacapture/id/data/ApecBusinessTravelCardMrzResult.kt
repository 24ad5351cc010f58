package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeApecBusinessTravelCardMrzResult
import com.belritra.datacapture.id.internal.module.toDateResult

class ApecBusinessTravelCardMrzResult private constructor(
    internal val nativeImpl: NativeApecBusinessTravelCardMrzResult
) {
    /**
     * The constructor is private, so instances come only from this factory wrapping a native
     * result.
     */
    companion object {
        /**
         * @suppress
         */
        internal fun forNativeImpl(nativeImpl: NativeApecBusinessTravelCardMrzResult) =
            ApecBusinessTravelCardMrzResult(nativeImpl)
    }

    /**
     * Holder's passport number.
     */
    val passportNumber: String get() = nativeImpl.passportNumber

    /**
     * Issuing state or organization of the passport as specified in the MRZ in an
     * international ISO 3166-1-alpha3 format.
     */
    val passportIssuerIso: String get() = nativeImpl.passportIssuerIso

    /**
     * Issuing state or organization of the document as specified in the MRZ in the 2 letter
     * document code format common in MRZs.
     */
    val documentCode: String get() = nativeImpl.documentCode

    /**
     * Passport's date of expiry, null if the MRZ does not contain a valid date of expiry
     * according to the international mrz specifications.
     */
    val passportDateOfExpiry: DateResult? get() = nativeImpl.passportDateOfExpiry?.toDateResult()

    /**
     * String containing the full MRZ code after OCR correction is applied.
     */
    val capturedMrz: String get() = nativeImpl.capturedMrz

    /**
     * This compares the getter values, so separate native objects holding the same MRZ data are
     * equal. The field order may differ from hashCode because only the set of fields matters.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        other is ApecBusinessTravelCardMrzResult &&
        documentCode == other.documentCode &&
        passportIssuerIso == other.passportIssuerIso &&
        passportNumber == other.passportNumber &&
        passportDateOfExpiry == other.passportDateOfExpiry &&
        capturedMrz == other.capturedMrz

    override fun hashCode(): Int {
        // The seed is the first field's hash rather than a constant. A null expiry date adds 0 at
        // its step.
        var result: Int = documentCode.hashCode()
        result = 31 * result + passportIssuerIso.hashCode()
        result = 31 * result + passportNumber.hashCode()
        result = 31 * result + (passportDateOfExpiry?.hashCode() ?: 0)
        result = 31 * result + capturedMrz.hashCode()

        return result
    }
}
