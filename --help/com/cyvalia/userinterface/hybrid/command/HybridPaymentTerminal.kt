package com.cyvalia.userinterface.hybrid.command

import com.cyvalia.userinterface.hybrid.ErrorCommand
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.data.CreditCardScan
import com.cyvalia.userinterface.hybrid.data.MagneticCardData
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadError
import com.cyvalia.userinterface.hybrid.request.contacts.model.SignaturePadResult
import com.cyvalia.userinterface.jsonParser

/**
 * Every callback built here gets null as its first argument. Results and failures alike travel in
 * the second argument.
 */
object HybridPaymentTerminal {
    /**
     * @param result *SignaturePadResult*
     * @param webCallback *WebCallback:function*
     */
    class DidGetSignature(result: SignaturePadResult, webCallback: WebCallback?) :
        HybridCommand() {
        override val command = "HybridPaymentTerminal.didGetSignature"
        override val json = jsonParser.encodeToJsonElement(SignaturePadResult.serializer(), result)
        override val commandOverride =
            if (webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param error *SignaturePadError*
     * @param webCallback *WebCallback:function*
     */
    class DidGetSignatureFailed(error: SignaturePadError, webCallback: WebCallback?) :
        HybridCommand() {
        /**
         * The failure travels as the payload: the callback sees null in the error slot and the
         * SignaturePadError as the second argument. Only the body marks the failure.
         */
        override val command = "HybridPaymentTerminal.didGetSignatureFailed"
        override val json = jsonParser.encodeToJsonElement(SignaturePadError.serializer(), error)
        override val commandOverride =
            if (webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param creditCardScan *CreditCardScan*
     * @param webCallback *WebCallback:function*
     */
    class DidReadCreditCard(creditCardScan: CreditCardScan, webCallback: WebCallback?) :
        HybridCommand() {
        /**
         * This sends the same CreditCardScan payload as HybridCamera.DidReadCreditCard, under a
         * different web function name.
         */
        override val command = "HybridPaymentTerminal.didReadCreditCard"
        override val json = jsonParser.encodeToJsonElement(CreditCardScan.serializer(), creditCardScan)
        override val commandOverride =
            if (webCallback != null) "$webCallback(null, $json)" else null
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class DidReadCreditCardFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command = "HybridPaymentTerminal.didReadCreditCardFailed"
    }

    /**
     * @param magneticCardData *MagneticCardData*
     */
    class DidSwipeMagneticCard(magneticCardData: MagneticCardData) : HybridCommand() {
        /**
         * This command takes no callback, so no commandOverride is defined here.
         */
        override val command = "HybridPaymentTerminal.didSwipeMagneticCard"
        override val json = jsonParser.encodeToJsonElement(MagneticCardData.serializer(), magneticCardData)
    }

    /**
     * @param message *String*
     * @param cause *String*
     */
    class DidSwipeMagneticCardFailed(message: String, cause: String? = null) :
        ErrorCommand(message, cause) {
        override val command = "HybridPaymentTerminal.didSwipeMagneticCardFailed"
    }
}
