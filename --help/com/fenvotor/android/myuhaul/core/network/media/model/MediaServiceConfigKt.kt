package com.fenvotor.android.myuhaul.core.network.media.model

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Base64 of "user:pass" with no "Basic " prefix. For example, "a" and "b" give "YTpi".
 */
@OptIn(ExperimentalEncodingApi::class)
val MediaServiceConfig.authorizationHeader: String
    get() = Base64.encode("$mediaUsername:$mediaPassword".toByteArray())
