package com.cyvalia.userinterface.hybrid

import com.cyvalia.userinterface.jsonParser

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class HybridCommand {
    abstract val json: JsonElement

    abstract val command: String

    /**
     * A non-null override replaces the whole generated call.
     */
    open val commandOverride: String? = null

    /**
     * Example: command "f" with {"a":1} gives f("{\"a\":1}"), so the function receives a string.
     */
    val javaScript: String get() = commandOverride ?: "$command(${getEscapedJsonString()})"

    // Encodes the JSON and wraps it as a quoted, escaped string literal
    private fun getEscapedJsonString(): String = jsonParser.encodeToString(JsonElement.serializer(), json)
        .run { JsonPrimitive(this) }
        .toString()
}
