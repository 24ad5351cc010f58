package com.cyvalia.userinterface.compose.scanner

import android.content.Context
import android.util.Base64
import android.util.Log
import com.cyvalia.fenvotor.utility.file.toBase64String
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.data.BarcodeScan
import com.cyvalia.userinterface.hybrid.helper.HybridDevice
import com.cyvalia.userinterface.hybrid.request.scanner.HybridScannerRequest
import com.cyvalia.userinterface.manage.UIScannerManager

/**
 * Turns each received barcode into exactly one onComplete call, either a failure or a scan
 * command. Each check below returns early.
 */
class BarcodeChannelListener(private val isScanningEnabled: Boolean,
                             private val onComplete: (command: HybridCommand) -> Unit,
                             private val context: Context,
                             private val request: HybridScannerRequest.LaunchCameraForScanning) :
    UIScannerManager.OnBarcodeReceivedListener {
    override fun receivedBarcode(
        device: AccessoryDevice?,
        scannedBarcode: ScannedBarcode,
        error: String?
    ) {
        // Barcodes from an accessory device are rejected while scanning is disabled
        if (device != null && !isScanningEnabled) {
            Log.d("HybridCameraHandlerBarcodeReceiver", "Barcode Scanning is disabled")
            val barcodingFailed =
                context.getString(R.string.camera_scanning_failed)
            val descriptionMissing =
                context.getString(R.string.the_required_permission_for_scanning_is_missing)
            // This check needs a non-null device, so barcodes with a null device skip it and go
            // through even while scanning is disabled.
            onComplete(
                HybridCamera.DidScanFailed(
                    barcodingFailed,
                    descriptionMissing
                )
            )
            return
        }
        val barcodeData = scannedBarcode.value
        if (barcodeData.isNullOrBlank()) {
            Log.d("HybridCameraHandlerBarcodeReceiver", "Barcode Data is null")
            // A supplied error message takes precedence over the generic string resource.
            val errMsg = error
                ?: context.getString(R.string.hybrid_callback_barcode_scanning_error)
            onComplete(HybridCamera.DidScanFailed(errMsg))
            return
        }
        val barcodeType = scannedBarcode.format
        if (barcodeType == null) {
            Log.d("HybridCameraHandlerBarcodeReceiver", "Barcode Type is null")
            val errMsg = error
                ?: context.getString(R.string.hybrid_callback_barcode_scanning_error)
            onComplete(HybridCamera.DidScanFailed(errMsg))
            return
        }

        // Without a callback the barcode data is sent Base64-encoded.
        val data = when(request.callback) {
            null -> {
                val barcodeData = barcodeData.toByteArray()
                // NO_WRAP keeps the output on one line. For example, "AB1" encodes to "QUIx".
                Base64.encodeToString(
                    barcodeData,
                    Base64.NO_WRAP
                )
            }

            else -> {
                barcodeData
            }
        }

        val barcodeTypeName = barcodeType.toWebName()
        // The thumbnail is null when no bitmap is available, and the scan is still sent.
        val thumbnail = scannedBarcode.getBitmap(context)?.toBase64String()
        val scan = BarcodeScan(data, barcodeTypeName, thumbnail)
        Log.d("HybridCameraHandlerBarcodeReceiver", "Got barcode")
        // Here device may be null, and error is passed along even though the scan succeeded.
        onComplete(HybridDevice.createScanCommand(device, scan, error, request.callback))
    }
}
