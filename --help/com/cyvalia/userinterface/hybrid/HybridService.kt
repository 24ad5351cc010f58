package com.cyvalia.userinterface.hybrid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import android.content.Context
import android.util.Base64

import com.cyvalia.fenvotor.utility.file.toBase64String
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.accessory.devices.hybridnative.NativeBarcodeScanner
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.creditcard.CreditCard
import com.cyvalia.userinterface.di.RequestParserIOScope
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.data.BarcodeScan
import com.cyvalia.userinterface.hybrid.data.CreditCardScan
import com.cyvalia.userinterface.hybrid.data.PictureResponse
import com.cyvalia.userinterface.hybrid.helper.HybridDevice

class HybridService(
    @RequestParserIOScope private val ioScope: CoroutineScope,
    private val logger: Logger,
    private val context: Context
) {

    private companion object {
        const val TAG = "HybridService"
    }

    /**
     * With no replay, a request emitted while nothing is collecting is lost; collectors only
     * receive requests sent after they subscribe.
     */
    private val _hybridRequestFlow = MutableSharedFlow<HybridRequest?>(replay = 0)
    internal val hybridRequestFlow = _hybridRequestFlow.asSharedFlow()

    /**
     * One replayed value lets a collector that subscribes late still get the latest command, or
     * null if it subscribes inside the 100 ms gap.
     */
    private val _hybridCommandFlow = MutableSharedFlow<HybridCommand?>(replay = 1)
    internal val hybridCommandFlow = _hybridCommandFlow.asSharedFlow()

    fun sendBarcode(scannedBarcode: ScannedBarcode, isAccessoryDevice: Boolean, isScanningEnabled: Boolean, callback: String?) {
        // Only accessory devices use the native barcode scanner
        val accessoryDevice = if (isAccessoryDevice) NativeBarcodeScanner() else null
        // The disabled-scanning check applies only to accessory devices; other devices go on
        // regardless of isScanningEnabled.
        if (accessoryDevice != null && !isScanningEnabled) {
            // Scanning is disabled on the accessory device, cancel interaction
            logger.debug(TAG, "Barcode Scanning is disabled")
            // Send failure message
            sendCommand(
                HybridCamera.DidScanFailed(
                    message = context.getString(R.string.camera_scanning_failed),
                    cause = context.getString(R.string.the_required_permission_for_scanning_is_missing)
                )
            )
            return
        }

        val value = scannedBarcode.value
        // Null, empty and whitespace-only values all fail here.
        if (value.isNullOrBlank()) {
            logger.debug(TAG, "Barcode Data is null")
            sendCommand(
                HybridCamera.DidScanFailed(
                    message = context.getString(R.string.hybrid_callback_barcode_scanning_error)
                )
            )
            return
        }

        val barcodeType = scannedBarcode.format
        if (barcodeType == null) {
            logger.debug(TAG, "Barcode Type is null")
            sendCommand(
                HybridCamera.DidScanFailed(
                    message = context.getString(R.string.hybrid_callback_barcode_scanning_error)
                )
            )
            return
        }

        // Without a callback the barcode value is sent Base64-encoded
        val barcodeValue = callback?.let { value } ?: Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // Get barcode type
        val barcodeTypeValue = barcodeType.toWebName()
        // Get image
        val imageValue = scannedBarcode.getBitmap(context)?.toBase64String()
        // Create barcode data
        val barcodeData = BarcodeScan(data = barcodeValue, type = barcodeTypeValue, picture = imageValue)
        // Send scan command
        logger.debug(TAG, "Got barcode")
        // With a callback the raw value is sent, otherwise Base64 text without line breaks, e.g.
        // "AB" becomes "QUI="; image is null when no bitmap is available.
        sendCommand(
            HybridDevice.createScanCommand(
                device = accessoryDevice,
                barcodeScan = barcodeData,
                errorMessage = null,
                webCallback = callback
            )
        )
    }

    fun sendRequest(hybridRequest: HybridRequest) {
        logger.debug(TAG, "Sending HybridRequest: $hybridRequest")
        // Emit null first, then the request after a short delay
        ioScope.launch {
            // Collectors must skip null. Each call runs in its own coroutine, so two quick calls
            // may interleave their nulls and requests.
            _hybridRequestFlow.emit(null)
            delay(100)
            _hybridRequestFlow.emit(hybridRequest)
        }
    }

    fun sendCommand(hybridCommand: HybridCommand) {
        logger.debug(TAG, "Sending HybridCommand: ${hybridCommand.javaScript}")
        // Emit null first, then the command after a short delay
        ioScope.launch {
            // The replay cache holds null for about 100 ms before the command replaces it. Two
            // quick calls may interleave, so their order is not guaranteed.
            _hybridCommandFlow.emit(null)
            delay(100)
            _hybridCommandFlow.emit(hybridCommand)
        }
    }

    fun sendCreditCard(creditCard: CreditCard?) {
        // A null card is only logged; the page gets no failure command.
        if (creditCard == null) {
            logger.debug(TAG, "Received null credit card")
            return
        }

        val creditCardData = CreditCardScan(
            name = creditCard.name,
            cardNumber = creditCard.cardNumber,
            expirationMonth = creditCard.expirationMonth,
            expirationYear = creditCard.expirationYear
        )

        // Never tied to an accessory device; the reply goes to the card's own callback.
        val command = HybridDevice.createBarcodeCommand(
            device = null,
            creditCardScan = creditCardData,
            webCallback = creditCard.callback
        )

        sendCommand(command)
    }

    fun sendPhoto(request: HybridRequest.Camera.LaunchCamera, photoTaken: PhotoTaken) {
        val additionalSettings = request.input.toAdditionalSettings()
        val pictureResponse = PictureResponse.Builder().create(
            photoTaken.getBitmap(context),
            additionalSettings,
            photoTaken.metadata
        )
        sendCommand(
            HybridCamera.DidTakePicture(
                pictureResponse = pictureResponse,
                errorMessage = null,
                webCallback = request.callback
            )
        )
    }
}
