package com.fenvotor.android.myuhaul.core.network

import io.ktor.client.engine.okhttp.OkHttpConfig

class ProdSSLConfigStrategy : SSLConfigStrategy {
    override fun apply(config: OkHttpConfig) {
        // The block is empty, so OkHttp keeps its default SSL settings.
        config.config {
            // No extra SSL settings are applied in production.
        }
    }
}
