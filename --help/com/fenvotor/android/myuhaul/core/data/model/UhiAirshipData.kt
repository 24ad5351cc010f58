package com.fenvotor.android.myuhaul.core.data.model

import com.urbanairship.embedded.AirshipEmbeddedInfo

/**
 * Holds embedded UHI view information for the message with embedded id [embeddedId].
 */
data class UhiAirshipData(
    val embeddedId: String,
    val embeddedViewInfo: List<AirshipEmbeddedInfo> = emptyList()
){
    /**
     * The list defaults to empty, so an id alone reports no data.
     */
    val hasData: Boolean
        get() = embeddedViewInfo.isNotEmpty() // True when any embedded view information is present
}
