package com.fenvotor.android.myuhaul.core.utils.networkmanager

import android.os.Build
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
internal fun TelephonyDisplayInfo.toNetworkState(): NetworkState {
    // Types not listed, e.g. UMTS or HSPA, fall back to plain Cellular. This mapping must match
    // the one below.
    return when (networkType) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA -> NetworkState.TwoG
        TelephonyManager.NETWORK_TYPE_NR -> NetworkState.FiveG
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkState.ThreeG
        TelephonyManager.NETWORK_TYPE_LTE -> NetworkState.FourG
        else -> NetworkState.Cellular
    }
}

/**
 * Used below API 30. Reading dataNetworkType needs the phone permission checked by the caller.
 */
internal fun TelephonyManager.toNetworkState(): NetworkState {
    return when (dataNetworkType) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA -> NetworkState.TwoG
        TelephonyManager.NETWORK_TYPE_NR -> NetworkState.FiveG
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD -> NetworkState.ThreeG
        TelephonyManager.NETWORK_TYPE_LTE -> NetworkState.FourG
        else -> NetworkState.Cellular
    }
}
