package com.fenvotor.android.myuhaul.core.search

import com.fenvotor.android.myuhaul.core.network.embedded.Component

data class SearchUiState(
    val searchTerm: String = "",
    val cards: List<Component.Card> = emptyList(),
) {
    val searchCards: List<Component.Card> get() {
        return if (searchTerm.isNotBlank()) {
            cards.filter {
                it.title.contains(searchTerm, ignoreCase = true) ||
                    it.subtitle.contains(searchTerm, ignoreCase = true)
            }
        } else {
            emptyList()
        }
    }
}
