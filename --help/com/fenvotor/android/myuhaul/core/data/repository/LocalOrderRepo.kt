package com.fenvotor.android.myuhaul.core.data.repository

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.StorageOrderDetailDTO
import com.cyvalia.mobileapi.order.model.UBoxOrderDetailDTO
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetOrder
import com.cyvalia.mobileapi.order.repo.OrderRepoError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every order list flow is nullable, so collectors must handle null separately from an empty list.
 */
interface LocalOrderRepo {
    val orderSnippetOrders: StateFlow<ImmutableList<UhiOrderSnippetOrder>>
    val storageOrders: StateFlow<ImmutableList<StorageOrderDetailDTO>?>
    val uMoveOrders: StateFlow<ImmutableList<UMoveOrderDetailDTO>?>
    val uBoxOrders: StateFlow<ImmutableList<UBoxOrderDetailDTO>?>
    val currentUMoveOrders: StateFlow<ImmutableList<UMoveOrderDetailDTO>?>

    val activeTruckShareOrderUrl: String

    fun ordersWhichNeedLocationService(): Flow<List<UMoveOrderDetailDTO>?>

    suspend fun refreshOrderSnippets()

    suspend fun refreshOrders()

    suspend fun updateOrders()

    /**
     * These fetches return ApiResult so failures reach the caller as a value; a successful result
     * may still hold a null list.
     */
    suspend fun getActiveAndUpcomingOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError>

    suspend fun getCustomerOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError>

    suspend fun getPastOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError>
}
