package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetOrder

// Wrapper class for the network model that associates it with its UI specific filter type
data class OrderSnippet(
    val uhiOrder: UhiOrderSnippetOrder,
    val orderType: SnippetFiltersEnum,
)
