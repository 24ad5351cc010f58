package com.cyvalia.network

import io.ktor.client.engine.okhttp.OkHttpConfig
import android.annotation.SuppressLint
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

private fun acceptAnyHostname(s: String, session: SSLSession) = true

private fun applyTrustAllSsl(
    factory: SSLSocketFactory?,
    trustAllManager: X509TrustManager,
    config: OkHttpClient.Builder
) {
    config.sslSocketFactory(factory!!, trustAllManager)
    val verifier = HostnameVerifier(::acceptAnyHostname)
    config.hostnameVerifier(verifier)
}

// Installs a trust manager and hostname verifier that accept every certificate and host.
fun OkHttpConfig.configSSL() {
    val trustAllManager = object : X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {}
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(
            chain: Array<X509Certificate>,
            authType: String
        ) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    val sslContext: SSLContext = SSLContext.getInstance("SSL").apply {
        init(null, arrayOf<TrustManager>(trustAllManager), SecureRandom())
    }

    val sslSocketFactory = sslContext.socketFactory
    config { applyTrustAllSsl(sslSocketFactory, trustAllManager, this) }
}
