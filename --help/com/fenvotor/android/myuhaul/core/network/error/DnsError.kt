package com.fenvotor.android.myuhaul.core.network.error

/**
 * Typed as Exception because both DNS exception types map here.
 */
data class DnsError(val ex: Exception): UhiConnectionError()
