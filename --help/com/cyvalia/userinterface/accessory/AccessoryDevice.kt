package com.cyvalia.userinterface.accessory

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.manage.UIScannerManager

/*
 *   This is the base Accessory device class, all the device classes are derived from it
 */
abstract class AccessoryDevice(
    protected val connectionManager : UIScannerManager? = null) {

    enum class ConnectionState {
        CONNECTION_STATE_UNKNOWN,
        CONNECTION_STATE_DISCONNECTED,
        CONNECTION_STATE_CONNECTING,
        CONNECTION_STATE_CONNECTED
    }

    /**
     * Stays unknown until a subclass or a connection event sets it.
     */
    var connectionState : ConnectionState = ConnectionState.CONNECTION_STATE_UNKNOWN
    var deviceName : String? = null
    var friendlyName : String? = null
    var serialNumber : String? = null
    var deviceId : Int = 0

    companion object {
        // Generic flags
        const val FLAG_BARCODE_SCANNER = 0x01
        const val FLAG_TERMINAL = 0x02

        // Function to return color based on connection state
        fun getColorForConnectionState(context: Context?, connectionState: ConnectionState): Int {
            // Make sure context is not null
            if (context == null) {
                // Resource colors can't be resolved without a context, so the framework gray is
                // returned instead.
                return Color.GRAY // Default to gray if context is not available
            }

            // Unknown is gray, connected green, connecting orange and disconnected red. The when
            // has no else branch, so a new state needs its own branch here.
            return when (connectionState) {
                ConnectionState.CONNECTION_STATE_UNKNOWN,
                -> ContextCompat.getColor(context, R.color.status_gray) // Use ContextCompat to get color
                ConnectionState.CONNECTION_STATE_CONNECTED -> ContextCompat.getColor(context, R.color.status_green)
                ConnectionState.CONNECTION_STATE_CONNECTING -> ContextCompat.getColor(context, R.color.status_orange)
                ConnectionState.CONNECTION_STATE_DISCONNECTED,
                -> ContextCompat.getColor(context, R.color.status_red)
            }
        }
    }

    // Get device flags
    abstract fun getFlags(): Int

    // Disconnect from device
    abstract fun disconnect()

}
