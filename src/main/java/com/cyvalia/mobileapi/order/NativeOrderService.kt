package com.cyvalia.mobileapi.order

import api.ApiResult
import com.cyvalia.mobileapi.order.model.OrderState
import com.cyvalia.mobileapi.order.model.OrderType
import com.cyvalia.network.model.UhiEntityCode
import java.util.UUID

interface NativeOrderService {
    suspend fun getOrderSnippets(
        customerGuid: UUID,
        cookie: String,
        state: OrderState? = null,
        enableNetworkCache: Boolean = true
    ): ApiResult

    /**
     * orderTypeList has no default but follows a defaulted parameter, so callers skipping
     * orderStateList must use named arguments.
     */
    suspend fun getOrderDetails(
        customerGuid: UUID,
        orderStateList: List<OrderState> = emptyList(),
        orderTypeList: List<OrderType>,
        cookie: String,
        enableNetworkCache: Boolean = true
    ): ApiResult

    /**
     * Here customerGuid is a String, not a UUID as in the other calls.
     */
    suspend fun getOrderCards(
        customerGuid: String,
        entityCode: UhiEntityCode? = null,
        latitude: String? = null,
        longitude: String? = null,
        enableNetworkCache: Boolean = true
    ): ApiResult
}
