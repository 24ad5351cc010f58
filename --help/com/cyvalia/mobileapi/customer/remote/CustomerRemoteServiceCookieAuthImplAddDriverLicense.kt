package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

internal suspend fun CustomerRemoteServiceCookieAuthImpl.addDriverLicense(
    customerGuid: UUID,
    cookie: String,
    driverLicense: CustomerDriverLicenseDTO,
): CustomerDriverLicenseDTO {
    val requestBuilder = createRequestBuilder("${customerGuid}/DriversLicense", cookie)
    // Headers and body must be set before client.post, because that call sends the request as
    // built so far.
    requestBuilder.headers { append("X-Version", "2.0") }
    requestBuilder.setBody(driverLicense)
    val httpResponse = client.post(requestBuilder)

    // Decoded as CustomerDriverLicenseDTO, inferred from the return type.
    return httpResponse.body()
}
