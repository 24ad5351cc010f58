package com.fenvotor.android.myuhaul.feature.order.ordersnippets

sealed interface SnippetHomeIntent {
    /**
     * Wraps an OrderSnippetIntent so it can be sent as a SnippetHomeIntent.
     */
    data class OnOrderSnippetIntent(val orderSnippetIntent: OrderSnippetIntent) : SnippetHomeIntent
    data object OnRefresh : SnippetHomeIntent
}
