package com.fenvotor.android.myuhaul.core.network.featuretoggle.model

/**
 * uhiName is compared with the DTO name; EXTRA is assigned to all other names.
 */
enum class UhiVersionName(val uhiName: String) {
    CRITICAL("criticalVersion"),
    CURRENT("currentVersion"),
    EXTRA("")
}
