package com.cyvalia.userinterface.hybrid.command

import android.location.Location
import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object HybridLocation {

    /**
     * @param location *Location?*
     * @param errorMessage *String?*
     * @param webCallback * WebCallback:function*
     */
    class SendLocation(
        location: Location?,
        private val errorMessage: String?,
        private val webCallback: WebCallback?
    ) : HybridCommand() {
        override val command = "HybridLocation.sendLocation"

        /**
         * A null location gives an empty object {}. Otherwise the payload looks like
         * {"latitude":52.5,"longitude":13.4}.
         */
        override val json: JsonElement = buildJsonObject {
            if (location != null) {
                put("latitude", location.latitude)
                put("longitude", location.longitude)
            }
        }

        /**
         * This is a getter, so it does not depend on json being declared first. A null
         * errorMessage becomes the JSON null literal.
         */
        override val commandOverride: String?
            get() = if (webCallback != null) "$webCallback(${JsonPrimitive(errorMessage)}, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class SendLocationFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command = "HybridLocation.sendLocationFailed"
    }

}
