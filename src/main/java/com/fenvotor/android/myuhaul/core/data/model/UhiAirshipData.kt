package com.fenvotor.android.myuhaul.core.data.model

import embedded.EmbeddedViewInfo

/**
 * Holds embedded UHI view information for the message with embedded id [embeddedId].
 */
data class UhiAirshipData(
    val embeddedId: String,
    val embeddedViewInfo: List<EmbeddedViewInfo> = emptyList()
){
    /**
     * The list defaults to empty, so an id alone reports no data.
     */
    val hasData: Boolean
        get() = embeddedViewInfo.isNotEmpty() // True when any embedded view information is present
}
