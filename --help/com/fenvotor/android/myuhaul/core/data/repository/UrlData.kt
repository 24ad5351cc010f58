package com.fenvotor.android.myuhaul.core.data.repository

import kotlinx.serialization.Serializable

/**
 * url may be null; tab has no default and must not be.
 */
@Serializable
data class UrlData(
    val url: String?,
    val tab: String
)
