package com.cyvalia.userinterface.hybrid

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Runs console.log on the page; json wraps message as a JSON string, so quotes arrive escaped.
 */
internal class LogCommand(val message: String) : HybridCommand() {

    override val command: String = "console.log"

    constructor(error: HybridRequest.Error) :
            this("functionName: ${error.functionName} *** errorMessage: ${error.exception.message} *** error: ${error.exception}")

    constructor(exception: Exception) : this("errorMessage: ${exception.message} *** error: $exception")

    override val json: JsonElement = JsonPrimitive(message)
}
