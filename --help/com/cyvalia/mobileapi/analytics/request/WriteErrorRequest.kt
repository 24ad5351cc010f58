package com.cyvalia.mobileapi.analytics.request

import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.network.model.UhiEntityCodeSerializer
import kotlinx.serialization.Serializable

/**
 * Only message is required; entityCode's wire form comes from UhiEntityCodeSerializer, not the
 * class.
 */
@Serializable
data class WriteErrorRequest(
    val message: String,
    val jsonDetails: String?,
    val exceptionInfo: ExceptionInfo?,
    val contractNumber: String?,
    val customerGuid: String?,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode?

)
