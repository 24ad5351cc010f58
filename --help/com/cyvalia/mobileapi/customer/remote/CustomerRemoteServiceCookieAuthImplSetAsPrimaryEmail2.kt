package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerEmailDTO
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.put
import java.util.UUID

/**
 * The UUID goes into the path in lowercase hyphenated form and emailId in decimal. For example,
 * emailId 7 gives "<guid>/EmailAddress/7/SetAsPrimary".
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`setAsPrimaryEmail2`(customerGuid: UUID, emailId: Int, cookie: String): CustomerEmailDTO  {
        val localVarResponse = `setAsPrimaryEmailRequest`(customerGuid = customerGuid, emailId = emailId, cookie = cookie)

        return localVarResponse.body<CustomerEmailDTO>()
    }
/**
 * Marks the e-mail address [emailId] of [customerGuid] as primary.
 * The request itself is built from the path and [cookie] by the shared request helper.
 */
private suspend fun CustomerRemoteServiceCookieAuthImpl.`setAsPrimaryEmailRequest`(
        customerGuid: UUID,
        emailId: Int,
        cookie: String) = client.put(createRequestBuilder("${customerGuid}/EmailAddress/${emailId}/SetAsPrimary", cookie).apply {
            // Only the version header is set; this PUT sends no body.
            setVersionHeader()
        })
private fun HttpRequestBuilder.setVersionHeader() {
    headers { append("X-Version", "2.0") }
}
