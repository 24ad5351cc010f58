package com.cyvalia.belritra.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What BelritraActivity scans. callback is the web callback the hybrid layer answers on; name
 * names the picture saved for a scan of this type.
 */
@Serializable
sealed class ScanType : Parcelable {
    abstract val callback: String?

    val name: String
        get() = this::class.java.simpleName

    @Serializable
    @Parcelize
    data class DriverLicenseFront(override val callback: String?) : ScanType()

    @Serializable
    @Parcelize
    data class DriverLicenseBack(override val callback: String?) : ScanType()

    @Serializable
    @Parcelize
    data class Barcode(override val callback: String?, val settings: BelritraBarcodeSettings) : ScanType()
}
