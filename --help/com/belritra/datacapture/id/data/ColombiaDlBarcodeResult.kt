package com.belritra.datacapture.id.data

import com.belritra.datacapture.id.internal.module.data.NativeColombiaDlBarcodeResult

class ColombiaDlBarcodeResult private constructor(
    private val nativeImpl: NativeColombiaDlBarcodeResult
) {

    val categories: List<String>
        get() = nativeImpl.getCategories()

    val identificationType: String
        get() = nativeImpl.getIdentificationType()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ColombiaDlBarcodeResult
        // List equality is element-wise and order-sensitive. The same categories in a different
        // order make the results unequal.
        if (categories != other.categories) return false
        if (identificationType != other.identificationType) return false
        return true
    }

    override fun hashCode(): Int {
        // The list hash depends on element order, matching the order-sensitive comparison in
        // equals.
        var hashCode = categories.hashCode()
        hashCode = 31 * hashCode + identificationType.hashCode()
        return hashCode
    }

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeColombiaDlBarcodeResult): ColombiaDlBarcodeResult =
            ColombiaDlBarcodeResult(nativeImpl)
    }
}
