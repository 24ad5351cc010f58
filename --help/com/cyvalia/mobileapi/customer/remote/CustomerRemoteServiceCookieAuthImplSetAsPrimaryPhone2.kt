package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.put
import java.util.UUID

/**
 * The reply is decoded into CustomerPhoneDTO. phoneId goes into the path in decimal, so phoneId 3
 * gives "<guid>/PhoneNumber/3/SetAsPrimary".
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`setAsPrimaryPhone2`(customerGuid: UUID, phoneId: Int, cookie: String): CustomerPhoneDTO  {
        val localVarResponse = `setAsPrimaryPhoneRequest`(customerGuid = customerGuid, phoneId = phoneId, cookie = cookie)

        return localVarResponse.body<CustomerPhoneDTO>()
    }
/**
 * Marks the phone number [phoneId] of [customerGuid] as primary.
 * The request itself is built from the path and [cookie] by the shared request helper.
 */
private suspend fun CustomerRemoteServiceCookieAuthImpl.`setAsPrimaryPhoneRequest`(
        customerGuid: UUID,
        phoneId: Int,
        cookie: String) = client.put(createRequestBuilder("${customerGuid}/PhoneNumber/${phoneId}/SetAsPrimary", cookie).apply {
            // No body is set; the path alone names the target.
            setVersionHeader()
        })
/**
 * File-private, so a version change here affects this call alone.
 */
private fun HttpRequestBuilder.setVersionHeader() {
    headers { append("X-Version", "2.0") }
}
