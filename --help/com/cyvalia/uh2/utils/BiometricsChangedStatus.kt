package com.cyvalia.uh2.utils

/**
 * These value strings are the reported labels. Keep them stable so old and new events group
 * together.
 */
enum class BiometricsChangedStatus(val value: String) {
    ENABLED("Enabled"),
    DISABLED("Disabled");
}
