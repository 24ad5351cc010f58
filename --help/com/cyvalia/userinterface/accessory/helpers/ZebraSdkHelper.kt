package com.cyvalia.userinterface.accessory.helpers

import android.app.Application
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner
import com.cyvalia.userinterface.manage.UIScannerManager
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.IDcsSdkApiDelegate
import com.zebra.scannercontrol.SDKHandler

class ZebraSdkHelper {
    companion object {
        /**
         * initialize must run first; until then handler is null and every handler call below is
         * skipped.
         */
        var instance: ZebraSdkHelper = ZebraSdkHelper()

        internal fun initialize(application: Application) {
            instance.application = application
            // The handler is created outside the try, so only failures while setting the
            // operational modes mark a Bluetooth error.
            instance.handler = SDKHandler(application.applicationContext)
            try {
                // set the classic Bluetooth mode first, then Bluetooth LE
                if (instance.handler != null) {
                    instance.handler?.dcssdkSetOperationalMode(
                        DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_NORMAL
                    )

                    instance.handler?.dcssdkSetOperationalMode(
                        DCSSDKDefs.DCSSDK_MODE.DCSSDK_OPMODE_BT_LE
                    )
                } else {
                    instance.hasBluetoothError = true
                }
            } catch (ignored: Exception) {
                instance.hasBluetoothError = true
            }
        }
    }

    var handler: SDKHandler? = null

    /**
     * Only set by initialize and never cleared, so a failed initialize blocks restoreZebra and
     * startScanning for this instance.
     */
    private var hasBluetoothError: Boolean = false

    private var application: Application? = null

    private var _delegate: IDcsSdkApiDelegate? = null
    /**
     * Assigning here both installs the delegate on the handler and records it as the one to
     * restore.
     */
    var delegate: IDcsSdkApiDelegate?
    get() { return this._delegate }
    set(value) { setDelegate(value, true) }

    val isBluetoothEnableSuccess: Boolean get() { return !this.hasBluetoothError }

    private fun subscribeToEvents() {
        if (this.handler != null) {
            this.handler!!.dcssdkSubsribeForEvents(
                DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_APPEARANCE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_DISAPPEARANCE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_BARCODE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_TERMINATION.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_ESTABLISHMENT.value
            )
        }
    }

    private fun unsubscribeToEvents() {
        if (this.handler != null) {
            this.handler!!.dcssdkUnsubsribeForEvents(
                DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_APPEARANCE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SCANNER_DISAPPEARANCE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_BARCODE.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_TERMINATION.value or
                        DCSSDKDefs.DCSSDK_EVENT.DCSSDK_EVENT_SESSION_ESTABLISHMENT.value
            )
        }
    }

    /**
     * Installs the delegate without saving it, so resetDelegate can later bring back the delegate
     * set through the property.
     */
    fun setTempDelegate(delegate: IDcsSdkApiDelegate) {
        this.subscribeToEvents()
        this.setDelegate(delegate, false)
    }

    /**
     * A null delegate unsubscribes from scanner events and a non-null one subscribes; only
     * save=true changes what resetDelegate restores.
     */
    private fun setDelegate(deleg: IDcsSdkApiDelegate?, save: Boolean) {
        if (deleg == null) {
            this.unsubscribeToEvents()
        } else {
            this.subscribeToEvents()
        }
        if (this.handler != null) {
            this.handler!!.dcssdkSetDelegate(deleg)
        }
        if (save) {
            this._delegate = deleg
        }
    }

    /**
     * Leaves event subscriptions as they are, even when the saved delegate is null.
     */
    fun resetDelegate() {
        if (this.handler != null) {
            this.handler!!.dcssdkSetDelegate(this.delegate)
        }
    }

