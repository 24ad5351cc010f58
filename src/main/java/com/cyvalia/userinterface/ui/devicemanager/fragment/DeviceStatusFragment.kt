/*
 * Shows a status card with a barcode scanner row and a terminal row, each with a name and a tinted
 * icon, and opens the device manager screen when either row is tapped. The fragment registers with
 * UIScannerManager once its view exists and refreshes both rows on every connection callback it
 * receives. Each refresh reads the current scanner on the calling thread, then posts the view
 * changes to the handler, which drops them if the binding has been cleared. Tapping a row starts
 * DeviceManagerActivity with an integer extra that says which row was chosen.
 */
package com.cyvalia.userinterface.ui.devicemanager.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.common.databinding.FragmentDeviceStatusBinding
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.ui.devicemanager.DeviceManagerActivity

class DeviceStatusFragment : Fragment() , UIScannerManager.OnDeviceConnectionChangedListener{
    private var _binding: FragmentDeviceStatusBinding? = null

    /**
     * Non-null accessor for the view binding; it is valid only from onCreateView until onDestroy
     * clears it, and it throws if read outside that span.
     */
    val binding get() = _binding!!

    /**
     * Handler bound to the thread that creates the fragment, so view updates run there whatever
     * thread the connection callback came on.
     */
    private val handler = Handler()

    companion object {

        fun newInstance(): DeviceStatusFragment {
            return DeviceStatusFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here but removed only in onDestroy, so callbacks can arrive when no binding
        // exists; updateConnectionStatus checks for that.
        UIScannerManager.getInstance().addDeviceConnectionListener(this)

        // Fills both rows at once instead of waiting for the first connection event.
        updateConnectionStatus()

        binding.deviceStatusScanner.setOnClickListener {
            onScannerClick()
        }
        binding.deviceStatusTerminal.setOnClickListener {
            onTerminalClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        UIScannerManager.getInstance().removeDeviceConnectionListener(this)
        _binding = null
    }

    override fun deviceConnectionDisconnect(device: AccessoryDevice) {
       updateConnectionStatus()
    }

    override fun deviceConnectionUpdated(device: AccessoryDevice) {
        updateConnectionStatus()
    }

    override fun deviceConnectionDeleted() {
        updateConnectionStatus()
    }

    /**
     * Reads the scanner now but applies it later on the handler; the terminal value passed is
     * null, so setTerminalUI takes its empty branch.
     */
    private fun updateConnectionStatus() {
        val scanner = UIScannerManager.getInstance().barcodeScanner
        val terminal: AccessoryDevice? = null
        handler.post {
            // Skips the update when the binding was cleared between posting and running, as
            // happens after onDestroy.
            if (_binding == null) return@post
            setBarcodeScannerUI(scanner)
            setTerminalUI(terminal)
        }
    }


    /**
     * With no scanner, shows the none text with a gray icon; otherwise shows friendlyName, falling
     * back to deviceName when that is null or empty, and tints the icon by connection state. The
     * tint is skipped when the fragment has no context.
     */
    private fun setBarcodeScannerUI(scanner: AccessoryDevice?) {
        if (scanner == null) {
            binding.deviceStatusScannerName.setText(R.string.none)
            val context = context
            context?.let { binding.deviceStatusBarcodeImage.setColorFilter(ContextCompat.getColor(it, R.color.status_gray)) }
        } else {
            var name: String? = scanner.friendlyName
            if (name.isNullOrEmpty()) {
                name = scanner.deviceName
            }
            val state = scanner.connectionState
            val context = context
            context?.let { binding.deviceStatusBarcodeImage.setColorFilter(AccessoryDevice.getColorForConnectionState(it, state)) }
            binding.deviceStatusScannerName.text = name
        }
    }

    /**
     * Same rules as setBarcodeScannerUI, applied to the terminal row.
     */
    private fun setTerminalUI(terminal: AccessoryDevice?) {
        if (terminal == null) {
            binding.deviceStatusTerminalName.setText(R.string.none)
            val context = context
            context?.let { binding.deviceStatusTerminalImage.setColorFilter(ContextCompat.getColor(it, R.color.status_gray)) }
        } else {
            var name: String? = terminal.friendlyName
            if (name.isNullOrEmpty()) {
                name = terminal.deviceName
            }
            val state = terminal.connectionState
            val context = context
            context?.let { binding.deviceStatusTerminalImage.setColorFilter(AccessoryDevice.getColorForConnectionState(it, state)) }
            binding.deviceStatusTerminalName.text = name
        }
    }

    private fun onScannerClick() {
        showDeviceManager(1)
    }

    private fun onTerminalClick() {
        showDeviceManager(2)
    }

    /**
     * type is 1 from the scanner row and 2 from the terminal row, passed under the
     * extra_status_type key.
     */
    private fun showDeviceManager(type: Int) {
        val intent = Intent(activity, DeviceManagerActivity::class.java)
        intent.putExtra("extra_status_type", type)
        startActivity(intent)
    }
}
