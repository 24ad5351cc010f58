package com.fenvotor.android.myuhaul.feature.location

import com.cyvalia.mobileapi.locationfinder.model.ServiceId

/**
 * locationServiceType may be null; isSelfCheckout stays false unless the caller passes it.
 */
data class Service(
    val locationServiceType: ServiceId?,
    val iconResId: Int,
    val title: String,
    val isSelfCheckout: Boolean = false
)
