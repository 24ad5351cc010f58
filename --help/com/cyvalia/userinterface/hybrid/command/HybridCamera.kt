package com.cyvalia.userinterface.hybrid.command

import android.content.Context
import com.cyvalia.belritra.models.BelritraDLPayload
import com.cyvalia.belritra.models.ScannedId
import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.BarcodeScan
import com.cyvalia.userinterface.hybrid.data.CreditCardScan
import com.cyvalia.userinterface.hybrid.data.PictureResponse
import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Each command names a web-side function. Classes that take a webCallback also build a direct call
 * to it in commandOverride, in the form (error, payload).
 */
object HybridCamera {

    /**
     * @param creditCardScan *CreditCardScan*
     * @param webCallback *WebCallback:function*
     */
    class DidReadCreditCard(creditCardScan: CreditCardScan, webCallback: WebCallback?) : HybridCommand() {
        override val command: String = "HybridCamera.didReadCreditCard"
        override val json = jsonParser.encodeToJsonElement(CreditCardScan.serializer(), creditCardScan)

        /**
         * json must stay declared above this line because this initializer reads it, and a
         * property declared later would still be unset here. Example: if webCallback prints as cb,
         * the result is "cb(null, {...})".
         */
        override val commandOverride: String? = if(webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class DidReadFailed(message: String, cause: String? = null) : ErrorCommand(message, cause) {
        override val command: String = "HybridCamera.didReadFailed"
    }

    /**
     * @param message *String*
     */
    class DidReadDriversLicenseFailed(message: String) : ErrorCommand(message) {
        override val command: String = "HybridCamera.didReadDriversLicenseFailed"
    }

    /**
     * @param context *Context*
     * @param scannedId *ScannedId*
     * @param webCallback *WebCallback:function*
     */
    class DidReadDriversLicense(
        context: Context,
        scannedId: ScannedId,
        webCallback: WebCallback?
    ) : HybridCommand() {
        override val command: String = "HybridCamera.didReadDriversLicense"
        /**
         * The payload is built from scannedId and context once, when the command is constructed.
         */
        override val json = jsonParser.encodeToJsonElement(BelritraDLPayload.serializer(), BelritraDLPayload(scannedId, context))

        override val commandOverride: String? = if(webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param barcodeScan *BarcodeScan*
     * @param webCallback *WebCallback:function*
     */
    class DidScan(
        barcodeScan: BarcodeScan,
        errorMessage: String?,
        webCallback: WebCallback?
    ) : HybridCommand() {
        override val command: String = "HybridCamera.didScan"
        override val json = jsonParser.encodeToJsonElement(BarcodeScan.serializer(), barcodeScan)

        /**
         * JsonPrimitive turns errorMessage into a quoted, escaped JSON string, or into the null
         * literal when it is null. The payload goes along either way, as "cb("Timeout", {...})" or
         * "cb(null, {...})".
         */
        override val commandOverride: String? = if(webCallback != null) "$webCallback(${JsonPrimitive(errorMessage)}, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class DidScanFailed(message: String, cause: String? = null) : ErrorCommand(message, cause) {
        override val command: String = "HybridCamera.didScanFailed"
    }

    /**
     * @param pictureResponse *PictureResponse*
     * @param webCallback *WebCallback:function*
     */
    class DidTakePicture(
        pictureResponse: PictureResponse,
        errorMessage: String?,
        webCallback: WebCallback?
    ) : HybridCommand() {
        override val command: String = "HybridCamera.didTakePicture"
        override val json =
            jsonParser.encodeToJsonElement(PictureResponse.serializer(), pictureResponse)

        /**
         * Same (error, payload) form as DidScan, so a picture payload is sent even when
         * errorMessage is set.
         */
        override val commandOverride: String? = if(webCallback != null) "$webCallback(${JsonPrimitive(errorMessage)}, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class DidTakePictureFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command: String = "HybridCamera.didTakePictureFailed"
    }

    class GetVersion : HybridCommand() {
        override val command: String = "HybridCamera.getVersion"
        override val json = JsonNull

        /**
         * This is always set and takes no arguments, so the web side gets
         * "HybridCamera.getVersion()". The JsonNull json carries nothing.
         */
        override val commandOverride: String = "$command()"
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class SendContactFailed(message: String, cause: String? = null) : ErrorCommand(message, cause) {
        override val command: String = "HybridCamera.sendContactFailed"
    }
}
