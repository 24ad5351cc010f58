package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeColombiaIdBarcodeResult

class ColombiaIdBarcodeResult private constructor(
    private val nativeImpl: NativeColombiaIdBarcodeResult
) {

    val bloodType: String
        get() = nativeImpl.getBloodType()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColombiaIdBarcodeResult) return false
        return bloodType == other.bloodType
    }

    /**
     * Adds the constant 527 (31 * 17) to the bloodType hash, so equal bloodType values still
     * produce equal hashes.
     */
    override fun hashCode(): Int = bloodType.hashCode().let { 31 * 17 + it }

    companion object {
        internal fun forNativeImpl(
            nativeImpl: NativeColombiaIdBarcodeResult
        ): ColombiaIdBarcodeResult = ColombiaIdBarcodeResult(nativeImpl)
    }
}
