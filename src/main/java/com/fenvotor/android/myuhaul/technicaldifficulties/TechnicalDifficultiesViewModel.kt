/*
 * Drives the technical-difficulties screen state. A collector copies the feature manager's
 * service-up flag into uiState, and onRetryClick wraps a feature refetch in a loading flag. Both
 * paths change state only through update and copy a single field, so the other field keeps its
 * value.
 */
package com.fenvotor.android.myuhaul.technicaldifficulties

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TechnicalDifficultiesViewModel @Inject constructor(
    private val featureManager: FeatureManager
): ViewModel() {

    private val _uiState: MutableStateFlow<TechnicalDifficultiesUiState> = MutableStateFlow(
        TechnicalDifficultiesUiState()
    )
    val uiState: StateFlow<TechnicalDifficultiesUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, and each emitted value replaces only this field.
            featureManager.isFeatureToggleServiceUp.collect { isFeatureToggleServiceUp ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isFeatureToggleServiceUp = isFeatureToggleServiceUp,
                    )
                }
            }
        }
    }

    fun onRetryClick() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            // isLoading is cleared only after this call returns, and each tap launches its own
            // coroutine.
            featureManager.retryFetchFeatures()
            _uiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }

}
