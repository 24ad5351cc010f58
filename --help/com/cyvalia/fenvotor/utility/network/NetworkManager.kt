package com.cyvalia.fenvotor.utility.network

import android.content.Context

/**
 * Built by NetworkManager_Factory from the injected Context; nothing reads any member of it.
 */
class NetworkManager(private val context: Context)
