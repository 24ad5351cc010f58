package com.fenvotor.android.myuhaul.core.network

import io.ktor.client.engine.okhttp.OkHttpConfig
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun OkHttpConfig.configSSL() {
    // Every call applies the same strategy instance, created on first use.
    SSLConfigStrategyProvider.strategy.apply(this)
}
