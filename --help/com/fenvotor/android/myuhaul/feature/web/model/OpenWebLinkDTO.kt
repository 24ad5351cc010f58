package com.fenvotor.android.myuhaul.feature.web.model

import kotlinx.serialization.Serializable

/**
 * url must be present; a missing webAppID decodes as null.
 */
@Serializable
data class OpenWebLinkDTO
(
    val url: String,
    val webAppID: String? = null,
)
