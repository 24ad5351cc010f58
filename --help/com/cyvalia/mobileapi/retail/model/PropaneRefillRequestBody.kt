package com.cyvalia.mobileapi.retail.model

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class PropaneRefillRequestBody(
    val customerGuid: String? = null,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
    val message: String? = null
)
