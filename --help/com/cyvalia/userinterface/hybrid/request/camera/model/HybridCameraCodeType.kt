package com.cyvalia.userinterface.hybrid.request.camera.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
enum class HybridCameraCodeType(val barcode: Int) {
    @SerialName(value = "code128") CODE_128(1),
    @SerialName(value = "code39") CODE_39(2),
    @SerialName(value = "ean13") EAN_13(32),
    @SerialName(value = "pdf417") PDF_417(2048),
    @SerialName(value = "qr") QR(256),
    @SerialName(value = "upca") UPCA(512),
    Unknown(0);

    companion object {
        /**
         * The name must be a quoted JSON string: "\"qr\"" gives QR, while a bare qr or an unlisted
         * name gives Unknown.
         */
        fun fromWebName(name: String): HybridCameraCodeType =
            try {
                Json.decodeFromString(
                    serializer(),
                    name,
                )
            } catch (e: Exception) {
                e.printStackTrace()

                Unknown
            }
    }

    /**
     * QR encodes to "\"qr\"", which becomes qr once the quotes are stripped, and Unknown has no
     * serial name, so it gives Unknown.
     */
    fun toWebName(): String = Json.encodeToString(serializer(), this).replace("\"", "")
}
