package com.cyvalia.network

import java.time.ZoneId
import java.util.UUID

data class EnterpriseConfig(
    val baseUrl: String,
    val appVersion: String,
    val apimKey: String,
    val sessionId: String = UUID.randomUUID().toString(),
    val appPlatform: String = "Android",
    val timeZone: String = ZoneId.systemDefault().id,
    val mepBaseUrl: String,
    val appId: String
)
