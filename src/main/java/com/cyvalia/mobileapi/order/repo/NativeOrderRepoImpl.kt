/*
 * Fetches the logged-in customer's order details and order snippets from NativeOrderService and
 * returns them with repository-level errors. Every public method goes through withOrderRepoError.
 * That helper reads the current customer at call time, passes the customer's guid and cookie into
 * the service call, and rewraps any failure. The three order-detail methods differ only in the
 * order states they request: active and upcoming, past, or no state argument at all.
 */
package com.cyvalia.mobileapi.order.repo

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippet
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.order.NativeOrderService
import com.cyvalia.mobileapi.order.model.OrderState
import com.cyvalia.mobileapi.order.model.OrderType
import com.cyvalia.network.error.UhiApiError
import java.util.UUID

class NativeOrderRepoImpl(
    private val nativeOrderService: NativeOrderService,
    private val customerProvider: NativeServiceCustomerProvider
) : NativeOrderRepo {

    // Runs the block with the logged-in customer's credentials and maps API errors to OrderRepoError.
    private suspend fun <T> withOrderRepoError(
        block: suspend (customerGuid: UUID, authToken: String) -> ApiResult<T, UhiApiError>
    ): ApiResult<T, OrderRepoError> {
        // The customer is read fresh on each call, so after a logout the next call returns
        // NoLoggedInCustomerError and the block, with its service call, never runs.
        val customer =
            customerProvider.loggedInCustomer.value ?: return Failure(OrderRepoError.NoLoggedInCustomerError)
        // The customer's cookie is what the service receives as authToken.
        val result = block(customer.guid, customer.cookie)
        // Success values pass through unchanged; only the error is converted, because the service
        // reports UhiApiError while this repository reports OrderRepoError.
        return when (result) {
            is Success -> Success(result.value)
            is Failure -> {
                Failure(result.error.toOrderRepoError())
            }
        }
    }

    /**
     * The result holds only ACTIVE and UPCOMING orders of the given types; enableNetworkCache is
     * forwarded as enableCaching.
     */
    override suspend fun getActiveAndUpcomingOrderDetails(
        enableNetworkCache: Boolean,
        orderTypeList: List<OrderType>
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        return withOrderRepoError { customerGuid, authToken ->
            nativeOrderService.getOrderDetails(
                customerGuid = customerGuid,
                orderStates = listOf(OrderState.ACTIVE, OrderState.UPCOMING),
                orderTypes = orderTypeList,
                authToken = authToken,
                enableCaching = enableNetworkCache
            )
        }
    }

    /**
     * No orderStates argument is passed, so the state filter comes from getOrderDetails' own
     * default rather than a list chosen here.
     */
    override suspend fun getCustomerOrderDetails(
        enableNetworkCache: Boolean,
        orderTypeList: List<OrderType>
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        return withOrderRepoError { customerGuid, authToken ->
            nativeOrderService.getOrderDetails(
                customerGuid = customerGuid,
                orderTypes = orderTypeList,
                authToken = authToken,
                enableCaching = enableNetworkCache,
            )
        }
    }

    /**
     * Snippets take no order-type or state filter; only the cache flag is forwarded.
     */
    override suspend fun getOrderSnippets(
        enableNetworkCache: Boolean,
    ): ApiResult<UhiOrderSnippet, OrderRepoError> {
        return withOrderRepoError { customerGuid, authToken ->
            nativeOrderService.getOrderSnippets(
                customerGuid = customerGuid,
                authToken = authToken,
                enableCaching = enableNetworkCache
            )
        }
    }

    /**
     * Same request as the active variant, but limited to PAST orders.
     */
    override suspend fun getPastOrderDetails(
        enableNetworkCache: Boolean,
        orderTypeList: List<OrderType>
    ): ApiResult<CustomerOrderDetailDTO, OrderRepoError> {
        return withOrderRepoError { customerGuid, authToken ->
            nativeOrderService.getOrderDetails(
                customerGuid = customerGuid,
                orderStates = listOf(OrderState.PAST),
                orderTypes = orderTypeList,
                authToken = authToken,
                enableCaching = enableNetworkCache
            )
        }
    }
}
