package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ensures downstream collectors only receive [AuthState.LoggedIn].
 */
class LoggedInFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Values other than AuthState.LoggedIn are dropped without any emission.
     */
    override suspend fun emit(value: T) {
        if (value is AuthState.LoggedIn) {
            downstream.emit(value)
        }
    }
}
