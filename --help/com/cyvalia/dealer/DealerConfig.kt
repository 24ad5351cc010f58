package com.cyvalia.dealer

/**
 * apimKey is the only nullable field; every credential and URL is required.
 */
data class DealerConfig(
    val apimKey: String?,
    val appId: String,
    val appPassword: String,
    val baseUrl: String,
    val mepVersionBaseUrl: String,
    val backupBaseUrl: String
)
