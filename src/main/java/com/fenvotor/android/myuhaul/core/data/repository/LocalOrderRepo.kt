package com.fenvotor.android.myuhaul.core.data.repository

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every order list flow is nullable, so collectors must handle null separately from an empty list.
 */
interface LocalOrderRepo {
    val orderSnippetOrders: StateFlow<List<UMoveOrderDetailDTO>?>
    val storageOrders: StateFlow<List<StorageOrderSummary>?>
    val uMoveOrders: StateFlow<List<UMoveOrderDetailDTO>?>
    val uBoxOrders: StateFlow<List<StorageOrderSummary>?>
    val currentUMoveOrders: StateFlow<List<CrossItemContractDTO>?>

    val activeTruckShareOrderUrl: String

    fun ordersWhichNeedLocationService(): Flow<List<CrossItemContractDTO>?>

    suspend fun refreshOrderSnippets()

    suspend fun refreshOrders()

    suspend fun updateOrders()

    /**
     * These fetches return ApiResult so failures reach the caller as a value; a successful result
     * may still hold a null list.
     */
    suspend fun getActiveAndUpcomingOrderDetails(): ApiResult<List<CrossItemContractDTO>?>

    suspend fun getCustomerOrderDetails(): ApiResult<List<CrossItemContractDTO>?>

    suspend fun getPastOrderDetails(): ApiResult<List<CrossItemContractDTO>?>
}
