package com.fenvotor.android.myuhaul.core.utils.networkmanager

enum class NetworkState(val code: String) {
    /**
     * None and Unknown share the code "unknown", so the code alone cannot tell them apart.
     */
    Wifi("wifi"), Cellular("cellular"), Unknown("unknown"), None("unknown"),
    TwoG("2G"), ThreeG("3G"), FourG("4G"), FiveG("5G")
}
