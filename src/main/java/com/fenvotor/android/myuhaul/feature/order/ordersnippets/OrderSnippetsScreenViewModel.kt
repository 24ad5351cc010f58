/*
 * Turns the repository's order snippet orders into snippets tagged with a filter type, and keeps
 * the screen's filter chips and filtered list in step with them. Two coroutines started in init
 * each collect allSnippets: one marks which filters are enabled, and the other recomputes
 * filteredSnippets whenever the snippets or the filter list change. The UI sends refresh and
 * action clicks through onIntent, and changes the selection through updateSelectedFilter. Each
 * filter update writes the filter list into uiState, and the second collector picks that change
 * up.
 */
package com.fenvotor.android.myuhaul.feature.order.ordersnippets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import com.cyvalia.mobileapi.common.model.Action
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippetRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderSnippetsScreenViewModel(
    private val localOrderRepo: LocalOrderRepo,
) : ViewModel() {

    /**
     * The map below is cold and runs once per collector, so the two collectors in init each do
     * this mapping separately.
     */
    val allSnippets: Flow<List<OrderSnippet>> =
        localOrderRepo.orderSnippetOrders
            .map { orders ->
                orders.map { order ->
                    val orderTypeList: MutableList<String?> = mutableListOf()
                    order.uhiOrderSnippetRows.forEach { row ->
                        if (row is UhiOrderSnippetRow.SnippetRowUhi) {
                            orderTypeList.add(row.orderType)
                        }
                    }
                    // Only the first SnippetRowUhi row's orderType picks the filter; an order
                    // without such a row falls back to ALL.
                    val type = orderTypeList.firstOrNull()
                    val snippetFiltersEnum = type?.let { SnippetFiltersEnum.fromText(it) } ?: SnippetFiltersEnum.ALL
                    OrderSnippet(order, snippetFiltersEnum)
                }
            }

    private val _uiState = MutableStateFlow(OrderSnippetsScreenUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Enabled filters keep the declaration order of SnippetFiltersEnum.entries, and only
            // types that occur in at least one snippet are included.
            allSnippets.collect { snippets ->
                val typesAvailable = snippets.map { it.orderType }
                val enabledFilters = SnippetFiltersEnum.entries.filter {
                    typesAvailable.contains(it)
                }
                updateEnabledFilters(enabledFilters)
            }
        }
        // Keep the shown snippets in sync with the selected filters
        viewModelScope.launch {
            // distinctUntilChanged on the filter list means writing filteredSnippets back into the
            // same state does not re-run the filtering.
            combine(
                allSnippets,
                uiState.map { state -> state.filters }.distinctUntilChanged(),
            ) { snippets, filters ->
                val snippets = if (filters.any { it.filter == SnippetFiltersEnum.ALL && it.isSelected }) {
                    snippets
                } else {
                    val selectedFilters = filters.filter { it.isSelected }.map { it.filter }
                    snippets.filter { selectedFilters.contains(it.orderType) }
                }

                _uiState.update { it.copy(filteredSnippets = snippets) }
            }.collect()
        }
    }

    private fun onOrderSnippetIntent(orderSnippetIntent: OrderSnippetIntent, orderNavigator: OrderNavigator) {
        when (orderSnippetIntent) {
            is OrderSnippetIntent.OnActionClick -> {
                // Only Url and DeepLink actions lead to navigation, and the Url is rewrapped in
                // the app's own embedded Action.Url type.
                when (val action = orderSnippetIntent.uhiOrderAction) {
                    is Action.Url -> orderNavigator.onNavigateToUrl(
                        com.fenvotor.android.myuhaul.core.network.embedded.Action.Url(
                            action.url,
                        ),
                    )
                    is Action.DeepLink -> {
                        // A deep link that parses as a valid checklist parameter opens the
                        // checklist screen, and any other deep link goes to the generic deep-link
                        // handler.
                        val checklistParam = ChecklistParam(action.url)
                        if (checklistParam.isValid()) {
                            orderNavigator.navigateToChecklist(checklistParam)
                        } else {
                            orderNavigator.onNavigateToDeepLink(action.url)
                        }
                    }
                    is Action.NativeFeature -> { }
                }
            }
        }
    }

    private fun refreshOrderSnippets() {
        viewModelScope.launch {
            // isRefreshing is set before the suspending refresh call and cleared only after that
            // call returns.
            _uiState.update { it.copy(isRefreshing = true) }
            localOrderRepo.refreshOrderSnippets()
            _uiState.update { it.copy(isRefreshing = false) }
        }
    }

    fun onIntent(
        intent: SnippetHomeIntent,
        orderNavigator: OrderNavigator,
    ) {
        when (intent) {
            SnippetHomeIntent.OnRefresh -> refreshOrderSnippets()
            is SnippetHomeIntent.OnOrderSnippetIntent -> onOrderSnippetIntent(
                intent.orderSnippetIntent,
                orderNavigator,
            )
        }
    }

    /**
     * ALL is always marked enabled even when no snippet has that type. The stable sort puts ALL
     * first, then enabled filters, then disabled ones, keeping their relative order. For example,
     * [A disabled, ALL, B enabled] becomes [ALL, B, A].
     */
    fun updateEnabledFilters(enabledFilters: List<SnippetFiltersEnum>) {
        val currentFilters = _uiState.value.filters
        val updatedFilters = currentFilters.map { filter ->
            filter.copy(isEnabled = enabledFilters.contains(filter.filter) || filter.filter == SnippetFiltersEnum.ALL)
        }.sortedWith { f1, f2 ->
            val priority1 = when {
                f1.filter == SnippetFiltersEnum.ALL -> 0
                f1.isEnabled -> 1
                else -> 2
            }
            val priority2 = when {
                f2.filter == SnippetFiltersEnum.ALL -> 0
                f2.isEnabled -> 1
                else -> 2
            }
            priority1.compareTo(priority2)
        }
        _uiState.update { it.copy(filters = updatedFilters) }
    }

    fun updateSelectedFilter(snippetFilter: SnippetFilter) {
        val currentList = _uiState.value.filters
        // indexOf matches by equals, so a filter value that no longer equals the entry in the
        // current state is ignored.
        val index = currentList.indexOf(snippetFilter)

        if (index == -1) {
            return
        }

        // Choosing ALL selects it and clears every other filter.
        if (snippetFilter.filter == SnippetFiltersEnum.ALL) {
            val updated = currentList.map { filter ->
                filter.copy(isSelected = filter.filter == SnippetFiltersEnum.ALL)
            }
            _uiState.update { it.copy(filters = updated) }
        } else {
            val mutableList = currentList.toMutableList()
            val filter = mutableList[index]

            // This counts any other selected entry, ALL included.
            val hasIsSelectedOtherThanAll = currentList.withIndex().any { (otherIndex, currentFilter) ->
                otherIndex != index && currentFilter.isSelected
            }

            // A filter is deselected only when it was selected and another entry is also selected.
            // Otherwise it becomes or stays selected. For example, with B and C selected, tapping
            // B leaves only C, while tapping B when it is the only selection keeps it selected.
            val updatedItem = filter.copy(
                isSelected = !(filter.isSelected && hasIsSelectedOtherThanAll),
            )
            mutableList[index] = updatedItem

            // Tapping any specific filter always deselects ALL.
            val updatedList = mutableList.map { filter ->
                if (filter.filter == SnippetFiltersEnum.ALL) {
                    filter.copy(isSelected = false)
                } else {
                    filter
                }
            }

            _uiState.update { it.copy(filters = updatedList) }
        }
    }

    private companion object {
        const val TAG = "OrderSnippetsScreenViewModel"
    }
}
