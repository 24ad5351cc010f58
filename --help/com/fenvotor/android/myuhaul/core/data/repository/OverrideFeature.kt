package com.fenvotor.android.myuhaul.core.data.repository

/**
 * Equality compares both the feature and its state, so a toggled copy differs.
 */
data class OverrideFeature(
    val featureItem: FeatureItem,
    val isOn: Boolean,
)
