package com.cyvalia.userinterface.hybrid.command

import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.Message
import com.cyvalia.userinterface.hybrid.data.MessageDeviceDetails
import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.json.JsonElement

object HybridMessage {

    /**
     * @param messageDeviceDetails *MessageDeviceDetails*
     * @param webCallback *WebCallback:function*
     */
    class SendDeviceDetails(messageDeviceDetails: MessageDeviceDetails, webCallback: WebCallback?) :
        HybridCommand() {
        override val command: String = "HybridMessage.sendDeviceDetails"
        override val json =
            jsonParser.encodeToJsonElement(MessageDeviceDetails.serializer(), messageDeviceDetails)

        // This is a special case where it breaks the pattern: the callback gets no error argument
        override val commandOverride: String? = if(webCallback != null) "$webCallback($json)" else null


    }

    /**
     * @param message *Message*
     * @param webCallback *WebCallback:function*
     */
    class SendMessageToWeb(private val message: Message, webCallback: WebCallback?) :
        HybridCommand() {
        override val command: String get() = "HybridMessage.sendMessageToWeb"

        override val json: JsonElement =
            jsonParser.encodeToJsonElement(Message.serializer(), message)

        /**
         * This relies on json being initialized above it. The error slot is always null.
         */
        override val commandOverride: String? = if(webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String?*
     */
    class SendMessageToWebFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command = "HybridMessage.sendMessageToWebFailed"
    }

    /**
     * @param message *Message*
     */
    class SendMessageToWebFailedWithBody(message: Message) :
        HybridCommand() {
        /**
         * This reuses the sendMessageToWebFailed function name, but sends a full Message as the
         * payload instead of ErrorCommand's message and cause. No callback call is built.
         */
        override val command = "HybridMessage.sendMessageToWebFailed"
        override val json: JsonElement =
            jsonParser.encodeToJsonElement(Message.serializer(), message)
    }
}
