package com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard

import com.cyvalia.mobileapi.order.model.UhiCard

/**
 * UI-level state primarily tracking the list of cards to display
 */
data class OrderCardUiState(
    val orders: List<UhiCard> = emptyList()
) {
    /**
     * Computed on each read, so it always matches orders; an empty list gives false.
     */
    val hasOrders: Boolean
        get() = orders.isNotEmpty()
}
