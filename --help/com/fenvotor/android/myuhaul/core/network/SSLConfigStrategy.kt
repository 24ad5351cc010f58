package com.fenvotor.android.myuhaul.core.network

import io.ktor.client.engine.okhttp.OkHttpConfig
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

/**
 * An implementation adjusts the OkHttp SSL setup and may throw either declared exception.
 */
internal interface SSLConfigStrategy {
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun apply(config: OkHttpConfig)
}
