package com.fenvotor.android.myuhaul.core.network.media.model

/**
 * authorizationHeader joins username and password as "user:pass".
 */
data class MediaServiceConfig(
    val mediaUsername: String,
    val mediaPassword: String,
    val mediaServerURL: String
)
