/*
 * Holds the order snippets screen state. By default it builds a SnippetFilter for each filter enum
 * entry, and ALL is built with two extra true arguments.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

data class OrderSnippetsScreenUiState(
    val isRefreshing: Boolean = false,
    val filters: List<SnippetFilter> = SnippetFiltersEnum.entries.map {
        if (it == SnippetFiltersEnum.ALL) {
            SnippetFilter(it, true, true)
        } else {
            SnippetFilter(it)
        }
    },
    val filteredSnippets: List<OrderSnippet>? = null,
)
