package com.cyvalia.userinterface.hybrid

import com.cyvalia.userinterface.jsonParser

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

abstract class HybridCommand {
    abstract fun getJson(): JsonElement

    abstract fun getCommand(): String

    /**
     * A non-null override replaces the whole generated call.
     */
    open fun getCommandOverride(): String? = null

    /**
     * Example: command "f" with {"a":1} gives f("{\"a\":1}"), so the function receives a string.
     */
    fun getJavaScript(): String = getCommandOverride() ?: "${getCommand()}(${getEscapedJsonString()})"

    // Encodes the JSON and wraps it as a quoted, escaped string literal
    private fun getEscapedJsonString(): String = jsonParser.encodeToString(JsonElement.serializer(), getJson())
        .run { JsonPrimitive(this) }
        .toString()
}
