package com.cyvalia.network.google

/**
 * As a data class, toString prints mapApiKey in full.
 */
data class GoogleConfig(val mapApiKey: String)
