package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required and non-null; noteDate stays unparsed text.
 */
@Serializable
data class ContractNote(
    @SerialName("NoteTypeCodeId")
    val noteTypeCodeId: Int,
    @SerialName("Note")
    val note: String,
    @SerialName("NoteDate")
    val noteDate: String
)
