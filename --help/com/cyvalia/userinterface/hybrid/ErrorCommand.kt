package com.cyvalia.userinterface.hybrid

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

abstract class ErrorCommand(message: String, cause: String? = null) : HybridCommand() {

    /**
     * Built once at construction. When cause is null its key is left out, not written as JSON
     * null.
     */
    override val json: JsonElement = buildJsonObject {
        put("message", message)
        if (cause != null) {
            put("cause", cause)
        }
    }
}
