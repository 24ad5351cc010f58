package com.cyvalia.fenvotor.utility.network

import android.content.Context
import android.net.wifi.WifiManager
import com.cyvalia.fenvotor.utility.SingletonHolder

class WifiUtil {
    /**
     * Uses the application context, so the cached manager holds no Activity.
     */
    companion object : SingletonHolder<WifiManager, Context>(
        {
            (it.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        }
    )
}
