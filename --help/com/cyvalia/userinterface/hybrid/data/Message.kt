package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body stays an untyped JsonElement that callers decode themselves; it may be null.
 */
@Serializable
data class Message (
    val name: String,
    val webAppID: String?,
    val body: JsonElement?
)
