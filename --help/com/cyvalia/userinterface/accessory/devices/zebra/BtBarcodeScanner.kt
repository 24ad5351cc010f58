package com.cyvalia.userinterface.accessory.devices.zebra

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.setting.BarcodeType
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.FirmwareUpdateEvent
import com.zebra.scannercontrol.IDcsSdkApiDelegate

class BtBarcodeScanner (connectionManager: UIScannerManager) :
    AccessoryDevice(connectionManager), IDcsSdkApiDelegate {

    /**
     * Set while disconnect() is in progress so the terminated callback can tell a requested
     * disconnect from a dropped link.
     */
    private var forcedDisconnect: Boolean = false

    enum class ZebraBarcodeType(var value: Int, var appValue: Int) {
        BARCODE_TYPE_UNKNOWN(0x00, BarcodeType.BARCODE_TYPE_UNKNOWN.value),
        BARCODE_TYPE_CODE_128(0x03, BarcodeType.BARCODE_TYPE_CODE_128.value),
        BARCODE_TYPE_UPC_A(0x08, BarcodeType.BARCODE_TYPE_UPC_A.value),
        BARCODE_TYPE_EAN13(0x0B, BarcodeType.BARCODE_TYPE_EAN13.value),
        BARCODE_TYPE_PDF417(0x11, BarcodeType.BARCODE_TYPE_PDF417.value),
        BARCODE_TYPE_QR(0x1C, BarcodeType.BARCODE_TYPE_QR.value),
        BARCODE_TYPE_CODE39(0x01, BarcodeType.BARCODE_TYPE_CODE39.value);

        companion object {
            /**
             * Unmatched codes fall back to BARCODE_TYPE_UNKNOWN rather than failing. For example,
             * 0x1C gives BARCODE_TYPE_QR and 0x7F gives unknown.
             */
            internal fun valueOf(type: Int) = ZebraBarcodeType.values()
                .firstOrNull { it.value == type }
                ?: BARCODE_TYPE_UNKNOWN
        }

    }

    init {
        // This instance becomes the SDK delegate. The device is marked connected right away,
        // without waiting for the session-established event.
        subscribeToEvents()
        super.connectionState = ConnectionState.CONNECTION_STATE_CONNECTED
    }

    // Subscribe to events from SDK
    private fun subscribeToEvents() {
        ZebraSdkHelper.instance.delegate = this
    }

    // Connection established, mark device as connected
    override fun dcssdkEventCommunicationSessionEstablished(dcsScannerInfo: DCSScannerInfo) {
        super.connectionState = ConnectionState.CONNECTION_STATE_CONNECTED
    }

    // Connection terminated
    override fun dcssdkEventCommunicationSessionTerminated(someId: Int) {
        // Mark device as disconnected
        connectionManager?.deviceDisconnected(this)
        super.connectionState = ConnectionState.CONNECTION_STATE_DISCONNECTED
        // Device may have been disconnected unexpectedly - try to restore the connection
        if (!forcedDisconnect) {
            // Reconnects only after an unexpected drop, never after a requested disconnect.
            ZebraSdkHelper.instance.restoreZebra(super.serialNumber, super.deviceName, super.friendlyName)
        }
        // Cleared so that the next unrequested drop triggers a restore again.
        forcedDisconnect = false
    }

    // Barcode is scanned
    override fun dcssdkEventBarcode(bytes: ByteArray, barcodeType: Int, someInt: Int) {
        // Scanned data is dropped when there is no connection manager.
        connectionManager?.let {
            val lBarcodeType = ZebraBarcodeType.valueOf(barcodeType)
            val zebra = convertZebraBarcodeType(lBarcodeType)
            // Bytes are decoded with the platform default charset.
            val data = String(bytes)
            it.receivedBarcode(this, data, zebra, null, null)
        }
    }

    // Disconnect this device
    override fun disconnect() {
        // Disconnect from Zebra
        val sdkHandler = ZebraSdkHelper.instance
        // Must be set before terminating, because the terminated callback reads it to decide
        // whether to restore.
        forcedDisconnect = true
        // Disconnect. If success - mark the device as disconnected and notify the manager
        if (sdkHandler.handler?.dcssdkTerminateCommunicationSession(deviceId) ==
            DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS
        ) {
            super.connectionState = ConnectionState.CONNECTION_STATE_DISCONNECTED
            connectionManager?.deviceDisconnected(this)
        } else {
            // Reset on failure so that a later real drop still triggers a restore.
            forcedDisconnect = false
        }
    }

    // Get device flags
    override fun getFlags(): Int {
        // This is a barcode scanner
        return FLAG_BARCODE_SCANNER
    }

    // Convert Zebra's barcode type to generic barcode type
    private fun convertZebraBarcodeType(zbt: ZebraBarcodeType): BarcodeType {
        return BarcodeType.valueOf(zbt.appValue)
    }

    ///////// Stub implementation for Zebra events ////////////////////////////////
    override fun dcssdkEventAuxScannerAppeared(dcsScannerInfo: DCSScannerInfo, dcsScannerInfo1: DCSScannerInfo) {
    }

    override fun dcssdkEventBinaryData(bytes: ByteArray, p1: Int) {
    }

    override fun dcssdkEventFirmwareUpdate(firmwareUpdateEvent: FirmwareUpdateEvent) {
    }

    override fun dcssdkEventImage(bytes: ByteArray, p1: Int) {
    }

    override fun dcssdkEventScannerAppeared(dcsScannerInfo: DCSScannerInfo) {
    }

    override fun dcssdkEventScannerDisappeared(p0: Int) {
    }

    override fun dcssdkEventVideo(bytes: ByteArray, p1: Int) {
    }
    /////////////////////////////////////////////////////////////////////////////////
}
