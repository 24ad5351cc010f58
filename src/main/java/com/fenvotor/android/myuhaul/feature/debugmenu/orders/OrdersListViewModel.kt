/*
 * Backs a debug-menu orders list: reads order flows from the local repository, turns uMove orders
 * into list items, and starts an order refresh on creation.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.cyvalia.mobileapi.order.model.UMoveOrderDetailDTO
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OrdersListViewModel(
	private val orderRepository: LocalOrderRepo
) : ViewModel() {

	/**
	 * Storage orders pass through unconverted.
	 */
	val storageOrders = orderRepository.storageOrders
	/**
	 * Starts as an empty list; a null from the repository comes through as null.
	 */
	val uMoveOrders = orderRepository.uMoveOrders.toUIState()
	val currentUMoveOrders = orderRepository.currentUMoveOrders.toUIState()

	init {
		// Runs once, and is cancelled if the view model is cleared first.
		viewModelScope.launch {
			orderRepository.updateOrders()
		}
	}

	// Maps the repository DTOs to list items and exposes them as state held in viewModelScope.
	private fun StateFlow<List<UMoveOrderDetailDTO>?>.toUIState() = this
		.map { orders -> orders?.map { UMoveOrdersList.fromUMoveOrderDTO(it, it.fromEntityCode.toString()) }?.toImmutableList() }
		.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
			emptyList()
		)
}
