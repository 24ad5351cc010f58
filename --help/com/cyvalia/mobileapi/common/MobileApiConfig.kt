package com.cyvalia.mobileapi.common

import java.time.ZoneId
import java.util.UUID

/**
 * Each construction draws a new random sessionId and reads the system zone; copy() keeps both.
 */
data class MobileApiConfig(
    val apiKey: String,
    val appPlatform: String,
    val appVersion: String,
    val appId: String,
    val baseUrl: String,
    val featureToggleConfig: FeatureToggleConfig,
    val sessionId: String = UUID.randomUUID().toString(),
    val timeZone: String = ZoneId.systemDefault().id,
)
