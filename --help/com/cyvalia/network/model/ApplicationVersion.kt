package com.cyvalia.network.model

import com.cyvalia.network.model.enum_.Nature
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Deprecated("")
data class ApplicationVersion(
    val id: Int?,
    val applicationSlug: String?,
    val nature: Nature,
    val semanticVersion: String?,
    val releaseDate: String?,
    @SerialName("releaseNotes")
    val releaseNote: String?,
    val isActive: Boolean?
)
