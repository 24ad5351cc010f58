package com.cyvalia.mobileapi.order.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippet
import com.cyvalia.mobileapi.order.model.OrderType

/**
 * Each call allows the network cache unless passed false.
 */
interface NativeOrderRepo {
    suspend fun getActiveAndUpcomingOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError>

    suspend fun getCustomerOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError>

    /**
     * Snippets, unlike the other calls, take no order-type list.
     */
    suspend fun getOrderSnippets(
        enableNetworkCache: Boolean = true,
    ): ApiResult<UhiOrderSnippet, OrderRepoError>

    suspend fun getPastOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError>
}
