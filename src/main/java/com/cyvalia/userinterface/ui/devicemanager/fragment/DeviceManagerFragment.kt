/*
 * Shows the saved accessories of one type (scanner or terminal), chosen by the fragment argument,
 * with a header for the device currently in use and a dialog per list item to connect, disconnect,
 * delete or rename. onActivityCreated reads the type, registers with AccessoryInfoManager for
 * devicesUpdated callbacks, fills the header and builds the list, and onDetach unregisters. The
 * header device comes from UIScannerManager, while the list items come from AccessoryInfoManager
 * filtered by type. deviceInfoList is one instance shared with the adapter: it is refilled in
 * place, and adapter positions index it directly. Callbacks are posted through a Handler, then the
 * header, list and adapter are refreshed in that order.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.accessory.devices.zebra.BtBarcodeScanner
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.ui.devicemanager.adapter.AccessoryInfoAdapter
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfo
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoList
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoManager

/**
 * Fragment that also acts as the manager's action listener, so it must be registered before
 * updates reach it and cleared on detach.
 */
class DeviceManagerFragment : Fragment(),
    AccessoryInfoManager.AccessoryDeviceManagerActionsListener {

    companion object {
        /**
         * These values are also passed to getAllDevicesOfType, so they double as the manager's
         * type keys.
         */
        const val TYPE_SCANNER = 1
        const val TYPE_TERMINAL = 2

        private const val KEY_TYPE = "extra_type"
        private const val TAG_CHANGE_FRIENDLY_NAME = "CHANGE_FRIENDLY_NAME"

        /**
         * The type travels in the arguments bundle so it survives recreation; onActivityCreated
         * reads it back under KEY_TYPE.
         */
        fun newInstance(type: Int): DeviceManagerFragment {
            val extras = Bundle().apply {
                putInt(KEY_TYPE, type)
            }
            return DeviceManagerFragment().apply {
                arguments = extras
            }
        }
    }

    /**
     * Device shown in the header; only refreshStatus assigns it, and for TYPE_TERMINAL it is
     * always null.
     */
    private var device: AccessoryDevice? = null
    /**
     * Handed to the adapter by reference; it is cleared and refilled rather than replaced, so the
     * adapter sees new items after notifyDataSetChanged.
     */
    private val deviceInfoList: AccessoryInfoList = AccessoryInfoList()
    private var listAdapter: AccessoryInfoAdapter? = null
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment;
     * devicesUpdated posts its UI work onto it.
     */
    private val handler: Handler = Handler()
    /**
     * -1 means no type was supplied.
     */
    private var type: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_device_manager, container, false)
    }

    /**
     * Drops the listener registration so the manager stops calling into a fragment that has no
     * activity.
     */
    override fun onDetach() {
        super.onDetach()

        val manager = AccessoryInfoManager.instance
        manager.deviceActionListener = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments = arguments
        if (arguments != null) {
            type = arguments.getInt(KEY_TYPE, -1)
        }
        // Only -1 ends the activity; another value such as 3 passes, so the header shows "none"
        // and the list stays empty.
        if (type == -1) {
            activity?.finish()
            return
        }

        // Registered before the first refresh so updates arriving during setup are not missed.
        AccessoryInfoManager.instance.deviceActionListener = this

        refreshStatus()
        initRecycler()
    }

    /**
     * Sets the icon for the type, takes the current device, then tints the icon by connection
     * state and writes the name text.
     */
    private fun refreshStatus() {
        if (type == TYPE_SCANNER) {
            view?.findViewById<ImageView>(R.id.device_manager_status_image)
                ?.setImageResource(R.drawable.ic_barcode_black)
            device = UIScannerManager.getInstance().barcodeScanner
        } else if (type == TYPE_TERMINAL) {
            view?.findViewById<ImageView>(R.id.device_manager_status_image)
                ?.setImageResource(R.drawable.ic_payment_black)
            device = null
        }

        // Local copies let the nullable properties be smart-cast below.
        val context = context
        val device = device
        // With no device or no context, the header falls back to a black icon and the "none"
        // string.
        if (device == null || context == null) {
            // Reset image
            view?.findViewById<ImageView>(R.id.device_manager_status_image)
                ?.setColorFilter(Color.BLACK)

            // Reset text
            view?.findViewById<TextView>(R.id.device_manager_device_name)
                ?.setText(R.string.none)

            return
        } else {
            // Image color
            val imageView = view?.findViewById<ImageView>(R.id.device_manager_status_image)
            // The tint colour is derived from the device's connection state.
            imageView?.setColorFilter(AccessoryDevice.getColorForConnectionState(context, device.connectionState))

            // Device id text
            val deviceNameTextView = view?.findViewById<TextView>(R.id.device_manager_device_name)
            // Example: friendlyName "Dock" gives "(Dock)"; null or empty gives "", so the format
            // string receives an empty second argument.
            val friendlyName = if (device.friendlyName.isNullOrEmpty()) "" else device.friendlyName
            val friendlyNameDisplay = if (friendlyName.isNullOrEmpty()) "" else "($friendlyName)"
            deviceNameTextView?.text =
                context.getString(R.string.device_manager_device_id, device.deviceName, friendlyNameDisplay)
        }
    }

    //
    // Devices recycler
    //
    private fun initRecycler() {
        // Without a context no adapter is built and the list stays unbound.
        val context = context ?: return

        // The list is filled before the adapter is built, so the first bind already has items.
        refreshList(type)

        // Add the recycler
        val adapter = AccessoryInfoAdapter(context, deviceInfoList)
        // Both click listeners receive adapter positions, which are indexes into deviceInfoList.
        adapter.settingsClickedListener = object : AccessoryInfoAdapter.OnDeviceSettingsClickedListener {
            override fun deviceSettingsClicked(position: Int) {
                this@DeviceManagerFragment.onSettingsClicked(position)
            }
        }
        adapter.deviceClickedListener = object : AccessoryInfoAdapter.OnDeviceClickedListener {
            override fun deviceClicked(position: Int) {
                this@DeviceManagerFragment.onDeviceNameClicked(deviceInfoList[position])
            }
        }
        listAdapter = adapter

        // If the view is already gone, the safe calls skip binding the recycler.
        val devicesRecycler = view?.findViewById<RecyclerView>(R.id.device_manager_connected_devices_list)
        devicesRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        devicesRecycler?.adapter = adapter
    }

    /**
     * Refills the shared list in place; a type other than the two constants leaves it empty.
     */
    private fun refreshList(type: Int) {
        deviceInfoList.clear()

        when (type) {
            TYPE_SCANNER -> {
                deviceInfoList.addAll(AccessoryInfoManager.instance.getAllDevicesOfType(TYPE_SCANNER))
            }
            TYPE_TERMINAL -> {
                deviceInfoList.addAll(AccessoryInfoManager.instance.getAllDevicesOfType(TYPE_TERMINAL))
            }
        }
    }

    /**
     * Builds the per-item settings dialog. Button state changes only when the item's serial
     * matches the current scanner; otherwise the layout's default state remains.
     */
    private fun onSettingsClicked(position: Int) {
        val context = context ?: return

        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_device_manager_settings)

        val deviceName = dialog.requireViewById<TextView>(R.id.dialog_device_manager_name)
        val serialNumber = dialog.requireViewById<TextView>(R.id.dialog_device_manager_serial)

        val disconnectButton = dialog.requireViewById<Button>(R.id.dialog_device_manager_disconnect)
        val connectButton = dialog.requireViewById<Button>(R.id.dialog_device_manager_connect)
        val deleteButton = dialog.requireViewById<Button>(R.id.dialog_device_manager_delete)
        val cancelButton = dialog.requireViewById<TextView>(R.id.dialog_device_manager_cancel)

        // The full unfiltered list, used for removing the item and persisting.
        val allDevicesList = AccessoryInfoManager.instance.allDevicesList
        // The position comes from the adapter, which is built on deviceInfoList (filtered by
        // type), so it indexes deviceInfoList to find the clicked device.
        val info = deviceInfoList[position]
        deviceName.text = info.deviceName
        serialNumber.text = info.serialNumber

        // Read once when the dialog opens; the click handlers below use this value, not any
        // scanner connected later.
        val scanner = UIScannerManager.getInstance().barcodeScanner

        // If the device for this item is connected, lock down the other option.
        if (scanner != null && scanner.serialNumber != null) {
            if (scanner.serialNumber.equals(info.serialNumber, true)) {
                when (scanner.connectionState) {
                    AccessoryDevice.ConnectionState.CONNECTION_STATE_CONNECTED -> {
                        // Set delete button
                        deleteButton.isEnabled = false

                        // Set connect button
                        connectButton.isEnabled = false
                        connectButton.visibility = View.INVISIBLE

                        // Set disconnect button
                        disconnectButton.isEnabled = true
                        disconnectButton.visibility = View.VISIBLE
                    }
                    AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED,
                    AccessoryDevice.ConnectionState.CONNECTION_STATE_UNKNOWN -> {
                        // Set delete button
                        deleteButton.isEnabled = true

                        // Set connect button
                        connectButton.isEnabled = true
                        connectButton.visibility = View.VISIBLE

                        // Set disconnect button
                        disconnectButton.isEnabled = false
                        disconnectButton.visibility = View.INVISIBLE
                    }
                    // While connecting, every action is disabled; disconnect stays visible but
                    // cannot be pressed.
                    AccessoryDevice.ConnectionState.CONNECTION_STATE_CONNECTING -> {
                        // Set delete button
                        deleteButton.isEnabled = false

                        // Set connect button
                        connectButton.isEnabled = false
                        connectButton.visibility = View.INVISIBLE

                        // Set disconnect button
                        disconnectButton.isEnabled = false
                        disconnectButton.visibility = View.VISIBLE
                    }
                }
            }
        }

        deleteButton.setOnClickListener {
            // If the device for this item is the current scanner, then forget it
            if (scanner?.serialNumber.equals(info.serialNumber, true)) {
                val manager = UIScannerManager.getInstance()
                manager.barcodeScanner = null
                manager.saveConnections()
            }

            // Removes the item from the full list and persists it; refreshList then re-reads the
            // filtered list so the item disappears from the screen.
            allDevicesList.remove(info)
            allDevicesList.save(context)

            // Refresh
            refreshList(type)
            refreshStatus()
            listAdapter?.notifyDataSetChanged()

            dialog.dismiss()
        }

        // Only items whose class name is BtBarcodeScanner can reconnect; for any other class the
        // button just closes the dialog.
        connectButton.setOnClickListener {
            val className = info.className

            // Restore connection
            if (className.equals(BtBarcodeScanner::class.java.name, true)) {
                if (scanner != null && scanner.javaClass.name.equals(className, true)) {
                    // Any state other than DISCONNECTED blocks a new connection, including UNKNOWN
                    // and CONNECTING; the user is told to disconnect first.
                    if (scanner.connectionState != AccessoryDevice.ConnectionState.CONNECTION_STATE_DISCONNECTED) {
                        dialog.dismiss()
                        showDisconnectCurrentDeviceFirst()

                        return@setOnClickListener
                    }
                }

                // Restore connection
                UIScannerManager.getInstance().restoreScannerConnection(
                    info.deviceName,
                    info.friendlyName,
                    "zebra",
                    info.serialNumber
                )
            }

            dialog.dismiss()
        }

        // Disconnects only when this item is the current scanner; for any other item the dialog
        // stays open.
        disconnectButton.setOnClickListener {
            if (scanner == null) {
                return@setOnClickListener
            }

            // If the device for this item is connected, then disconnect
            if (scanner.serialNumber.equals(info.serialNumber, true)) {
                scanner.disconnect()

                dialog.dismiss()
            }
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

        // The window is sized to its content after show(), once the dialog's window has been set
        // up.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Plain message with an OK button that only dismisses it.
     */
    private fun showDisconnectCurrentDeviceFirst() {
        val context = context ?: return

        val builder = AlertDialog.Builder(context).apply {
            setMessage(R.string.device_manager_disconnect_previous_device)
            setPositiveButton(R.string.action_ok, null)
        }

        builder.create().show()
    }

    /**
     * The save callback persists the shared list and redraws it, because the dialog edits the
     * AccessoryInfo object in place.
     */
    private fun onDeviceNameClicked(accessoryInfo: AccessoryInfo) {
        val dialog = Dialogs.FriendlyNameDialog(accessoryInfo, Dialogs.FriendlyNameDialog.OnSaveDeviceListener {
            val context = context ?: return@OnSaveDeviceListener

            deviceInfoList.save(context)

            listAdapter?.notifyDataSetChanged()
        })
        // showNow commits the transaction right away, so dialog.dialog is already set on the next
        // line.
        dialog.showNow(childFragmentManager, TAG_CHANGE_FRIENDLY_NAME)

        dialog.dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //
    // AccessoryDeviceManagerActionsListener
    //
    override fun devicesUpdated() {
        // Work is posted to the handler's thread; the adapter gets the same list instance again
        // before it is notified.
        handler.post {
            refreshStatus()
            refreshList(type)
            listAdapter?.accessoryList = deviceInfoList
            listAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Auto-connect progress does not change this screen.
     */
    override fun deviceAutoConnecting(connecting: Boolean) {
        // Nothing to do here
    }

    object Dialogs {
        /**
         * Defaults of null allow the system to rebuild the dialog with no arguments after a
         * restart.
         */
        class FriendlyNameDialog(
            val accessory: AccessoryInfo? = null,
            val saveListener: OnSaveDeviceListener? = null
        ) : DialogFragment() {

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Made again by the system after a restart, the dialog has no device to rename,
                // so it closes.
                if (accessory == null) dismiss()
            }

            override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
            ): View? {
                return inflater.inflate(R.layout.dialog_friendly_name, container, false).apply {
                    val editText = requireViewById<TextView>(R.id.dialog_friendly_name_text)
                    val okButton = requireViewById<Button>(R.id.dialog_friendly_name_ok)
                    val cancelButton = requireViewById<Button>(R.id.dialog_friendly_name_cancel)

                    // Prefills the field with the current friendly name, or leaves it empty.
                    editText.text = accessory?.friendlyName ?: ""

                    okButton.setOnClickListener {
                        // This is the same object held in deviceInfoList, so the list entry
                        // changes before anything is saved.
                        accessory?.friendlyName = editText.text.toString()

                        val scanner = UIScannerManager.getInstance().barcodeScanner
                        if (scanner == null) {
                            saveListener?.onSaveDeviceName()
                            dismiss()
                            return@setOnClickListener
                        }

                        // Update the device
                        if (scanner.serialNumber.equals(accessory?.serialNumber, true)) {
                            scanner.friendlyName = editText.text.toString()
                            UIScannerManager.getInstance().deviceUpdated(scanner)
                        } else {
                            saveListener?.onSaveDeviceName()
                        }

                        dismiss()
                    }

                    cancelButton.setOnClickListener {
                        dismiss()
                    }
                }
            }

            /**
             * Called after a rename that does not go through the current scanner.
             */
            interface OnSaveDeviceListener {
                fun onSaveDeviceName()

                companion object {
                    // Allows creating a listener from a lambda
                    inline operator fun invoke(crossinline function: () -> Unit): OnSaveDeviceListener =
                        object : OnSaveDeviceListener {
                            override fun onSaveDeviceName() = function()
                        }
                }
            }
        }
    }
}
