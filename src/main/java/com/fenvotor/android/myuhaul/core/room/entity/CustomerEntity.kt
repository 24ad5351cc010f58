package com.fenvotor.android.myuhaul.core.room.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.util.UUID

/**
 * activeUser marks the logged-in customer; updateLoggedInCustomer clears it on every other
 * row. Columns as the committed CustomerDao_Impl and AppDatabase_Impl write them (table customers);
 * username and isImpersonate are kept in memory only.
 */
@Entity(tableName = "customers")
data class CustomerEntity @JvmOverloads constructor(
    @PrimaryKey val customerGuid: UUID,
    val authenticationGuid: UUID,
    val firstName: String,
    val lastName: String,
    val activeUser: Boolean = false,
    @Embedded val authCookie: AuthCookieEntity,
    @Ignore val username: String? = null,
    @Ignore val isImpersonate: Boolean = false,
)
