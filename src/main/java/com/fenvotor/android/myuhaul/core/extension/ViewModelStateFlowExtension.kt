package com.fenvotor.android.myuhaul.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

context(viewModel: ViewModel)
/**
 * The upstream stays active for 5 seconds after the last collector leaves, so short gaps such as
 * configuration changes do not restart it.
 */
fun <T> Flow<T>.stateInVM(initialValue: T): StateFlow<T> =
    stateIn(
        scope = viewModel.viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = initialValue
    )

/** The same, called on the view model with the flow as first argument: `stateInVM(flow, initial)`. */
@JvmName("stateInVMOf")
fun <T> ViewModel.stateInVM(flow: Flow<T>, initialValue: T): StateFlow<T> = flow.stateInVM(initialValue)
