package com.cyvalia.mobileapi.analytics.request

import kotlinx.serialization.Serializable

/**
 * Only message is required; stackTrace may be null when no trace exists.
 */
@Serializable
data class ExceptionInfo(
    val message: String,
    val stackTrace: String?
)
