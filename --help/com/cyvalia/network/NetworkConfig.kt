package com.cyvalia.network

import kotlinx.serialization.modules.SerializersModuleBuilder

data class NetworkConfig(
    val enableSSLBypass: Boolean = false,
    val appLogLevel: AppLogLevel = AppLogLevel.None,
    val timeoutInSecond: Long = 60L,
    val builderAction: SerializersModuleBuilder.() -> Unit = {}
)
