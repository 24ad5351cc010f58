package com.cyvalia.mobileapi.order

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippet
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.order.model.OrderState
import com.cyvalia.mobileapi.order.model.OrderType
import com.cyvalia.network.model.UhiEntityCode
import java.util.UUID

interface NativeOrderService {
    suspend fun getOrderSnippets(
        customerGuid: UUID,
        authToken: String,
        state: OrderState? = null,
        enableCaching: Boolean = true
    ): ApiResult<UhiOrderSnippet, UhiApiError>

    /**
     * orderTypeList has no default but follows a defaulted parameter, so callers skipping
     * orderStateList must use named arguments.
     */
    suspend fun getOrderDetails(
        customerGuid: UUID,
        orderStates: List<OrderState> = emptyList(),
        orderTypes: List<OrderType>,
        authToken: String,
        enableCaching: Boolean = true
    ): ApiResult<CustomerOrderDetailDTO, UhiApiError>

    /**
     * Here customerGuid is a String, not a UUID as in the other calls.
     */
    suspend fun getOrderCards(
        customerId: String,
        entityCode: UhiEntityCode? = null,
        lat: String? = null,
        lng: String? = null,
        preferCache: Boolean = true
    ): ApiResult<List<UhiCard>, UhiApiError>
}
