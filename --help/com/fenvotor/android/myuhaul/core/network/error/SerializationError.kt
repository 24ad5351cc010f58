package com.fenvotor.android.myuhaul.core.network.error

import kotlinx.serialization.SerializationException

/**
 * Reached only for SerializationExceptions that no earlier Ktor branch matched.
 */
data class SerializationError(val ex: SerializationException): UhiContentError()
