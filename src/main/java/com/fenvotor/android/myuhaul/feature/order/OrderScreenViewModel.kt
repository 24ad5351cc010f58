/*
 * Exposes whether the native OrderSnippets feature is enabled, as a read-only StateFlow. From init
 * it collects FeatureManager's flag in viewModelScope, so collection ends when the view model is
 * cleared.
 */
package com.fenvotor.android.myuhaul.feature.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderScreenViewModel @Inject constructor(featureManager: FeatureManager) : ViewModel() {

    /**
     * Stays false until the feature manager emits its first value.
     */
    private val _showNativeOrderSnippets = MutableStateFlow(false)
    val showNativeOrderSnippets: StateFlow<Boolean> = _showNativeOrderSnippets.asStateFlow()

    init {
        viewModelScope.launch {
            featureManager.isFeatureEnabled(FeatureItem.OrderSnippets).collect { flag ->
                _showNativeOrderSnippets.update { flag }
            }
        }
    }
}
