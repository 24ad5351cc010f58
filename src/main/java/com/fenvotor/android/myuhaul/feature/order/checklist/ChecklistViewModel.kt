/*
 * Holds the checklist screen state and turns user intents into repository writes or navigation.
 * The state changes only when the repository flow started by loadChecklist emits, so loadChecklist
 * must run first; until then completion toggles are dropped. A toggle writes a whole copy of the
 * checklist back through the repository rather than editing the state directly. Item actions go to
 * the OrderNavigator passed with each intent.
 */
package com.fenvotor.android.myuhaul.feature.order.checklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import com.fenvotor.android.myuhaul.core.data.model.ChecklistParam
import com.fenvotor.android.myuhaul.core.data.repository.ChecklistRepo
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavigator
import com.cyvalia.mobileapi.checklist.model.ChecklistItem
import com.cyvalia.mobileapi.common.model.Action

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    private val checklistRepo: ChecklistRepo
) : ViewModel() {
    private val _uiStateFlow = MutableStateFlow(ChecklistUiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * Keeps the running collector so that only one repository flow feeds the state at a time.
     */
    private var loadJob: Job? = null

    fun loadChecklist(checklistParam: ChecklistParam) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each call cancels the previous collector and launches a new one.
            checklistRepo.getChecklistStateFlow(checklistParam).collect { checklist ->
                _uiStateFlow.update {
                    // Stores the param with the checklist so that later writes and nested
                    // navigation can reuse it.
                    it.copy(checklist = checklist, checklistParam = checklistParam)
                }
            }
        }
    }

    fun onIntent(intent: ChecklistIntent, orderNavigator: OrderNavigator) {
        when (intent) {
            is ChecklistIntent.OnChecklistActionClick -> {
                // The flag chooses between toggling completion and running the item's own action.
                if (intent.isCompletedChange) {
                    // A null isCompleted counts as not done, so null becomes true, true becomes
                    // false and false becomes true.
                    updateItem(intent.checklistItem.copy(isCompleted = intent.checklistItem.isCompleted?.not() ?: true))
                } else {
                    handleChecklistAction(intent.checklistItem, orderNavigator)
                }
            }
            ChecklistIntent.OnWhatToExpectClick -> {
            }
            is ChecklistIntent.OnManualCompletedClick -> {
                updateItem(intent.checklistItem.copy(isCompleted = intent.checklistItem.isCompleted?.not() ?: true))
            }
        }
    }

    /**
     * Returns without a write if nothing has been loaded yet.
     */
    private fun updateItem(checklistItem: ChecklistItem) {
        val uiState = _uiStateFlow.value
        val checklist = uiState.checklist ?: return
        val checklistParam = uiState.checklistParam ?: return

        checklistRepo.updateChecklist(
            checklistParam = checklistParam,
            checklist = checklist.copy(
                items = checklist.items.map { item ->
                    updateItem(item, checklistItem)
                }
            )
        )

    }

    /**
     * Walks the tree and swaps in the new item wherever the titles match, children included; e.g.
     * target "C" under "A"[B, C] yields a copy of A with [B, new C]. Every item with that title is
     * replaced.
     */
    private fun updateItem(item: ChecklistItem, checklistItem: ChecklistItem): ChecklistItem {
        if (item.title == checklistItem.title) {
            return checklistItem
        }
        return item.copy(items = item.items.map { updateItem(it, checklistItem) })
    }

    private fun handleChecklistAction(checklistItem: ChecklistItem, orderNavigator: OrderNavigator) {
        // ShowChecklistItems reopens the checklist with the loaded deeplink and the tapped item's
        // title as currentParentId.
        when (val checklistAction = checklistItem.checklistAction) {
            is ChecklistItem.ChecklistAction.ShowAction -> {
                when (val action = checklistAction.action) {
                    is Action.DeepLink -> {
                        // A deep link that parses to a valid ChecklistParam stays inside the
                        // checklist; otherwise the raw URL goes to the deep-link handler. The
                        // return keeps both from running.
                        val tempParams = ChecklistParam(action.url)
                        if (tempParams.isValid()) {
                            orderNavigator.navigateToChecklist(tempParams)
                            return
                        }
                        orderNavigator.onNavigateToDeepLink(action.url)
                    }
                    is Action.Url -> orderNavigator.onNavigateToUrl(
                        com.fenvotor.android.myuhaul.core.network.embedded.Action.Url(action.url)
                    )
                    is Action.NativeFeature -> {
                        // do nothing
                    }
                }
            }
            is ChecklistItem.ChecklistAction.ShowChecklistItems ->
                orderNavigator.navigateToChecklist(ChecklistParam(_uiStateFlow.value.checklistParam?.deeplink ?: "", currentParentId = checklistItem.title))
            // Unknown actions are ignored.
            ChecklistItem.ChecklistAction.Unknown -> { }
        }
    }
}
