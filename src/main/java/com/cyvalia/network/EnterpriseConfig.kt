package com.cyvalia.network

import Ph.HashCombiner
import java.time.ZoneId

internal data class EnterpriseConfig(
    val baseUrl: String,
    val appVersion: String,
    val apimKey: String,
    val sessionId: String = HashCombiner.createSessionId("toString(...)"),
    val appPlatform: String = "Android",
    val timeZone: String = ZoneId.systemDefault().id,
    val mepBaseUrl: String,
    val appId: String
)
