package com.fenvotor.android.myuhaul.core.network.media.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings every key must be present; only thumbnailLocation and warningMessage
 * accept null.
 */
@Serializable
data class UploadMediaResponseBody(
    @SerialName("id")
    val id: Int,
    @SerialName("fileSize")
    val fileSize: Int,
    @SerialName("fileLocation")
    val fileLocation: String,
    @SerialName("thumbnailLocation")
    val thumbnailLocation: String?,
    @SerialName("hasWarning")
    val hasWarning: Boolean,
    @SerialName("warningMessage")
    val warningMessage: String?
)
