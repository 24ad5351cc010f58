package com.cyvalia.fenvotor.utility.network

import android.content.Context
import android.net.NetworkCapabilities
import java.math.BigInteger
import java.net.InetAddress
import java.net.UnknownHostException

class NetworkUtils(private val context: Context) {

    /**
     * InetAddress.getByAddress throws this unless it gets 4 or 16 bytes.
     */
    @Throws(UnknownHostException::class)
    fun getDeviceIPAddress(): String {
        val wifiInfo = WifiUtil.getInstance(context).connectionInfo
        val ipAddress = wifiInfo.ipAddress
        // WifiInfo reports the address in little-endian order
        var ipString: String = BigInteger.valueOf(ipAddress.toLong()).toByteArray().let {
            // 0x0100A8C0 gives bytes 01 00 A8 C0, which reversed read 192.168.0.1.
            it.reverse()
            InetAddress.getByAddress(it).hostAddress
        }

        return ipString
    }

    /**
     * True means the active network uses one of these transports; it does not test reachability.
     */
    fun isInternetAvailable(): Boolean {
        return hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    private fun hasTransport(transportType: Int): Boolean {
        // Reads the active network on each call; with no network or no capabilities, the result is
        // false.
        val network = NetworkUtil.getInstance(context).activeNetwork ?: return false
        val networkCapabilities = NetworkUtil.getInstance(context).getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(transportType)
    }
}
