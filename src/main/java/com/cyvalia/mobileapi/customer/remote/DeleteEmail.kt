package com.cyvalia.mobileapi.customer.remote

import Ka.I_2
import La.N7_2
import ak.C_2
import java.util.UUID
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CustomerRemoteServiceCookieAuthImpl.deleteEmail(customerGuid: UUID, emailId: Int, cookie: String) {
    val httpClient = client
    val request = com.twilio.conversations.media.c_2.d("${customerGuid}/EmailAddress/${emailId}", cookie)
    // Every delete here sends X-Version 2.0, so keep this value in step across these files.
    I_2.a(request) { headers ->
        headers.t("X-Version", "2.0")
    }
    val response = com.twilio.conversations.media.c_2.e(request, C_2.f, request, httpClient).b()
    val type = typeOf<Unit>()
    // The result is typed as Unit, so no response data reaches the caller.
    response.b().a(N7_2.a(type.javaType, Unit::class, type)) as Unit
}
