package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.FlowCollector

class AuthStateCollector(
    private val repository: AuthRepository,
    ) : FlowCollector<AuthState> {
    /**
     * Only LoggedIn changes the analytics subject, and Init leaves both IDs untouched. LoggedOut
     * and NotLoggedIn reset just the crash-report ID, so crash reports stop naming the previous
     * customer.
     */
    override suspend fun emit(value: AuthState) {
        when (value) {
            is AuthState.LoggedIn -> {
                repository.snowplowManager.configSubjectUserId(value.customer.customerGuid.toString())
                repository.crashlyticsUserRepo.setUserId(value.customer.customerGuid.toString())
            }

            AuthState.Init -> {
            }

            AuthState.LoggedOut -> {
                repository.crashlyticsUserRepo.setUserId("")
            }

            AuthState.NotLoggedIn -> {
                repository.crashlyticsUserRepo.setUserId("")
            }
        }
    }
}
