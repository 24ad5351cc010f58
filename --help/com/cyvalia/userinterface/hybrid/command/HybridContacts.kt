package com.cyvalia.userinterface.hybrid.command

import com.cyvalia.userinterface.compose.contact.model.UhiContactJS
import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.Contact
import com.cyvalia.userinterface.jsonParser

/**
 * Both send classes target the same web function, "HybridContacts.sendContact". They differ only
 * in which contact model is serialized.
 */
object HybridContacts {

    /**
     * @param contact *UhiContactJS.Contact*
     * @param callbackFromWeb *WebCallback:function*
     */
    class SendContactWithFirstAndLastName(
        contact: UhiContactJS.Contact,
        callbackFromWeb: WebCallback?
    ) : HybridCommand() {
        override val command = "HybridContacts.sendContact"
        override val json = jsonParser.encodeToJsonElement(UhiContactJS.Contact.serializer(), contact)
        /**
         * The error slot is always null here. Errors use the separate SendContactFailed command.
         */
        override val commandOverride =
            if (callbackFromWeb != null) "$callbackFromWeb(null, $json)" else null
    }

    /**
     * @param contact *Contact*
     * @param callbackFromWeb *WebCallback:function*
     */
    class SendContact(contact: Contact, callbackFromWeb: WebCallback?) : HybridCommand() {
        override val command = "HybridContacts.sendContact"
        override val json = jsonParser.encodeToJsonElement(Contact.serializer(), contact)
        override val commandOverride =
            if (callbackFromWeb != null) "$callbackFromWeb(null, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class SendContactFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command = "HybridContacts.sendContactFailed"
    }
}
