package com.fenvotor.android.myuhaul.core.utils.networkmanager

import android.Manifest
import android.os.Build
import kotlinx.coroutines.flow.Flow

interface NetworkManager {
    val networkState: Flow<NetworkState>
    /**
     * Below API 31 the telephony listeners need READ_PHONE_STATE. Without it, cellular is reported
     * unrefined.
     */
    val requiresPhonePermission: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    val phonePermission: String
        get() = Manifest.permission.READ_PHONE_STATE
}
