package com.cyvalia.belritra.models

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.Instant

@Serializable
@Parcelize
data class BelritraBarcodePayload(
    @SerialName("barcode")
    val jsonString: String,
    val metadata: Metadata,
) : Parcelable {
    /**
     * Instant has no built-in kotlinx serializer, so the Json instance must register a contextual
     * one or encoding fails at runtime.
     */
    @Serializable
    @Parcelize
    data class Metadata(
        @SerialName("coordinates")
        val belritraLocation: BelritraLocation?,
        @Contextual
        val timestamp: Instant,
        @SerialName("image")
        val base64Bitmap: String
    ) : Parcelable

    /**
     * The image is turned into text once here, so both forms carry it as a string.
     */
    constructor(
        scannedId: ScannedId,
        context: Context
    ) : this(
        scannedId.jsonString,
        Metadata(
            belritraLocation = scannedId.belritraLocation,
            timestamp = scannedId.timestamp,
            base64Bitmap = scannedId.getBitMap(context).toBase64String()
        )
    )
}
