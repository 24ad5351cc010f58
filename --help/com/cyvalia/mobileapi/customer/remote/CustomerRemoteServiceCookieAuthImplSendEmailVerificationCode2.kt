package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.request.EmailVerificationCodeRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/**
 * Returns the response body as plain text; it is not parsed into a model.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`sendEmailVerificationCode2`(customerGuid: UUID, cookie: String, email: EmailVerificationCodeRequestBody?): String  {
        val localVarResponse = `sendEmailVerificationCodeRequest`(customerGuid = customerGuid, cookie = cookie, email = email)

        return localVarResponse.body<String>()
    }

/**
 * Posts a verification code request for [customerGuid], with [email] as the body.
 * The request itself is built from the path and [cookie] by the shared request helper.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`sendEmailVerificationCodeRequest`(
    customerGuid: UUID,
    cookie: String,
    email: EmailVerificationCodeRequestBody?) = client.post(createRequestBuilder("${customerGuid}/EmailVerification", cookie).apply {
    setVersionHeader()
    setBody(email)
})
/**
 * A private top-level function is visible only in this file, so each sibling file keeps its own
 * copy without a name clash.
 */
private fun HttpRequestBuilder.setVersionHeader() {
    // append adds a value rather than replacing one, so headers already on the builder stay.
    headers { append("X-Version", "2.0") }
}
