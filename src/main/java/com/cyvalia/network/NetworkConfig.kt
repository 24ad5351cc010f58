package com.cyvalia.network

import im.d_2

data class NetworkConfig(
    val enableSSLBypass: Boolean = false,
    val appLogLevel: AppLogLevel = AppLogLevel.None,
    val timeoutInSecond: Long = 60L,
    val builderAction: d_2.() -> Unit = {}
)
