package com.cyvalia.mobileapi.order.repo

import api.ApiResult
import com.cyvalia.mobileapi.order.model.OrderType

/**
 * Each call allows the network cache unless passed false.
 */
interface NativeOrderRepo {
    suspend fun getActiveAndUpcomingOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult

    suspend fun getCustomerOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult

    /**
     * Snippets, unlike the other calls, take no order-type list.
     */
    suspend fun getOrderSnippets(
        enableNetworkCache: Boolean = true,
    ): ApiResult

    suspend fun getPastOrderDetails(
        enableNetworkCache: Boolean = true,
        orderTypeList: List<OrderType> = emptyList(),
    ): ApiResult
}
