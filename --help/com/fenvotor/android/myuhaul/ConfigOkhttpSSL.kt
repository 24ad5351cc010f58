package com.fenvotor.android.myuhaul

import io.ktor.client.engine.okhttp.OkHttpConfig

// Leaves the OkHttp client builder unchanged.
fun OkHttpConfig.configSSL() {
    // An empty block keeps OkHttp's default TLS handling.
    config {
    }
}
