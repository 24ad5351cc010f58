package com.cyvalia.userinterface.setting

enum class BarcodeType(val value: Int, val barcodeName: String) {
    BARCODE_TYPE_UNKNOWN(0, "unknown"),
    BARCODE_TYPE_CODE_128(1, "code128"),
    BARCODE_TYPE_UPC_A(2, "upca"),
    BARCODE_TYPE_EAN13(3, "ean13"),
    BARCODE_TYPE_PDF417(4, "pdf417"),
    BARCODE_TYPE_QR(5, "qr"),
    BARCODE_TYPE_CODE39(6, "code39");

    fun toWebName(): String {
        return barcodeName
    }

    companion object {

        /**
         * Any code not listed, including negatives, maps to BARCODE_TYPE_UNKNOWN instead of
         * throwing like the generated valueOf(String).
         */
        fun valueOf(value: Int): BarcodeType {
            for (type in BarcodeType.values()) {
                if (type.value == value)
                    return type
            }
            return BARCODE_TYPE_UNKNOWN
        }

        /**
         * Unmatched names fall back to BARCODE_TYPE_UNKNOWN, so an unrecognised name looks the
         * same as "unknown".
         */
        fun fromWebName(barcodeName: String): BarcodeType {
            for (type in BarcodeType.values()) {
                // Trims control characters and spaces, then compares ignoring case
                if (type.barcodeName.equals(barcodeName.trim { it <= ' ' }, true))
                    return type
            }
            return BARCODE_TYPE_UNKNOWN
        }
    }
}
