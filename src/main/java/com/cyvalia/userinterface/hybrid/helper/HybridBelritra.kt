package com.cyvalia.userinterface.hybrid.helper

import android.content.Context
import com.cyvalia.belritra.BelritraResultContract
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.belritra.models.BelritraBarcodePayload
import com.cyvalia.belritra.models.ScannedId
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.command.HybridMessage
import com.cyvalia.userinterface.hybrid.data.Message
import com.cyvalia.userinterface.jsonParser
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Maps each Belritra result state and scan type to the command returned to the hybrid layer.
 * Driver-license fronts get dedicated camera commands, while backs and barcodes travel as generic
 * web messages named by method.
 */
object HybridBelritra {
    private fun getErrorCommand(
        state: BelritraResultContract.State.HasError,
        webAppId: String?,
    ): HybridCommand {
        // This when has no else branch, so a new ScanType subtype will not compile until every
        // mapping in this object handles it.
        return when (state.belritraError.scanType) {
            is ScanType.DriverLicenseFront -> HybridCamera.DidReadDriversLicenseFailed(state.belritraError.errorMessage)
            is ScanType.DriverLicenseBack -> HybridMessage.SendMessageToWebFailedWithBody(
                message = Message(
                    name = "scanIDBarcodeWithBelritraFailed",
                    webAppID = webAppId,
                    body = buildJsonObject {
                        // The scanner's error text reaches the web as the "message" field of the
                        // JSON body.
                        put("message", state.belritraError.errorMessage)
                    },
                ),
            )

            is ScanType.Barcode -> HybridMessage.SendMessageToWebFailedWithBody(
                message = Message(
                    name = "scanBarcodeWithBelritraFailed",
                    webAppID = webAppId,
                    body = buildJsonObject {
                        put("message", state.belritraError.errorMessage)
                    },
                ),
            )
        }
    }

    private fun getSuccessCommand(
        context: Context,
        state: BelritraResultContract.State.HasResult,
        webAppId: String? = null,
    ): HybridCommand {
        // A front scan returns the license command itself, carrying the callback. Other types send
        // a command's json as the message body, with the callback on the outer message.
        return when (state.scannedId.scanType) {
            is ScanType.DriverLicenseFront -> HybridCamera.DidReadDriversLicense(
                context = context,
                scannedId = state.scannedId,
                webCallback = state.scannedId.scanType.callback,
            )

            is ScanType.DriverLicenseBack -> HybridMessage.SendMessageToWeb(
                message = Message(
                    name = "didScanIDBarcode",
                    webAppID = webAppId,
                    body = HybridCamera.DidReadDriversLicense(
                        context = context,
                        scannedId = state.scannedId,
                        webCallback = null, // the callback is handed to the outer message instead
                    ).json,
                ),
                webCallback = state.scannedId.scanType.callback,
            )

            is ScanType.Barcode -> HybridMessage.SendMessageToWeb(
                message = Message(
                    name = "didScanBarcode",
                    webAppID = webAppId,
                    body = CapturedBarcode(
                        context = context,
                        scannedId = state.scannedId,
                        webCallback = null, // the callback is handed to the outer message instead
                    ).json,
                ),
                webCallback = state.scannedId.scanType.callback,
            )
        }
    }

    /**
     * The Invalid state carries no error text, so fixed messages are sent on the same failure
     * methods as scanner errors.
     */
    private fun getUserBackCommand(
        scanType: ScanType,
        webAppId: String?,
    ): HybridCommand {
        return when (scanType) {
            is ScanType.DriverLicenseFront -> HybridCamera.DidReadDriversLicenseFailed("The drivers license could not be read.")
            is ScanType.DriverLicenseBack -> HybridMessage.SendMessageToWebFailedWithBody(
                message = Message(
                    name = "scanIDBarcodeWithBelritraFailed",
                    webAppID = webAppId,
                    body = buildJsonObject {
                        put("message", "The drivers license could not be read.")
                    },
                ),
            )

            is ScanType.Barcode -> HybridMessage.SendMessageToWebFailedWithBody(
                message = Message(
                    name = "scanBarcodeWithBelritraFailed",
                    webAppID = webAppId,
                    body = buildJsonObject {
                        put("message", "The barcode could not be read.")
                    },
                ),
            )
        }
    }

    /**
     * Creates a command based on the result from the Belritra scanning session.
     * This command will either contain the scanned data or an error message, depending on the result of the scan.
     *
     * @param context The context in which the scan takes place.
     * @param state The result of the Belritra scan, which can either be a success, error, or invalid state.
     * @param webAppId The web application ID, if applicable.
     * @return A HybridCommand that represents the command to be executed based on the scan result.
     */
    fun createCommand(
        context: Context,
        state: BelritraResultContract.State,
        webAppId: String? = null,
    ) = when (state) {
        is BelritraResultContract.State.HasError -> HybridBelritra.getErrorCommand(
            state = state,
            webAppId = webAppId,
        )

        is BelritraResultContract.State.HasResult -> HybridBelritra.getSuccessCommand(
            context = context,
            state = state,
            webAppId = webAppId,
        )

        is BelritraResultContract.State.Invalid -> HybridBelritra.getUserBackCommand(
            scanType = state.scanType,
            webAppId = webAppId,
        )
    }

    /**
     * json is built once, at construction, from the scanned id and context. getSuccessCommand uses
     * it only as a message body.
     */
    class CapturedBarcode(context: Context, scannedId: ScannedId, webCallback: String?) :
        HybridCommand() {
        override val json: JsonElement =
            jsonParser.encodeToJsonElement(
                BelritraBarcodePayload.serializer(),
                BelritraBarcodePayload(
                    scannedId = scannedId,
                    context = context,
                ),
            )
        /**
         * With a callback the command becomes a direct call, null first and the payload second:
         * webCallback "onScan" gives "onScan(null, {...})". Without one, commandOverride is null.
         */
        override val commandOverride = webCallback?.let { "$it(null, $json)" }
        override val command = "HybridBelritra.capturedBarcode"
    }
}
