/*
 * Supplies search state from the dynamic content repository. At construction it starts collecting
 * cardFlow, keeping only Card components, and then asks the repository to fetch cards.
 * onSearchChange stores the typed term, and SearchUiState derives the filtered results from it.
 */
package com.fenvotor.android.myuhaul.core.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.embedded.DynamicContentRepo
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(
    private val dynamicContentRepo: DynamicContentRepo,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
) : ViewModel() {

    private val _uiStateFlow = MutableStateFlow(SearchUiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            dynamicContentRepo.cardFlow.collect { components ->
                _uiStateFlow.update { currentState ->
                    currentState.copy(cards = components.filterIsInstance<Component.Card>())
                }
            }
        }

        dynamicContentRepo.fetchCards()
    }

    fun onSearchChange(searchTerm: String) {
        // Entering the debug key as a search term enables the debug tool
        if (searchTerm == DEBUG_KEY) {
            iEncryptedSharedPreferences.setBoolean(DEBUG_TOOL_PREF_KEY, true)
        }
        _uiStateFlow.update { currentState ->
            currentState.copy(searchTerm = searchTerm)
        }
    }

    private companion object
    {
        const val DEBUG_KEY = "Robin Q"
        const val DEBUG_TOOL_PREF_KEY = "debugToolPrefKey"
    }
}
