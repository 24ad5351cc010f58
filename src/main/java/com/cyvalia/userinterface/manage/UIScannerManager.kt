package com.cyvalia.userinterface.manage

import android.app.Application
import android.content.Context

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner
import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper
import com.cyvalia.userinterface.camera.PhotoMetadata
import com.cyvalia.userinterface.camerax.model.result.PhotoTaken
import com.cyvalia.userinterface.camerax.model.result.ScannedBarcode
import com.cyvalia.userinterface.setting.BarcodeType

/**
 * Manager for barcode scanners and acts as a singleton
 */
class UIScannerManager {

    companion object {
        // Zebra
        const val MODEL_ZEBRA: String = "zebra"
        const val MODEL_OTHER: String = "other"

        /**
         * Shared Preference name for common connections
         */
        private const val PREFS_NAME = "UiCommonConnections"

        // Scanner constants
        private const val PREFS_KEY_SCANNER = "scanner"
        private const val PREFS_KEY_NAME = "name"
        private const val PREFS_KEY_IDENTIFIER = "identifier"
        private const val PREFS_KEY_FRIENDLY_NAME = "friendly_name"

        /**
         * Created eagerly with the class; application stays null until initialize runs, and until
         * then saveConnections and restoreConnections return without doing anything.
         */
        private val instance: UIScannerManager = UIScannerManager()

        @JvmStatic
        fun getInstance(): UIScannerManager {
            return instance
        }

        internal fun initialize(application: Application) {
            getInstance().application = application
        }
    }

    /**
     * Listener for barcode received call backs
     */
    interface OnBarcodeReceivedListener {
        /**
         * Fired when a barcode has been received
         */
        fun receivedBarcode(device: AccessoryDevice?,
                            barcodeData: String?,
                            type: BarcodeType?,
                            path: String?,
                            error: String?
        ) {}

        /**
         * Fired when the camera scanned a barcode (value, format and picture in [scannedBarcode])
         */
        fun receivedBarcode(device: AccessoryDevice?, scannedBarcode: ScannedBarcode, error: String?) {}
    }
    interface OnPictureReceivedListener {
        /**
         * Picture received
         */
        fun receivedPhoto(
                device: AccessoryDevice?,
                path: String?,
                metadata: PhotoMetadata?,
                error: String?) {}

        /**
         * The camera took a picture (stored under [photo]'s id, with its metadata)
         */
        fun receivedPhoto(device: AccessoryDevice?, photo: PhotoTaken, error: String?) {}
    }

    interface OnCreditCardReceivedListener {
        /**
         * Credit card was swiped
         */
        fun receivedCreditCardSwipe(device: AccessoryDevice?, track1: String?, track2: String?, track3: String?)

        /**
         * Credit card was read with camera
         */
        fun receivedCreditCardRead(device: AccessoryDevice?, cardholderName: String?, number: String, expMonth: Int, expYear: Int)
    }

    /**
     * Listener for device connection changes
     */
    interface OnDeviceConnectionChangedListener {
        /**
         * Fired when a device that is already connected updates its state
         */
        fun deviceConnectionUpdated(device: AccessoryDevice)

        /**
         * Fired when no more devices are connected
         */
        fun deviceConnectionDeleted()

        /**
         * Device disconnected, strong signal so just remove
         */
        fun deviceConnectionDisconnect(device: AccessoryDevice)
    }

    /**
     * Listener for when default connection failed
     */
    interface OnDeviceDefaultConnectionFailed {
        /**
         * Fired when a default connection failed to establish
         */
        fun deviceDefaultConnectionFailed(device: AccessoryDevice)
    }

    private var application: Application? = null
    private val barcodeReceivedListeners: ArrayList<OnBarcodeReceivedListener> = ArrayList()
    private val pictureReceivedListeners: ArrayList<OnPictureReceivedListener> = ArrayList()
    private val creditCardReceivedListener: ArrayList<OnCreditCardReceivedListener> = ArrayList()
    private val deviceConnectionListeners: ArrayList<OnDeviceConnectionChangedListener> = ArrayList()

    /**
     * Are in the process of restoring a default connection
     */
    private var tryDefaultConnection: Boolean = false

    /**
     * Listener for when default connection failed
     */
    var deviceConnectionFailedListener: OnDeviceDefaultConnectionFailed? = null

    /**
     * Scanner that is currently connected
     */
    var barcodeScanner: AccessoryDevice? = null
    set(value) {
        // The field is assigned before listeners run, so callbacks and saveConnections read the
        // new scanner. A non-null value goes through deviceUpdated, which may persist it. Null
        // only fires deviceConnectionDeleted, which saves nothing.
        field = value
        if (value != null) {
            deviceUpdated(value)
        } else {
            deviceDeleted()
        }
    }

