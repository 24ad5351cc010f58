package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.UUID
import com.cyvalia.mobileapi.common.createRequestBuilder

internal suspend fun CustomerRemoteServiceCookieAuthImpl.updateDriverLicense(customerGuid: UUID, driverLicense: CustomerDriverLicenseDTO, cookie: String): CustomerDriverLicenseDTO {
    val client = this.client
    // The path segment is "DriversLicense", not the type name, so requests go to
    // "<customerGuid>/DriversLicense/<driverLicense.id>" with PUT.
    val request = createRequestBuilder("$customerGuid" + "/" + "DriversLicense" + "/" + "${driverLicense.id}", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    request.setBody(driverLicense)
    return client.put(request).body()
}
