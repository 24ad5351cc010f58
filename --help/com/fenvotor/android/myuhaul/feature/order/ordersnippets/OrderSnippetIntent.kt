package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetOrder

sealed interface OrderSnippetIntent {
    /**
     * Raised for each action button. It carries the order, the chosen action and the button's
     * label.
     */
    data class OnActionClick(
        val buttonName: String,
        val uhiOrder: UhiOrderSnippetOrder,
        val uhiOrderAction: Action
    ) : OrderSnippetIntent
}
