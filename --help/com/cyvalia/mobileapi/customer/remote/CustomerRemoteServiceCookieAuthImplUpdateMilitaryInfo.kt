package com.cyvalia.mobileapi.customer.remote

import com.cyvalia.mobileapi.customer.model.MilitaryInfoDTO
import com.cyvalia.mobileapi.customer.model.UpdateMilitaryInfoRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import java.util.UUID
import com.cyvalia.mobileapi.common.createRequestBuilder

/**
 * Unlike the other updates, this uses POST with no id segment ("<customerGuid>/MilitaryInfo"). The
 * reply decodes as MilitaryInfoDTO, not the request type.
 */
internal suspend fun CustomerRemoteServiceCookieAuthImpl.updateMilitaryInfo(customerGuid: UUID, cookie: String, body: UpdateMilitaryInfoRequestBody): MilitaryInfoDTO {
    val client = this.client
    val request = createRequestBuilder("$customerGuid" + "/" + "MilitaryInfo", cookie)
    request.headers {
        append("X-Version", "2.0")
    }
    request.setBody(body)
    return client.post(request).body()
}
