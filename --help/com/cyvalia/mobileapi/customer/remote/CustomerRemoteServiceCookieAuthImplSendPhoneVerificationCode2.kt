package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.request.PhoneVerificationCodeRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/**
 * The phone twin of the e-mail variant. The path ends in PhoneVerification, and the reply is
 * returned as raw text.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`sendPhoneVerificationCode2`(customerGuid: UUID, cookie: String, phone: PhoneVerificationCodeRequestBody?): String  {
        val localVarResponse = `sendPhoneVerificationCodeRequest`(customerGuid = customerGuid, cookie = cookie, phone = phone)

        return localVarResponse.body<String>()
    }

/**
 * Posts a verification code request for [customerGuid], with [phone] as the body.
 * The request itself is built from the path and [cookie] by the shared request helper.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.`sendPhoneVerificationCodeRequest`(
        customerGuid: UUID,
        cookie: String,
        phone: PhoneVerificationCodeRequestBody?) = client.post(createRequestBuilder("${customerGuid}/PhoneVerification", cookie).apply {
            // The header is added after the helper returns the builder, so it sits beside any
            // headers that builder already carries.
            setVersionHeader()
            setBody(phone)
        })
/**
 * File-private, so changing the version here affects only the phone request.
 */
private fun HttpRequestBuilder.setVersionHeader() {
    headers { append("X-Version", "2.0") }
}
