package com.cyvalia.network.google

/**
 * As a data class, toString prints mapApiKey in full.
 */
data class GoogleConfig(
    val mapApiKey: String,
    // Routes API base; a setting can point it elsewhere (tests use a local server).
    val routesBaseUrl: String = "https://routes.googleapis.com/directions/v2",
)
