package com.cyvalia.mobileapi.analytics.request

import kotlinx.serialization.Serializable
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer

/**
 * Only message is required; entityCode goes through UhiEntityCodeSerializer, not a generated
 * serializer.
 */
@Serializable
data class WriteInfoRequest(
    val message: String,
    val jsonDetails: String?,
    val contractNumber: String?,
    val customerGuid: String?,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode?
)