    /**
     * Add a listener for barcode received callbacks
     */
    fun addBarcodeReceivedListener(listener: OnBarcodeReceivedListener) {
        // indexOf uses equals, so a listener added twice is kept once and called once per event.
        // The same check applies to the other add methods.
        val idx = barcodeReceivedListeners.indexOf(listener)

        if (idx == -1) {
            barcodeReceivedListeners.add(listener)
        }
    }

    /**
     * Remove a listener for barcode received callbacks
     */
    fun removeBarcodeReceivedListener(removeListener: OnBarcodeReceivedListener) {
        barcodeReceivedListeners.remove(removeListener)
    }

    /**
     * Add a listener for picture received callbacks
     */
    fun addPictureReceivedListener(listener: OnPictureReceivedListener) {
        val idx = pictureReceivedListeners.indexOf(listener)

        if (idx == -1) {
            pictureReceivedListeners.add(listener)
        }
    }

    /**
     * Remove a listener for picture received callbacks
     */
    fun removePictureReceivedListener(removeListener: OnPictureReceivedListener) {
        pictureReceivedListeners.remove(removeListener)
    }

    /**
     * Add a listener for credit card received callbacks
     */
    fun addCreditCardReceivedListener(listener: OnCreditCardReceivedListener) {
        val idx = creditCardReceivedListener.indexOf(listener)

        if (idx == -1) {
            creditCardReceivedListener.add(listener)
        }
    }

    /**
     * Remove a listener for credit card received callbacks
     */
    fun removeCreditCardReceivedListener(removeListener: OnCreditCardReceivedListener) {
        creditCardReceivedListener.remove(removeListener)
    }

    /**
     * Add a listener for device connection callbacks
     */
    fun addDeviceConnectionListener(listener: OnDeviceConnectionChangedListener) {
        val idx = deviceConnectionListeners.indexOf(listener)

        if (idx == -1) {
            deviceConnectionListeners.add(listener)
        }
    }

    /**
     * Remove a listener for device connection callbacks
     */
    fun removeDeviceConnectionListener(listener: OnDeviceConnectionChangedListener) {
        deviceConnectionListeners.remove(listener)
    }

    /**
     * Barcode received call back
     */
    fun receivedBarcode(device: AccessoryDevice?, barcodeData: String?, barcodeType: BarcodeType?, path: String?, error: String?) {
        // Listeners are called in the order they were added. Adding or removing a listener from
        // inside a callback changes the list during iteration and throws
        // ConcurrentModificationException.
        for (listener: OnBarcodeReceivedListener in barcodeReceivedListeners) {
            listener.receivedBarcode(device, barcodeData, barcodeType, path, error)
        }
    }

    /**
     * Barcode scanned with the camera
     */
    fun receivedBarcode(device: AccessoryDevice?, scannedBarcode: ScannedBarcode, error: String?) {
        for (listener: OnBarcodeReceivedListener in barcodeReceivedListeners) {
            listener.receivedBarcode(device, scannedBarcode, error)
        }
    }

    /**
     * Photo taken with the camera
     */
    fun receivedPhoto(device: AccessoryDevice?, photo: PhotoTaken, error: String?) {
        for (listener: OnPictureReceivedListener in pictureReceivedListeners) {
            listener.receivedPhoto(device, photo, error)
        }
    }

    /**
     * Photo received call back
     */
    fun receivedPhoto(device: AccessoryDevice?, photoPath: String?, metadata: PhotoMetadata?, error: String?) {
        for (listener: OnPictureReceivedListener in pictureReceivedListeners) {
            listener.receivedPhoto(device, photoPath, metadata, error)
        }
    }

    /**
     * When credit card was read with the camera
     */
    fun receivedCreditCardRead(device: AccessoryDevice?, cardholderName: String?, cardNumber: String, expMonth: Int, expYear: Int) {
        for (listener: OnCreditCardReceivedListener in creditCardReceivedListener) {
            listener.receivedCreditCardRead(device, cardholderName, cardNumber, expMonth, expYear)
        }
    }

    /**
     * When credit card was swiped
     */
    fun receivedCreditCardSwipe(device: AccessoryDevice?, track1: String?, track2: String?, track3: String?) {
        for (listener: OnCreditCardReceivedListener in creditCardReceivedListener) {
            listener.receivedCreditCardSwipe(device, track1, track2, track3)
        }
    }

    /**
     * Device has been disconnected
     */
    fun deviceDisconnected(device: AccessoryDevice) {
        for (listener: OnDeviceConnectionChangedListener in deviceConnectionListeners) {
            listener.deviceConnectionDisconnect(device)
        }
    }

    /**
     * Device has updated
     */
    fun deviceUpdated(device: AccessoryDevice) {
        // While a default reconnect is pending, a DISCONNECTED update is reported as a failure and
        // not saved, so the stored connection survives for the next restore. Connection listeners
        // are still notified either way.
        if (!checkDefaultFailure(device)) {
            saveConnections()
        }
        for (listener: OnDeviceConnectionChangedListener in deviceConnectionListeners) {
            listener.deviceConnectionUpdated(device)
        }
    }

