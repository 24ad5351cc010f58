package com.cyvalia.userinterface.hybrid.request.error

import kotlinx.serialization.SerializationException

import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.jsonParser

import kotlinx.serialization.json.JsonElement

/**
 * The message names "$functionName" plus "CallBack" when a callback is given, e.g. "Failed to
 * parse setTitleCallBack request"; a null cause message becomes "Unknown Cause".
 */
data class SerializationErrorCommand(
    val functionName: String,
    val cause: SerializationException,
    val callback: String? = null,
    override val command: String
) : ErrorCommand(
    "Failed to parse $functionName${if (callback != null) "CallBack" else ""} request",
    cause.message ?: "Unknown Cause"
) {
    // With a callback, the error JSON is handed to that JS function instead of the default command
    override val commandOverride: String? =
        callback?.let { callback ->
            "$callback(${jsonParser.encodeToString(JsonElement.serializer(), this.json)})"
        }
}
