package com.cyvalia.userinterface.hybrid.helper

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridCamera
import com.cyvalia.userinterface.hybrid.command.HybridPaymentTerminal
import com.cyvalia.userinterface.hybrid.command.HybridScanner
import com.cyvalia.userinterface.hybrid.data.BarcodeScan
import com.cyvalia.userinterface.hybrid.data.CreditCardScan

/**
 * Variant choice rests only on whether a device is given. A null device means the camera did the
 * reading. Any non-null AccessoryDevice, of whatever kind, selects the accessory command.
 */
object HybridDevice {
    /**
     * Creates a device-specific [com.cyvalia.userinterface.hybrid.HybridCommand] for a read credit card,
     * depending on whether a payment terminal or camera is used.
     *
     * @param device The payment device being used, or null if using the camera.
     * @param creditCardScan The credit card data that was scanned.
     * @param webCallback The callback identifier for the web, if applicable.
     * @return A HybridCommand that contains the data scanned from the credit card.
     */
    fun createBarcodeCommand(
        device: AccessoryDevice?,
        creditCardScan: CreditCardScan,
        webCallback: String?
    ): HybridCommand = when (device) {
        // Only nullness is checked, so any non-null device passed here yields the payment-terminal
        // command.
        null -> HybridCamera.DidReadCreditCard(creditCardScan, webCallback)
        else -> HybridPaymentTerminal.DidReadCreditCard(creditCardScan, webCallback)
    }

    /**
     * Creates a device-specific [com.cyvalia.userinterface.hybrid.HybridCommand] for scanning a barcode,
     * depending on whether a scanner or camera is used.
     *
     * @param device The scanning device, or null if using the camera.
     * @param barcodeScan The scanned barcode data.
     * @param errorMessage The error message, if applicable.
     * @param webCallback The callback identifier for the web, if applicable.
     * @return A HybridCommand that includes the data scanned from the barcode.
     */
    fun createScanCommand(
        device: AccessoryDevice?,
        barcodeScan: BarcodeScan,
        errorMessage: String?,
        webCallback: String?,
    ): HybridCommand = when (device) {
        // Same rule: any non-null device produces the scanner command, and errorMessage is
        // forwarded unchanged in both branches.
        null -> HybridCamera.DidScan(barcodeScan, errorMessage, webCallback)
        else -> HybridScanner.DidScan(barcodeScan, errorMessage, webCallback)
    }
}
