package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so missing keys still decode.
 */
@Serializable
data class SystemMemberRefreshBody(
    val type: String = "",
    val id: String = ""
)
