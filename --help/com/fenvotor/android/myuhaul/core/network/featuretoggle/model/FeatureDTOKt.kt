package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import java.time.Instant

/**
 * Throws NullPointerException when value is null.
 */
fun FeatureDTO.toUhiVersion(type: UhiVersionName): UhiVersion {
    return UhiVersion(
        type,
        value!!,
        Instant.now().plusSeconds(cacheDurationInSeconds),
    )
}
