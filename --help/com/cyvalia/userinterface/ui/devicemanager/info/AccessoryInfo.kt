package com.cyvalia.userinterface.ui.devicemanager.info

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner

/**
 * Plain snapshot of an AccessoryDevice, kept in AccessoryInfoList and stored through Gson.
 */
class AccessoryInfo private constructor(var className: String, var deviceId: Int, var deviceName: String?, var serialNumber: String?, var friendlyName: String?, var flags: Int, var type: String) {

    constructor(device: AccessoryDevice) : this(
        device.javaClass.name,
        device.deviceId,
        device.deviceName,
        device.serialNumber,
        device.friendlyName,
        device.getFlags(),
        getTypeByClass(device.javaClass.name))


    companion object {

        // Only a class name equal to BtBarcodeScanner's maps to "zebra", ignoring case. Every
        // other class, subclasses included, maps to "other".
        private fun getTypeByClass(className: String): String{
            if (className.equals(BtBarcodeScanner::class.java.name, ignoreCase = true))
                return "zebra"
            return "other"
        }
    }
}
