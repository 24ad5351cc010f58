package com.cyvalia.fenvotor.utility.network

import android.content.Context
import android.net.ConnectivityManager
import com.cyvalia.fenvotor.utility.SingletonHolder

class NetworkUtil {
    /**
     * Uses the application context, so the cached manager holds no Activity.
     */
    companion object : SingletonHolder<ConnectivityManager, Context>({ (it.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) })
}
