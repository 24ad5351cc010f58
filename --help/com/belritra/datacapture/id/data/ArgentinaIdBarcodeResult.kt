package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeArgentinaIdBarcodeResult

/**
 * The result of a Argentinian ID barcode capture containing all the data extracted from the
 * document.
 *
 * @param documentCopy The document copy number.
 * @param personalIdNumber The personal ID number.
 */
class ArgentinaIdBarcodeResult private constructor(
    internal val nativeImpl: NativeArgentinaIdBarcodeResult
) {
    companion object {
        /**
         * @suppress
         */
        internal fun forNativeImpl(nativeImpl: NativeArgentinaIdBarcodeResult) =
            ArgentinaIdBarcodeResult(nativeImpl)
    }

    /**
     * The public name differs from the native field, which is named copy.
     */
    val documentCopy: String get() = nativeImpl.copy
    val personalIdNumber: String get() = nativeImpl.personalIdNumber

    override fun equals(other: Any?): Boolean = this === other ||
        other is ArgentinaIdBarcodeResult &&
        documentCopy == other.documentCopy &&
        personalIdNumber == other.personalIdNumber

    override fun hashCode(): Int {
        // With hashes a for documentCopy and b for personalIdNumber, the result is 31*(31*17 + a)
        // + b, which is 16337 + 31*a + b.
        var result = 17
        result = 31 * result + documentCopy.hashCode()
        result = 31 * result + personalIdNumber.hashCode()
        return result
    }
}
