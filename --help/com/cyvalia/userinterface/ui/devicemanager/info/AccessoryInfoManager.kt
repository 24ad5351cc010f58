package com.cyvalia.userinterface.ui.devicemanager.info

import android.app.Application

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.manage.UIScannerManager

/**
 * Singleton that records every device seen. When the default connection fails, it tries saved
 * devices one at a time.
 */
class AccessoryInfoManager : UIScannerManager.OnDeviceConnectionChangedListener,
        UIScannerManager.OnDeviceDefaultConnectionFailed {
    interface AccessoryDeviceManagerActionsListener {
        fun deviceAutoConnecting(started: Boolean)
        fun devicesUpdated()
    }

    var deviceActionListener: AccessoryDeviceManagerActionsListener? = null
        set(deviceActionListener) {
            field = deviceActionListener
        }

    private var application: Application? = null

    private var cancelAutoConnect = false;

    var allDevicesList = AccessoryInfoList()
    private var triedToConnectList = AccessoryInfoList()

    companion object {
        // Created eagerly, and init registers listeners before initialize supplies the
        // Application. Until then, updates stay in memory and are not saved.
        val instance: AccessoryInfoManager = AccessoryInfoManager()

        internal fun initialize(app : Application) {
            instance.application = app
            instance.allDevicesList.restore(app.applicationContext)
        }
    }

    init {
        val manager = UIScannerManager.getInstance()
        manager.addDeviceConnectionListener(this)
        manager.deviceConnectionFailedListener = this
    }


    override fun deviceConnectionDisconnect(device: AccessoryDevice) {
        monitorDevices(device)
    }

    override fun deviceConnectionDeleted() {
    }

    override fun deviceConnectionUpdated(device: AccessoryDevice) {
        monitorDevices(device)
    }

    /**
     * Record or refresh the device first, then notify, then persist.
     */
    private fun monitorDevices(device: AccessoryDevice) {
        allDevicesList.addOrUpdate(AccessoryInfo(device))
        if (deviceActionListener != null)
            deviceActionListener!!.devicesUpdated()
        application?.applicationContext?.let { allDevicesList.save(it) }
    }

    override fun deviceDefaultConnectionFailed(device: AccessoryDevice) {
        // With nothing saved, or after cancellation, the listener is told auto-connect has ended.
        if (allDevicesList.size <= 0 || cancelAutoConnect) {
            if (deviceActionListener != null)
                deviceActionListener!!.deviceAutoConnecting(false)
            return
        }
        // Try the most recent saved device that has not been tried yet
        for (i in allDevicesList.size -1  downTo 0) {
            // Each failure callback tries at most one device. With three saved entries, failures
            // try index 2, then 1, then 0, and the next failure reports false.
            val d = allDevicesList[i]
            if (!triedToConnectList.contains(d)) {
                // The listener hears "started" only when the saved flags include every bit of the
                // failing device's flags. The connection is attempted either way.
                if (d.flags and device.getFlags() == device.getFlags()) {
                    if (deviceActionListener != null)
                        deviceActionListener!!.deviceAutoConnecting(true)
                }
                triedToConnectList.add(d)
                UIScannerManager.getInstance().restoreScannerConnection(d.deviceName, d.friendlyName, d.type, d.serialNumber)
                return
            }
        }
        if (deviceActionListener != null)
            deviceActionListener!!.deviceAutoConnecting(false)
    }

    fun cancelAutoReconnectDevices(){
        // The flag is private and never reset, so every later failure ends auto-connect
        // immediately.
        cancelAutoConnect = true;
    }

    fun getAllDevicesOfType(type: Int): AccessoryInfoList {
        val devices = AccessoryInfoList()
        for (d in allDevicesList) {
            // type is a bit mask that must be fully contained in flags. Type 0b0110 matches flags
            // 0b0111 but not 0b0100.
            if (d.flags and type == type) {
                devices.add(d)
            }
        }
        return devices
    }
}
