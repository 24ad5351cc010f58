package com.cyvalia.userinterface.hybrid.request.message.model

import kotlinx.serialization.Serializable

/**
 * Only name is non-null; every other logged field may be null.
 */
@Serializable
data class HybridMessageLog(
    val name: String,
    val webAppId: String?,
    val applicationName: String?,
    val entityNumber: String?,
    val contractNumber: String?,
    val userGuid: String?,
    val customerGuid: String?,
    val customTrackID: String?,
    val data: String?
)
