package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

/**
 * Both versions are non-null, so neither can be absent in an instance.
 */
data class AllVersions(
    val critical: UhiVersion,
    val current: UhiVersion,
)
