package com.fenvotor.android.myuhaul.core.room.entity

import androidx.room.ColumnInfo

import java.time.Instant

/**
 * Embedded in CustomerEntity, so these fields are stored as customer table columns.
 */
data class AuthCookieEntity(
    @ColumnInfo(name = "cookie_name") val name: String = "",
    val cookie: String = "",
    @ColumnInfo(name = "cookie_expires_time") val expiresTime: Instant = Instant.now(),
)
