package com.cyvalia.userinterface.ui.devicemanager.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalia.userinterface.accessory.AccessoryDevice
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.manage.UIScannerManager
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfo
import com.cyvalia.userinterface.ui.devicemanager.info.AccessoryInfoList

/**
 * Lists accessory info rows. Taps are reported as adapter positions to optional listeners. When a
 * listener is null, the tap is ignored.
 */
class AccessoryInfoAdapter(
    val context: Context,
    var accessoryList: AccessoryInfoList,
) : RecyclerView.Adapter<AccessoryInfoAdapter.AccessoryInfoViewHolder>() {
    var settingsClickedListener: OnDeviceSettingsClickedListener? = null
    var deviceClickedListener:OnDeviceClickedListener? = null

    interface OnDeviceSettingsClickedListener {
        fun deviceSettingsClicked(position: Int)
    }

    interface OnDeviceClickedListener {
        fun deviceClicked(position: Int)
    }

    inner class AccessoryInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val statusImage: ImageView = itemView.requireViewById(R.id.device_info_status)
        val deviceName: TextView = itemView.requireViewById(R.id.device_info_name)
        val serialNumber: TextView = itemView.requireViewById(R.id.device_info_serial)
        val settingsButton: ImageView = itemView.requireViewById(R.id.device_info_settings)

        init {
            // adapterPosition is read at click time, so it follows moves. It can be
            // RecyclerView.NO_POSITION (-1) while a removal is pending.
            settingsButton.setOnClickListener { settingsClickedListener?.deviceSettingsClicked(adapterPosition) }

            itemView.setOnClickListener { deviceClickedListener?.deviceClicked(adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoryInfoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_device_info, parent, false)
        return AccessoryInfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return accessoryList.size
    }

    override fun onBindViewHolder(holder: AccessoryInfoViewHolder, position: Int) {
        val accessoryInfo: AccessoryInfo = accessoryList[position]
        var name = accessoryInfo.friendlyName
        // A null or empty friendly name becomes "". Together with the blank check below, any empty
        // or whitespace-only name falls back to deviceName.
        name = if (name.isNullOrEmpty()) "" else name.toString()

        // Holders are recycled, so the status icon is reset before each bind.
        holder.statusImage.visibility = View.INVISIBLE
        holder.deviceName.text = if (name.isBlank()) accessoryInfo.deviceName else name
        holder.serialNumber.text = accessoryInfo.serialNumber

        // Only the scanner currently held by UIScannerManager gets its connection-state colour.
        // Serials are compared ignoring case.
        val scannedDevice = UIScannerManager.getInstance().barcodeScanner

        if (scannedDevice != null && scannedDevice.serialNumber.equals(accessoryInfo.serialNumber, ignoreCase = true)) {
                holder.statusImage.visibility = View.VISIBLE
                holder.statusImage.setImageResource(R.drawable.ic_barcode_black)
                holder.statusImage.setColorFilter(
                    AccessoryDevice.getColorForConnectionState(
                        holder.statusImage.context,
                        scannedDevice.connectionState
                    )
                )
        } else {
            // Every other row shows the same icon tinted black.
            holder.statusImage.visibility = View.VISIBLE
            holder.statusImage.setImageResource(R.drawable.ic_barcode_black)
            holder.statusImage.setColorFilter(Color.BLACK)
        }
    }

}