    /**
     * Device has been deleted
     */
    fun deviceDeleted() {
        for (listener: OnDeviceConnectionChangedListener in deviceConnectionListeners) {
            listener.deviceConnectionDeleted()
        }
    }

    /**
     * Checks whether a pending default connection attempt has failed for this device
     */
    private fun checkDefaultFailure(device: AccessoryDevice): Boolean {
        // The flag is set only by restoreConnections and cleared only on CONNECTED. After a
        // failure it stays set, so every later DISCONNECTED update is also reported as a failed
        // default connection. Connecting or other states leave it unchanged.
        if (tryDefaultConnection) {
            when (device.connectionState) {
                AccessoryDevice.ConnectionState.CONNECTION_STATE_CONNECTED -> {
                    // You are connected, cancel operation
                    tryDefaultConnection = false
                }
                AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED -> {
                    deviceConnectionFailedListener?.deviceDefaultConnectionFailed(device)
                    return true
                }
                else -> {}
            }
        }

        return false
    }

    /**
     * Saves connections of devices that're needed to be automatically reconnected
     */
    fun saveConnections() {
        // The elvis return leaves this method when there is no application; past this point
        // context is never null.
        val context: Context? = application?.applicationContext ?: return

        val preferences = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = preferences?.edit()

        // This switches on the current barcodeScanner, not the device passed to deviceUpdated. A
        // non-null scanner that is not a BtBarcodeScanner matches no branch, so the previously
        // stored values stay.
        when (barcodeScanner) {
            is BtBarcodeScanner -> {
                val zebra = barcodeScanner as BtBarcodeScanner
                editor?.putString(PREFS_KEY_SCANNER, MODEL_ZEBRA)
                editor?.putString(PREFS_KEY_NAME, zebra.deviceName)
                editor?.putString(PREFS_KEY_IDENTIFIER, zebra.serialNumber)
                // apply is chained only on the last put, which commits all four values together
                // and asynchronously.
                editor?.putString(PREFS_KEY_FRIENDLY_NAME, zebra.friendlyName)?.apply()
            }
            null -> {
                editor?.remove(PREFS_KEY_SCANNER)
                editor?.remove(PREFS_KEY_NAME)
                editor?.remove(PREFS_KEY_IDENTIFIER)
                // Clears all four keys, so restoreConnections later reads nulls and skips the
                // reconnect.
                editor?.remove(PREFS_KEY_FRIENDLY_NAME)?.apply()
            }
        }
    }

    /**
     * Restore saved connections
     */
    fun restoreConnections() {
        // With no application this returns before tryDefaultConnection is set, so no failure will
        // be reported.
        val context: Context? = application?.applicationContext ?: return

        // Attempt the default connection
        tryDefaultConnection = true

        val preferences = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Get scanner connection information
        val scanner = preferences?.getString(PREFS_KEY_SCANNER, null)
        // Keys that were never saved read as null. restoreScannerConnection then returns early
        // because the type or identifier is missing.
        val scannerName = preferences?.getString(PREFS_KEY_NAME, null)
        val scannerId = preferences?.getString(PREFS_KEY_IDENTIFIER, null)
        val scannerFriendlyName = preferences?.getString(PREFS_KEY_FRIENDLY_NAME, null)

        // Attempt a reconnect
        restoreScannerConnection(scannerName, scannerFriendlyName, scanner, scannerId)
    }

    /**
     * Restore saved connection with provided device
     */
    fun restoreScannerConnection(device: AccessoryDevice) {
        var name: String? = null
        var model: String? = null
        var identifier: String? = null
        var friendlyName: String? = null

        var found = false

        // Only a BtBarcodeScanner supplies restore data. Any other device leaves found false and
        // nothing is attempted.
        when (device) {
            is BtBarcodeScanner -> {
                name = device.deviceName
                friendlyName = device.friendlyName
                model = MODEL_ZEBRA
                identifier = device.serialNumber
                found = true
            }
        }

        if (found) {
            restoreScannerConnection(name, friendlyName, model, identifier)
        }
    }

    /**
     * Attempts to reconnect to a scanner from its saved connection information
     */
    fun restoreScannerConnection(name: String?, friendlyName: String?, scannerType: String?, identifier: String?) {
        // Model non existent or empty, wont restore
        if (scannerType.isNullOrEmpty()) {
            // Both the model and the identifier are required. The name and friendly name may be
            // null and are passed through as they are.
            return
        }

        // No identifying information, wont restore
        if (identifier.isNullOrEmpty()) {
            return
        }

        when (scannerType) {
            // Only MODEL_ZEBRA reconnects. Any other stored type, including MODEL_OTHER, does
            // nothing.
            MODEL_ZEBRA -> {
                // Attempt to reconnect to device
                ZebraSdkHelper.instance.restoreZebra(identifier, name, friendlyName)
            }
        }
    }
}
