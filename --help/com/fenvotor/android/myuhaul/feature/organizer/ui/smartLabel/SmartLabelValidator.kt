package com.fenvotor.android.myuhaul.feature.organizer.ui.smartLabel

import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import java.security.MessageDigest

class SmartLabelValidator
    constructor(
        private val buildConfig: BuildConfigService,
    ) {
        companion object {
            private const val SMART_LABELS_V1 = "UhaulSmartLabelsV1"
            private const val ENCRYPTION_ALGORITHM = "SHA-512"
            private const val FOLD_DIVIDER = "%02x"
            const val SMART_LABEL_VERSION = 0
            const val SMART_LABEL_ENCRYPTION_SALT = 1
            const val SMART_LABEL_ENCRYPTED_VALUE = 2
            const val SMART_LABEL_ENCRYPTED_VALUE_PART_COUNT = 3
        }

        // Prefixes the build's salt to the value, takes the SHA-512 digest and writes each byte as
        // two lowercase hex digits, so 64 bytes give 128 characters.
        private fun generateHash(value: String): String {
            return MessageDigest
                .getInstance(ENCRYPTION_ALGORITHM)
                .digest((buildConfig.smartLabelsSalt + value).toByteArray())
                .fold("") { str, it -> str + FOLD_DIVIDER.format(it) }
        }

        // Expected QR code format: <version>/<salt>/<hash of salt>
        fun isQrCodeValid(qrCode: String?): Boolean {
            if (qrCode.isNullOrBlank()) {
                return false
            }
            // A middle part containing "/" splits into more than three parts and is rejected.
            val parts = qrCode.split("/")
            return if (parts.size == SMART_LABEL_ENCRYPTED_VALUE_PART_COUNT && parts[SMART_LABEL_VERSION] == SMART_LABELS_V1) {
                // The string comparison is case-sensitive, so an uppercase hex hash never matches.
                generateHash(parts[SMART_LABEL_ENCRYPTION_SALT]) == parts[SMART_LABEL_ENCRYPTED_VALUE]
            } else {
                false
            }
        }
    }
