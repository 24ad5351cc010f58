package com.fenvotor.android.myuhaul.feature.home.presentation.order.ordercard

import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.UhiCard

/**
 * Sealed, so a `when` over these intents is exhaustive; adding an intent forces every such `when`
 * to handle it.
 */
sealed interface OrderCardIntent {
    data class OnViewed(val uhiCard: UhiCard): OrderCardIntent
    data class OnLogOverflow(val uhiCard: UhiCard): OrderCardIntent
    data class OnActionClick(val buttonName: String, val uhiCard: UhiCard, val uhiAction: Action): OrderCardIntent
    data object OnViewOrdersClick : OrderCardIntent
    data object OnLimitReachedViewed: OrderCardIntent
}
