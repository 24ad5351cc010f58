package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

import java.time.Instant

/**
 * A typed version together with the instant it expires.
 */
data class UhiVersion(val type: UhiVersionName, val version: KotlinVersion, val expires: Instant)
