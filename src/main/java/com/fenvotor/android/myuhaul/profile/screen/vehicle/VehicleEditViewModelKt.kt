/*
 * Gives a shorthand for turning a flow into a StateFlow tied to a ViewModel's scope, so sharing
 * ends when that ViewModel is cleared.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Upstream stays active for 5000 ms after the last subscriber leaves, then stops; readers see
 * initialValue until the first emission.
 */
fun <T> Flow<T>.stateIn(viewModel: ViewModel, initialValue: T): StateFlow<T> = this.stateIn(
    viewModel.viewModelScope,
    SharingStarted.WhileSubscribed(5000),
    initialValue,
)
