/*
 * Collecting this flow collects the upstream auth flow and emits one access state per auth state,
 * so no work runs until a collector subscribes.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState

/**
 * Maps each auth state to the organizer access state for the current login status.
 */
internal class OrganizerRepositoryImplSpecialInlinedMap(
    @JvmField val upstream: Flow<AuthState>,
    @JvmField val repository: OrganizerRepositoryImpl,
) : Flow<AccessState> {
    override suspend fun collect(collector: FlowCollector<AccessState>) =
        upstream.collect(object : FlowCollector<AuthState> {
            // Only the LoggedIn subtype counts as logged in; every other auth state is passed to
            // the repository as false.
            override suspend fun emit(value: AuthState) =
                collector.emit(repository.getOrganizerAccessState(value is AuthState.LoggedIn))
        })
}
