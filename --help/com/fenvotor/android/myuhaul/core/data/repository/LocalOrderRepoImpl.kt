package com.fenvotor.android.myuhaul.core.data.repository

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

import com.fenvotor.android.myuhaul.core.data.extension.isWithinAnHour
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.OrderState
import com.cyvalia.mobileapi.order.model.OrderType
import com.cyvalia.mobileapi.order.model.RentalContractStatus
import com.cyvalia.mobileapi.order.model.StorageOrderDetailDTO
import com.cyvalia.mobileapi.order.model.UBoxOrderDetailDTO
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetOrder
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo
import com.cyvalia.mobileapi.order.repo.OrderRepoError
import com.cyvalia.fenvotor.utility.log.Logger

import java.time.LocalDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class LocalOrderRepoImpl(
    private val nativeOrderRepo: NativeOrderRepo,
    val externalScope: CoroutineScope,
    override val activeTruckShareOrderUrl: String,
    private val authRepo: AuthRepository,
    private val logger: Logger
) : LocalOrderRepo {
    companion object {
        private const val TAG = "LocalOrderRepo"
    }
    private val _storageOrders = MutableStateFlow<ImmutableList<StorageOrderDetailDTO>?>(null)
    override val storageOrders: StateFlow<ImmutableList<StorageOrderDetailDTO>?> =
        _storageOrders.asStateFlow()

    private val _currentUMoveOrders = MutableStateFlow<ImmutableList<UMoveOrderDetailDTO>?>(null)
    override val currentUMoveOrders: StateFlow<ImmutableList<UMoveOrderDetailDTO>?> =
        _currentUMoveOrders.asStateFlow()

    private val _uMoveOrders = MutableStateFlow<ImmutableList<UMoveOrderDetailDTO>?>(null)
    override val uMoveOrders: StateFlow<ImmutableList<UMoveOrderDetailDTO>?> =
        _uMoveOrders.asStateFlow()

    private val _uBoxOrders = MutableStateFlow<ImmutableList<UBoxOrderDetailDTO>?>(null)
    override val uBoxOrders: StateFlow<ImmutableList<UBoxOrderDetailDTO>?> = _uBoxOrders.asStateFlow()

    private val _orderSnippetOrders = MutableStateFlow<ImmutableList<UhiOrderSnippetOrder>>(persistentListOf())
    override val orderSnippetOrders: StateFlow<ImmutableList<UhiOrderSnippetOrder>> = _orderSnippetOrders.asStateFlow()

    init {
        externalScope.launch {
            // mapLatest cancels an updateOrders still suspended when a newer auth state arrives,
            // so a fetch started before logout cannot refill the flows after they are cleared.
            authRepo.authState.mapLatest { authState ->
                when (authState) {
                    // Init leaves every flow as it is until the auth state settles.
                    AuthState.Init -> {}
                    is AuthState.LoggedIn -> {
                        updateOrders()
                    }

                    AuthState.LoggedOut,
                    AuthState.NotLoggedIn -> {
                        // Null marks order data as not loaded. Snippets have a non-null flow, so
                        // they reset to an empty list instead.
                        _storageOrders.value = null
                        _currentUMoveOrders.value = null
                        _uMoveOrders.value = null
                        _uBoxOrders.value = null
                        _orderSnippetOrders.value = persistentListOf()
                    }
                }
            }.collect()
        }
    }

    /**
     * A null current list maps to null rather than an empty list.
     */
    override fun ordersWhichNeedLocationService(): Flow<List<UMoveOrderDetailDTO>?> {
        return currentUMoveOrders.map { currentUMoveOrders ->
            currentUMoveOrders?.filter { orderDTO ->
                orderRequiresLocationPermission(orderDTO)
            }
        }
    }

    private fun orderRequiresLocationPermission(orderDTO: UMoveOrderDetailDTO): Boolean {
        // When neither date is set, this falls back to LocalDateTime.MIN, so pickupDate is never
        // null.
        val pickupDate = orderDTO.pickupDate ?: orderDTO.preferredPickupDate ?: LocalDateTime.MIN
        val rentalPickingUp =
            orderDTO.status == RentalContractStatus.RESERVATION && pickupDate.isWithinAnHour()
        // This depends on neither date, only on an ACTIVE order that is not RECEIVED and has no
        // receiveDate.
        val rentalNotReceived =
            orderDTO.orderState == OrderState.ACTIVE && (orderDTO.status != RentalContractStatus.RECEIVED && orderDTO.receiveDate == null)
        // This only counts for 30 minutes after pickupDate, with a strict isBefore. A 10:00 pickup
        // still counts at 10:29:59 but not at 10:30. A null pickupDate makes the let return null,
        // and "== true" turns that into false.
        val rentalDispatched =
            orderDTO.status == RentalContractStatus.DISPATCHED && orderDTO.pickupDate?.let {
                LocalDateTime.now().isBefore(it.plusMinutes(30))
            } == true
        return rentalPickingUp || rentalNotReceived || rentalDispatched
    }


    /**
     * Combines refreshOrders and refreshOrderSnippets
     */
    override suspend fun updateOrders() {
        // If we fail to fetch orders, we don't need to fetch/update snippets. However if fetching
        // orders succeeds but snippet fetch fails, we'd prefer to display the orders rather than
        // return early.
        val customerOrderDetailDTO = getCustomerOrderDetails().getOrNull() ?: return
        updateOrderFlows(customerOrderDetailDTO)
        updateOrderSnippets()
    }

    override suspend fun getCustomerOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        val result = nativeOrderRepo.getCustomerOrderDetails(
            orderTypeList = listOf(
                OrderType.UMOVE,
                OrderType.STORAGE,
                OrderType.UBOX
            )
        )
        // Only ApiError exceptions are printed. Every result, failure or not, is returned
        // unchanged.
        if (result is Failure) {
            (result.error as? OrderRepoError.ApiError)?.err?.exception?.printStackTrace()
        }
        return result
    }

    override suspend fun getActiveAndUpcomingOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        val result = nativeOrderRepo.getActiveAndUpcomingOrderDetails()
        if (result is Failure) {
            (result.error as? OrderRepoError.ApiError)?.err?.exception?.printStackTrace()
        }
        return result
    }

    override suspend fun getPastOrderDetails(): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        val result = nativeOrderRepo.getPastOrderDetails()
        if (result is Failure) {
            (result.error as? OrderRepoError.ApiError)?.err?.exception?.printStackTrace()
        }
        return result
    }

    override suspend fun refreshOrderSnippets() {
        // On failure the previous snippets stay published.
        val orderSnippet = nativeOrderRepo.getOrderSnippets(false).getOrNull() ?: return
        updateSnippetsFlow(orderSnippet.orders)
    }

    override suspend fun refreshOrders() {
        // On failure every order flow keeps its previous value, and nothing is logged.
        val customerOrderDetailDTO = nativeOrderRepo.getCustomerOrderDetails(
            enableNetworkCache = false
        ).getOrNull() ?: return
        updateOrderFlows(customerOrderDetailDTO)
    }

    private fun updateOrderFlows(customerOrderDetailDTO: CustomerOrderDetailDTO) {
        // A null list in the response sets its flow back to null.
        _storageOrders.value = customerOrderDetailDTO.storageOrders?.toImmutableList()
        // The current orders are the ACTIVE or UPCOMING subset of the same uMoveOrders list
        // published below.
        _currentUMoveOrders.value = customerOrderDetailDTO.uMoveOrders?.filter {
            it.orderState == OrderState.ACTIVE || it.orderState == OrderState.UPCOMING
        }?.toImmutableList()
        _uMoveOrders.value = customerOrderDetailDTO.uMoveOrders?.toImmutableList()
        _uBoxOrders.value = customerOrderDetailDTO.uBoxOrders?.toImmutableList()
    }

    private suspend fun updateOrderSnippets() {
        val orderSnippet = nativeOrderRepo.getOrderSnippets().getOrNull() ?: return
        updateSnippetsFlow(orderSnippet.orders)
    }

    private fun updateSnippetsFlow(orders: List<UhiOrderSnippetOrder>) {
        _orderSnippetOrders.value = orders.toImmutableList()
    }
}
