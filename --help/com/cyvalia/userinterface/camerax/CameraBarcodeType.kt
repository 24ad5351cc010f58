package com.cyvalia.userinterface.camerax

import com.google.mlkit.vision.barcode.common.Barcode
import com.cyvalia.userinterface.setting.BarcodeType

/**
 * Pairs an ML Kit format constant (barcode) with the app's BarcodeType value. Any input without a
 * match falls back to BARCODE_TYPE_UNKNOWN.
 */
enum class CameraBarcodeType(val barcode: Int, val barcodeTypeValue: Int) {
    BARCODE_TYPE_UNKNOWN(0, BarcodeType.BARCODE_TYPE_UNKNOWN.value),
    BARCODE_TYPE_CODE_128(Barcode.FORMAT_CODE_128, BarcodeType.BARCODE_TYPE_CODE_128.value),
    BARCODE_TYPE_UPC_A(Barcode.FORMAT_UPC_A, BarcodeType.BARCODE_TYPE_UPC_A.value),
    BARCODE_TYPE_EAN13(Barcode.FORMAT_EAN_13, BarcodeType.BARCODE_TYPE_EAN13.value),
    BARCODE_TYPE_PDF417(Barcode.FORMAT_PDF417, BarcodeType.BARCODE_TYPE_PDF417.value),
    BARCODE_TYPE_QR(Barcode.FORMAT_QR_CODE, BarcodeType.BARCODE_TYPE_QR.value),
    BARCODE_TYPE_CODE39(Barcode.FORMAT_CODE_39, BarcodeType.BARCODE_TYPE_CODE39.value);

    companion object {
        /**
         * Both null and an unlisted ML Kit format give BARCODE_TYPE_UNKNOWN, so this never throws.
         */
        fun valueOf(type: Int?): CameraBarcodeType {
            type?.also { valueOfInt ->
                return values().firstOrNull {
                    it.barcode == valueOfInt
                } ?: BARCODE_TYPE_UNKNOWN
            }
            return BARCODE_TYPE_UNKNOWN
        }

        fun valueOf(type: BarcodeType): CameraBarcodeType {
            return values().firstOrNull {
                it.barcodeTypeValue == type.value
            } ?: BARCODE_TYPE_UNKNOWN
        }
    }
}
