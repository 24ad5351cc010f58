package com.cyvalia.mobileapi.customer.remote

import Ka.I_2
import La.N7_2
import ak.C_2
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because javaType, used below, is experimental standard-library API.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteDriverLicense(customerGuid: UUID, driverLicenseId: Int, cookie: String) {
    val httpClient = client
    // The path is relative: the customer UUID, then the id in decimal. For example, id 42 ends in
    // /DriversLicense/42.
    val request = com.twilio.conversations.media.c_2.d("${customerGuid}/DriversLicense/${driverLicenseId}", cookie)
    I_2.a(request) { headers ->
        headers.t("X-Version", "2.0")
    }
    val response = com.twilio.conversations.media.c_2.e(request, C_2.f, request, httpClient).b()
    val type = typeOf<Unit>()
    response.b().a(N7_2.a(type.javaType, Unit::class, type)) as Unit
}
