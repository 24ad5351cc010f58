package com.cyvalia.userinterface.accessory.devices.hybridnative

import com.cyvalia.userinterface.accessory.AccessoryDevice

class NativeBarcodeScanner : AccessoryDevice() {

    companion object {
        private const val DEVICE_NAME = "CAMERA_BARCODE_READER"
        private const val DEVICE_SERIAL_NUMBER = "camera"
    }

    /**
     * The camera reader has no link to set up, so it reports connected as soon as it is created.
     */
    init {
        super.connectionState = ConnectionState.CONNECTION_STATE_CONNECTED
        super.deviceName = DEVICE_NAME
        super.serialNumber = DEVICE_SERIAL_NUMBER
        super.deviceId = 0
        super.friendlyName = DEVICE_NAME
    }

    /**
     * Reports only the barcode scanner flag. disconnect() does nothing.
     */
    override fun getFlags(): Int {
        return FLAG_BARCODE_SCANNER
    }

    // Disconnect from device
    override fun disconnect() {
    }
}