    fun restoreZebra(serial: String?, name: String?, friendlyName: String?) {
        // only with a serial number and without a bluetooth error
        if (serial == null || this.hasBluetoothError) {
            return
        }

        // This placeholder is published in CONNECTING state before any lookup, so every exit path
        // below has to mark it DISCONNECTED or replace it.
        val barcodeScanner = BtBarcodeScanner(UIScannerManager.getInstance())
        barcodeScanner.connectionState = AccessoryDevice.ConnectionState.CONNECTION_STATE_CONNECTING
        barcodeScanner.serialNumber = serial
        barcodeScanner.deviceName = name
        barcodeScanner.friendlyName = friendlyName
        UIScannerManager.getInstance().barcodeScanner = barcodeScanner

        val handler = this.handler

        // flag enables or disables Auto Detection
        // during Auto Detection, Scanner Connection and Disconnection events will be received by delegates
        handler?.dcssdkEnableAvailableScannersDetection(true)

        // enumerate the active and available scanners and check if the saved scanner is among them
        val availableScannersList: ArrayList<DCSScannerInfo> = ArrayList()
        // Both calls append to the same list, so active scanners come before available ones and an
        // active match is found first.
        handler?.dcssdkGetActiveScannersList(availableScannersList)
        handler?.dcssdkGetAvailableScannersList(availableScannersList)

        if (availableScannersList.size > 0) {
            // look for the scanner with the saved serial number
            var connectedScanner = false
            for (devInfo in availableScannersList) {
                // Serials are compared ignoring case, and only the first match is used because of
                // the break below.
                if (devInfo.scannerHWSerialNumber.equals(serial, true)) {
                    // Start a separate thread to establish the connection. This is needed since establishing a connection can be a long operation.
                    Thread {
                        // connect to a particular scanner through the call below.
                        val connectResult: DCSSDKDefs.DCSSDK_RESULT? = if (handler != null) {
                            // Runs on the worker thread, so the manager updates below happen off
                            // the caller's thread and after restoreZebra has already returned.
                            handler.dcssdkEstablishCommunicationSession(devInfo.getScannerID())
                        } else {
                            null
                        }

                        // An already active scanner counts as connected.
                        if (connectResult == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SCANNER_ALREADY_ACTIVE
                            || connectResult == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS) {
                                // Set the new barcode scanner because at this point we are getting the full information
                                val newBarcodeScanner = BtBarcodeScanner(UIScannerManager.getInstance())
                                newBarcodeScanner.deviceName = devInfo.getScannerName()
                                newBarcodeScanner.friendlyName = friendlyName
                                newBarcodeScanner.deviceId = devInfo.getScannerID()
                                newBarcodeScanner.serialNumber = devInfo.getScannerHWSerialNumber()
                                // On success the CONNECTING placeholder is replaced by a new
                                // object built from the SDK's scanner info, and deviceUpdated is
                                // not called on this path.
                                UIScannerManager.getInstance().barcodeScanner = newBarcodeScanner
                            } else {
                                // Let's set it disconnected
                                barcodeScanner.connectionState = AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED
                                UIScannerManager.getInstance().deviceUpdated(barcodeScanner)
                            }
                    }.start()
                    // Set as soon as the worker thread starts, before the connection result is
                    // known; a failed connection is reported from the thread itself.
                    connectedScanner = true
                    break
                }
            }
            if (!connectedScanner) {
                // Let's set it disconnected
                barcodeScanner.connectionState = AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED
                UIScannerManager.getInstance().deviceUpdated(barcodeScanner)
            }
        } else {
            // Let's set it disconnected
            barcodeScanner.connectionState = AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED
            UIScannerManager.getInstance().deviceUpdated(barcodeScanner)
        }
    }

    fun startScanning() {
        // no scanning must happen when there has been a bluetooth error
        if (this.hasBluetoothError) {
            return
        }

        if (this.handler != null) {
            // enable Zebra auto detection
            this.handler!!.dcssdkEnableAvailableScannersDetection(true)
            // Start scanning for devices
            this.handler!!.dcssdkStartScanForAvailableDevices()
            // Start scanning for topology changes
            this.handler!!.dcssdkStartScanForTopologyChanges()
        }
    }

    /**
     * Not guarded by hasBluetoothError, unlike startScanning.
     */
    fun stopScanning() {
        if (this.handler != null) {
            this.handler!!.dcssdkStopScanningDevices()
        }
    }

}
