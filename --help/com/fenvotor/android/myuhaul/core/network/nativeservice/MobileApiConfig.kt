package com.fenvotor.android.myuhaul.core.network.nativeservice

/**
 * All fields are val, so changing sessionId means copy(); equality compares all five.
 */
data class MobileApiConfig(
    val server: String,
    val apiKey: String,
    val sessionId: String,
    val appPlatform: String,
    val appVersion: String
)
