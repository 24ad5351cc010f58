package com.cyvalia.userinterface.hybrid.data

import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
data class MessageLog(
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

/**
 * Throws on malformed JSON or a missing name, since name has no default; failures are not wrapped
 * in a Result.
 */
fun String.toMessageLog(): MessageLog {
    return jsonParser.decodeFromString<MessageLog>(this)
}
