package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [AuthState.LoggedIn] values whose `isImpersonate` flag is true
 * to the downstream collector.
 */
class ImpersonateFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Every upstream value must be AuthState.LoggedIn, or the cast throws. Non-impersonating
     * sessions are dropped.
     */
    override suspend fun emit(value: T) {
        if ((value as AuthState.LoggedIn).isImpersonate) {
            downstream.emit(value)
        }
    }
}
