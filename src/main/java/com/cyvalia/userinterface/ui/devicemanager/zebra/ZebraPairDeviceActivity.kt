/*
 * Lets the user enter a Bluetooth address, then shows a Zebra pairing barcode for it and waits for
 * a scanner to connect. The address dialog opens at creation, prefilled from shared preferences.
 * One button cancels, or saves the address and shows the barcode, depending on whether the text is
 * valid. The activity registers itself with ZebraSdkHelper as a temporary SDK delegate. When a
 * session is established, it stores a new BtBarcodeScanner in UIScannerManager, returns RESULT_OK
 * and finishes. onDestroy resets the delegate and releases the dialog and binding.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra

import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner
import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.ActivityZebraPairDeviceBinding
import com.cyvalia.userinterface.manage.UIScannerManager
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.FirmwareUpdateEvent
import com.zebra.scannercontrol.IDcsSdkApiDelegate

class ZebraPairDeviceActivity : AppCompatActivity(), IDcsSdkApiDelegate {

    private var _binding: ActivityZebraPairDeviceBinding? = null
    /**
     * Non-null only between onCreate and onDestroy; reading it outside that window throws.
     */
    val binding: ActivityZebraPairDeviceBinding get() = _binding!!

    /**
     * Set on every edit of the address field, so it may be an empty string; it is saved to
     * preferences only when the button reads continue.
     */
    var userEnteredBluetoothAddress: String? = null

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing instead of leaking its window.
     */
    private var addressDialog: Dialog? = null

    companion object{
        const val TAG = "ZebraPairDeviceA"
        /**
         * Preference file and key for the last entered address; showPairingBarcode reads it back
         * from the same place.
         */
        const val PREFS_SYM = "prefs_sym"
        const val PREF_BT = "bt"
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityZebraPairDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBluetoothAddressDialog()
    }

    override fun onDestroy() {
        addressDialog?.dismiss()
        addressDialog = null
        super.onDestroy()
        ZebraSdkHelper.instance.resetDelegate()
        _binding = null
    }

    private fun showBluetoothAddressDialog() {
        val prefs = getSharedPreferences(PREFS_SYM, MODE_PRIVATE)
        val dialog = Dialog(this)
        addressDialog = dialog
        dialog.setContentView(R.layout.dialog_zebra_pair_instructions)

        // Falls back to an empty string when nothing is stored, so the field starts blank.
        val prevAddress = prefs.getString(PREF_BT, "") ?: ""

        dialog.requireViewById<TextView>(R.id.dialog_pair_click).setOnClickListener{
            //open device info settings
            startActivity(android.content.Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS))
        }

        // The button's current label chooses the action, and the text watcher below switches that
        // label, so it acts as continue only while the address is valid.
        dialog.requireViewById<TextView>(R.id.dialog_pair_cancel).setOnClickListener{ view ->
            if ((view as Button).text.toString().equals(getString(R.string.action_cancel), ignoreCase = true)) {
                dialog.dismiss()
                finish()
            } else {
                // apply writes to disk asynchronously but updates the in-memory preferences at
                // once, so showPairingBarcode reads the new address straight after.
                prefs.edit()
                    .putString(PREF_BT, userEnteredBluetoothAddress)
                    .apply()
                dialog.dismiss()
                showPairingBarcode()
            }

        }

        // Registered before the prefill, so setting the stored address fires onTextChanged; a
        // valid saved address shows continue immediately.
        dialog.requireViewById<TextView>(R.id.dialog_pair_bt_address).addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                userEnteredBluetoothAddress = s?.toString() ?: ""
                if (isValidBtAddress(userEnteredBluetoothAddress)) {
                    dialog.requireViewById<TextView>(R.id.dialog_pair_cancel).setText(R.string.continu)
                } else {
                    dialog.requireViewById<TextView>(R.id.dialog_pair_cancel).setText(R.string.action_cancel)
                }
            }
            override fun afterTextChanged(s: android.text.Editable?) {
            }

        })
        dialog.requireViewById<TextView>(R.id.dialog_pair_bt_address).text = prevAddress
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        //in case disconnect events occur during pairing
        ZebraSdkHelper.instance.setTempDelegate(this)
    }

    private fun showPairingBarcode() {
        val prefs = getSharedPreferences(PREFS_SYM, MODE_PRIVATE)
        val prevAddress = prefs.getString(PREF_BT, "") ?: ""
        // If the SDK handler is null, the barcode view is null and nothing is added to the layout.
        val barcodeView =
            ZebraSdkHelper.instance.handler?.dcssdkGetPairingBarcode(
                DCSSDKDefs.DCSSDK_BT_PROTOCOL.SSI_BT_CRADLE_HOST,
                DCSSDKDefs.DCSSDK_BT_SCANNER_CONFIG.KEEP_CURRENT, prevAddress)

        if (barcodeView != null) {
            //add barcode to layout
            binding.zebraPairBarcode.addView(barcodeView, android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT))
        }

        //in case disconnect events occur during pairing
        ZebraSdkHelper.instance.setTempDelegate(this)
    }

    /**
     * Requires five hex pairs, each followed by a colon or hyphen, then a final pair; the two
     * separators may be mixed, as in 00:5f-67:8e-3a:fe, while 005f678e3afe fails.
     */
    private fun isValidBtAddress(text: String?): Boolean {
        if (text.isNullOrEmpty()) return false
        // Accepts e.g. 00:5f:67:8e:3a:fe or 00-5f-67-8e-3a-fe
        val regex = Regex("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
        return regex.matches(text)
    }

    /**
     * Only the scanner currently held by UIScannerManager is disconnected, and only when its
     * deviceId equals the terminated session id; any other id is ignored.
     */
    override fun dcssdkEventCommunicationSessionTerminated(id: Int) {
        val barcodeScanner = UIScannerManager.getInstance().barcodeScanner
        if (barcodeScanner != null) {
            if (barcodeScanner.deviceId == id) {
                barcodeScanner.disconnect()
            }
        }
    }

    /**
     * RESULT_OK is set even when info is null, in which case no scanner was registered.
     */
    override fun dcssdkEventCommunicationSessionEstablished(info: DCSScannerInfo?) {
        establishApplicationConnection(info)
        //report success to the caller and finish
        setResult(RESULT_OK)
        finish()
    }

    private fun establishApplicationConnection(info: DCSScannerInfo?) {
        if(info == null){
            return
        }
        //register a new Bluetooth scanner with the scanner manager
        val scanner = BtBarcodeScanner(UIScannerManager.getInstance())
        scanner.deviceId = info.getScannerID()
        scanner.deviceName = info.getScannerName()
        scanner.serialNumber = info.getScannerHWSerialNumber()
        UIScannerManager.getInstance().barcodeScanner = scanner
        ZebraSdkHelper.instance.setTempDelegate(this)
    }

    /**
     * The remaining callbacks are required by the delegate interface and do nothing here.
     */
    override fun dcssdkEventScannerAppeared(p0: DCSScannerInfo?) {

    }

    override fun dcssdkEventScannerDisappeared(p0: Int) {
    }

    override fun dcssdkEventAuxScannerAppeared(p0: DCSScannerInfo?, p1: DCSScannerInfo?) {
    }

    override fun dcssdkEventBarcode(barcodeData: ByteArray?, barcodeType: Int, comingFrom: Int) {
    }

    override fun dcssdkEventImage(imageData: ByteArray?, fragmentCount: Int) {
    }

    override fun dcssdkEventVideo(videoData: ByteArray?, fragmentCount: Int) {
    }

    override fun dcssdkEventBinaryData(binaryData: ByteArray?, comingFrom: Int) {
    }

    override fun dcssdkEventFirmwareUpdate(p0: FirmwareUpdateEvent?) {
    }
}
