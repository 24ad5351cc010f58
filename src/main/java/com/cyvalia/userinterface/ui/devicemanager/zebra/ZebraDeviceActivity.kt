/*
 * Lists Zebra Bluetooth scanners known to ZebraSdkHelper and lets the user connect or disconnect
 * one by tapping its checkbox. Once coarse location permission is granted, the recycler is bound
 * to zebraList. refreshDeviceList starts SDK scanning on its first call and refills that list from
 * the available and active scanners. SDK delegate callbacks for scanners appearing or disappearing
 * post a refresh onto the main handler. A connection runs in ConnectDeviceTask off the main
 * thread; on success a BtBarcodeScanner is registered with UIScannerManager and this activity is
 * passed to setTempDelegate.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra

import android.Manifest
import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner
import com.cyvalia.userinterface.accessory.helpers.ZebraSdkHelper
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.ActivityZebraDeviceBinding
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.permission.UIPermissionHelper
import com.cyvalia.userinterface.ui.UIAppBarActivity
import com.zebra.scannercontrol.DCSSDKDefs
import com.zebra.scannercontrol.DCSScannerInfo
import com.zebra.scannercontrol.FirmwareUpdateEvent
import com.zebra.scannercontrol.IDcsSdkApiDelegate

class ZebraDeviceActivity : UIAppBarActivity(), IDcsSdkApiDelegate {
    /**
     * Holds the latest connection task so that a second tap while it is running is ignored and so
     * that onDestroy can cancel it.
     */
    private var connectTask: ConnectDeviceTask? = null
    /**
     * Set by startScanning and cleared by stopScanning, so that repeated refreshes call
     * ZebraSdkHelper.startScanning only once.
     */
    private var isScanning: Boolean = false
    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, which is the
     * main thread, so posted refreshes can touch views.
     */
    private val handler =  Handler()
    /**
     * Shared by refreshDeviceList, which refills it, and DeviceAdapter, which reads it by
     * position.
     */
    private val zebraList = mutableListOf<DCSScannerInfo>()
    private var deviceAdapter = DeviceAdapter()
    private var _binding: ActivityZebraDeviceBinding? = null
    /**
     * Throws if read before onCreate binds the layout or after onDestroy clears it.
     */
    val binding get() = _binding!!

    override val contentLayoutResId: Int get() = R.layout.activity_zebra_device

    override fun suppressUpButton(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app bar activity has inflated the content layout into its container; bind to it.
        _binding = ActivityZebraDeviceBinding.bind(contentContainer!!.getChildAt(0))
        // The recycler is set up only when permission is granted, and denial finishes the
        // activity. Nothing is listed until the first refresh, because doSetup only attaches the
        // adapter.
        checkPermission()
    }

    private fun checkPermission() {
        val callback = object: UIPermissionHelper.PermissionRequestCallback{
            override fun isGranted() {
                doSetup()
            }

            override fun isDenied() {
                finish()
            }

        }
        UIPermissionHelper.requestPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            callback,
            UIPermissionHelper.createPermissionLauncher(this, callback),
            getString(R.string.permission_coarse_location_reason)
        )
    }


    private fun doSetup() {
        initRecycler()
    }

    private fun initRecycler(){
        binding.activeDevicesRecycler.apply {
            layoutManager = LinearLayoutManager(this@ZebraDeviceActivity, LinearLayoutManager.VERTICAL, false)
            adapter = deviceAdapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_zebra_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menu_zebra_refresh -> refreshDeviceList()

            // The pairing screen's result comes back through onActivityResult under
            // REQUEST_PAIR_BY_SCANNING.
            R.id.menu_zebra_pair -> startActivityForResult(Intent(this, ZebraPairDeviceActivity::class.java), REQUEST_PAIR_BY_SCANNING)

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            REQUEST_PAIR_BY_SCANNING ->
            {
                if(resultCode == Activity.RESULT_OK){
                    // The list is refreshed only when pairing returns RESULT_OK; any other result
                    // leaves it unchanged.
                    handler.post(Runnable { refreshDeviceList() })
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopScanning()
        // Cancelling an AsyncTask makes it call onCancelled instead of onPostExecute. That keeps
        // connectFinish from touching the binding after it is cleared below.
        connectTask?.cancel(true)
        connectTask = null
        ZebraSdkHelper.instance.resetDelegate()
        // Drops refreshes that SDK callbacks have posted but that have not yet run, since they
        // would otherwise use the nulled binding.
        handler.removeCallbacksAndMessages(null)
        _binding = null
    }

    private fun connectToScanner(scannerInfo: DCSScannerInfo){
        // An AsyncTask can execute only once, so a new task is built each time. A tap is ignored
        // only while the previous task is RUNNING; PENDING or FINISHED tasks are replaced.
        if(connectTask == null || connectTask!!.status != AsyncTask.Status.RUNNING){
            val zebraSdkHelper = ZebraSdkHelper.instance
            val connectDeviceTask = ConnectDeviceTask(zebraSdkHelper, object: ConnectDeviceTask.OnConnectionListener{
                override fun connectionConnecting() {
                    binding.activeDevicesConnLayout.visibility = View.VISIBLE
                    binding.activeDevicesConnStatus.setText(R.string.zebra_devices_connecting)
                }

                override fun connectFinish(isSuccessful: Boolean, info: DCSScannerInfo?) {
                    binding.activeDevicesConnLayout.visibility = View.GONE
                    // Both a success flag and a non-null info are required, because the scanner
                    // record is built from info's ID, name and serial number.
                    if(isSuccessful && info != null){
                        val scanner = BtBarcodeScanner(UIScannerManager.getInstance()).apply {
                            deviceId = info.scannerID
                            deviceName = info.scannerName
                            serialNumber = info.scannerHWSerialNumber
                        }
                        UIScannerManager.getInstance().barcodeScanner = scanner
                        zebraSdkHelper.setTempDelegate(this@ZebraDeviceActivity)
                    } else {
                        AlertDialog.Builder(this@ZebraDeviceActivity)
                            .setMessage(R.string.zebra_devices_error_connecting)
                            .setPositiveButton(R.string.action_ok, null)
                            .create()
                            .show()

                    }
                    // Runs after both success and failure, so the checkbox and icon are redrawn
                    // from each scanner's current isActive state.
                    refreshDeviceList()
                }

            })
            connectDeviceTask.execute(scannerInfo)

            connectTask = connectDeviceTask
        }
    }

    private fun disconnectFromScanner(scannerInfo: DCSScannerInfo){
        // This local value is the SDK's API handler, not the activity's Handler field. If it is
        // null, the call does nothing.
        val handler = ZebraSdkHelper.instance.handler
        handler?.dcssdkTerminateCommunicationSession(scannerInfo.scannerID)
    }

    private fun refreshDeviceList(){
        val zebraSdkHelper = ZebraSdkHelper.instance

        // If Bluetooth setup did not succeed, the list and adapter are left untouched.
        if(zebraSdkHelper.isBluetoothEnableSuccess){
            if(!isScanning) startScanning()
            zebraList.clear()

            val sdkHandler = zebraSdkHelper.handler

            // Both calls append to the same cleared list, available scanners first and then active
            // ones.
            sdkHandler?.dcssdkGetAvailableScannersList(zebraList)
            sdkHandler?.dcssdkGetActiveScannersList(zebraList)

            // A full redraw also calls getItemCount, which toggles the empty-list status view.
            deviceAdapter.notifyDataSetChanged()
        }
    }

    private fun startScanning(){
        isScanning = true
        ZebraSdkHelper.instance.startScanning()
    }

    private fun stopScanning(){
        isScanning = false
        ZebraSdkHelper.instance.stopScanning()
    }

    override fun dcssdkEventScannerAppeared(availableScanner: DCSScannerInfo?) {
        handler.post(Runnable { refreshDeviceList() })
    }

    override fun dcssdkEventBinaryData(binaryData: ByteArray?, fromScannerID: Int) {}

    override fun dcssdkEventBarcode(barcodeData: ByteArray?, barcodeType: Int, scannerID: Int) {
        // ignored
    }

    override fun dcssdkEventCommunicationSessionTerminated(scannerID: Int) {
        val barcodeScanner = UIScannerManager.getInstance().barcodeScanner
        // Only the scanner held by UIScannerManager is disconnected, and only when its deviceId
        // matches the terminated session's ID.
        if(barcodeScanner != null && barcodeScanner.deviceId == scannerID) barcodeScanner.disconnect()
    }

    override fun dcssdkEventImage(imageData: ByteArray?, imageLength: Int) {
        // ignored
    }

    override fun dcssdkEventAuxScannerAppeared(
        newTopology: DCSScannerInfo?,
        oldTopology: DCSScannerInfo?
    ) {
        // ignored
    }

    override fun dcssdkEventCommunicationSessionEstablished(activeScanner: DCSScannerInfo?) {
        // ignored
    }

    override fun dcssdkEventFirmwareUpdate(firmwareUpdateEvent: FirmwareUpdateEvent?) {
        // ignored
    }

    override fun dcssdkEventVideo(videoData: ByteArray?, videoLength: Int) {
        // ignored
    }

    override fun dcssdkEventScannerDisappeared(scannerId: Int) {
        handler.post(Runnable { refreshDeviceList() })
    }

    private inner class DeviceAdapter: RecyclerView.Adapter<DeviceAdapter.ZebraDeviceViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZebraDeviceViewHolder {
            // getItemViewType returns a layout resource ID, so the view type is inflated directly
            // as the item layout.
            return ZebraDeviceViewHolder(layoutInflater.inflate(viewType, parent, false))
        }

        override fun getItemCount(): Int {
            // The status view is shown when the list is empty. With one or more devices it becomes
            // INVISIBLE, which still reserves its space.
            if(zebraList.size == 0){
                binding.activeDevicesStatus.visibility = View.VISIBLE
            } else {
                binding.activeDevicesStatus.visibility = View.INVISIBLE
            }
            return zebraList.size
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_zebra_device
        }

        override fun onBindViewHolder(holder: ZebraDeviceViewHolder, position: Int) {
            val scannerInfo = zebraList[position]

            holder.deviceName.text = scannerInfo.scannerName
            holder.deviceBtAddress.text = scannerInfo.scannerHWSerialNumber

            // Active scanners get the connected icon and a checked box; every other scanner gets
            // the plain icon and an unchecked box.
            if(scannerInfo.isActive){
                holder.connectionStatus.setImageResource(R.drawable.ic_bluetooth_connected_black_24dp)
                holder.checkBox.isChecked = true
            }else {
                holder.connectionStatus.setImageResource(R.drawable.ic_bluetooth_black_24dp)
                holder.checkBox.isChecked = false
            }
        }

        inner class ZebraDeviceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val checkBox: CheckBox = itemView.requireViewById(R.id.zebra_device_check)
            val deviceName: TextView = itemView.requireViewById(R.id.zebra_device_name)
            val deviceBtAddress: TextView = itemView.requireViewById(R.id.zebra_device_btaddress)
            val connectionStatus: ImageView = itemView.requireViewById(R.id.zebra_device_image)

            init {
                checkBox.setOnClickListener {
                    it as CheckBox
                    // The tap's own toggle is undone straight away. The box then changes only when
                    // a refresh rebinds it from isActive after the connect or disconnect
                    // completes.
                    it.isChecked = false
                    val zebraDevice = zebraList[adapterPosition]
                    if(!zebraDevice.isActive){
                        connectToScanner(zebraDevice)
                    } else {
                        disconnectFromScanner(zebraDevice)
                    }
                }
            }
        }

    }

    /**
     * Finishes with the input scanner info when a session is established, and with null otherwise.
     * onPostExecute reports success as a non-null result.
     */
    class ConnectDeviceTask(private val zebraSdkHelper: ZebraSdkHelper?, private val listener: OnConnectionListener?): AsyncTask<DCSScannerInfo, Int, DCSScannerInfo?>(){

        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the UI thread before doInBackground, so the listener can show the connecting
            // layout.
            listener?.connectionConnecting()
        }

        override fun doInBackground(vararg params: DCSScannerInfo?): DCSScannerInfo? {
            var scannerInfo: DCSScannerInfo? = null
            params.let {
                // Only the first argument is used. An empty or null argument, a null helper or SDK
                // handler, or any non-SUCCESS result all give a null result.
                if(it.isNotEmpty() && it[0] != null){
                    val info = it[0]!!
                    // This blocking session call is the reason the work runs off the main thread.
                    val resResult: DCSSDKDefs.DCSSDK_RESULT? = zebraSdkHelper?.handler?.dcssdkEstablishCommunicationSession(info.scannerID)
                    if(resResult != null && resResult == DCSSDKDefs.DCSSDK_RESULT.DCSSDK_RESULT_SUCCESS){
                        scannerInfo = info
                    }
                }
            }
            return scannerInfo
        }

        override fun onPostExecute(result: DCSScannerInfo?) {
            super.onPostExecute(result)
            listener?.connectFinish(result != null, result)
        }

        interface OnConnectionListener{
            fun connectionConnecting()
            fun connectFinish(isSuccessful: Boolean, scannerInfo: DCSScannerInfo?)
        }
    }

    companion object{
        /**
         * Request code that ties the pairing activity's result back to onActivityResult.
         */
        private const val REQUEST_PAIR_BY_SCANNING = 1000
    }
}
