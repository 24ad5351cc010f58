package com.fenvotor.android.myuhaul.feature.order.ordersnippets

/**
 * Both flags default to false, so a new filter starts unselected and disabled.
 */
data class SnippetFilter(
    val filter: SnippetFiltersEnum,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = false,
)
