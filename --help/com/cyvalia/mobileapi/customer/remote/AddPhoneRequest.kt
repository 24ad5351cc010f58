package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.model.CustomerPhoneDTO
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID

/** Posts a phone number for the customer and returns the stored entry. */
internal class AddPhoneRequest(
    private val impl: CustomerRemoteServiceCookieAuthImpl,
    private val customerGuid: UUID,
    private val cookie: String,
    private val phone: AddPhoneNumberRequestBody?
) {
    suspend operator fun invoke(): CustomerPhoneDTO {
        val _client = impl.client
        // Path is the UUID's hyphenated text plus "/PhoneNumber".
        val _builder = createRequestBuilder("${customerGuid}/PhoneNumber", cookie)
        setVersionHeader(_builder)
        _builder.setBody(phone)
        // body() decodes to CustomerPhoneDTO, inferred from the return type.
        return _client.post(_builder).body()
    }

    private fun setVersionHeader(builder: HttpRequestBuilder) {
        // append adds rather than replaces, so a second call would send X-Version twice.
        builder.headers { append("X-Version", "2.0") }
    }

}
