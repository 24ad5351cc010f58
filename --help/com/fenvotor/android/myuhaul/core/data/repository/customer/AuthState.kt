package com.fenvotor.android.myuhaul.core.data.repository.customer

import com.fenvotor.android.myuhaul.local.Customer

sealed interface AuthState {
    data object Init : AuthState
    data object LoggedOut : AuthState
    data object NotLoggedIn : AuthState

    /**
     * LoggedIn holds the session; isImpersonate is false unless set explicitly.
     */
    data class LoggedIn(
        val customer: Customer,
        val isCache: Boolean,
        val isImpersonate: Boolean = false,
        val sessionId: String
    ) : AuthState
}
