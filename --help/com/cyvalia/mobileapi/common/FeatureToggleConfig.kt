package com.cyvalia.mobileapi.common

/**
 * Only the abbreviation is required; both version key names have defaults.
 */
data class FeatureToggleConfig(
    val applicationAbbreviation: String,
    val criticalVersionKey: String = "criticalVersion",
    val currentVersionKey: String = "currentVersion"
)
