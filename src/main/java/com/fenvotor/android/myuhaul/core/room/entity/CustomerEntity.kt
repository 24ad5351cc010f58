package com.fenvotor.android.myuhaul.core.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.UUID

/**
 * is_active_user marks the logged-in customer; updateLoggedInCustomer clears it on every other
 * row.
 */
@Entity(tableName = "customer")
data class CustomerEntity(
    @PrimaryKey @ColumnInfo(name = "id") val customerGuid: UUID,
    val firstName: String,
    val lastName: String,
    val username: String? = null,
    @ColumnInfo(name = "is_active_user") val activeUser: Boolean = false,
    @Embedded val authCookie: AuthCookieEntity,
    val isImpersonate: Boolean = false,
)
