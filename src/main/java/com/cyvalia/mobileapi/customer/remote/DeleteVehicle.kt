package com.cyvalia.mobileapi.customer.remote

import Ka.I_2
import La.N7_2
import ak.C_2
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteVehicle(customerGuid: UUID, vehicleId: Int, cookie: String) {
    val httpClient = client
    // customerGuid is interpolated through UUID.toString(), which gives the hyphenated
    // 36-character form.
    val request = com.twilio.conversations.media.c_2.d("${customerGuid}/Vehicle/${vehicleId}", cookie)
    I_2.a(request) { headers ->
        headers.t("X-Version", "2.0")
    }
    val response = com.twilio.conversations.media.c_2.e(request, C_2.f, request, httpClient).b()
    val type = typeOf<Unit>()
    response.b().a(N7_2.a(type.javaType, Unit::class, type)) as Unit
}
