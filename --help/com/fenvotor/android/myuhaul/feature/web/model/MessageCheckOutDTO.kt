package com.fenvotor.android.myuhaul.feature.web.model

import kotlinx.serialization.Serializable

/**
 * Decoding accepts a JSON null for entity, which has no default value.
 */
@Serializable
data class MessageCheckOutDTO(
        val entity: String?
)
