@file:JvmName("CustomerKt")

package com.fenvotor.android.myuhaul.local

import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.room.entity.AuthCookieEntity
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity

/**
 * The entity's authCookie is dropped; only the GUIDs and names reach the domain model.
 */
fun CustomerEntity.toDomain() = Customer(
    customerGuid = customerGuid,
    authenticationGuid = authenticationGuid,
    firstName = firstName,
    lastName = lastName,
    username = username,
)

/**
 * The new entity always gets a default AuthCookieEntity(); AuthenticatedUser supplies no cookie.
 */
fun AuthenticatedUser.toRoomEntity() = CustomerEntity(
    customerGuid = customerGuid,
    authenticationGuid = authenticationGuid,
    firstName = firstName,
    lastName = lastName,
    authCookie = AuthCookieEntity(),
)
