package com.fenvotor.android.myuhaul.core.room.entity

import java.time.Instant

/**
 * Embedded in CustomerEntity, so these fields are stored as customer table columns.
 */
data class AuthCookieEntity(
    val name: String = "",
    val cookie: String = "",
    val expiresTime: Instant = Instant.now(),
)
