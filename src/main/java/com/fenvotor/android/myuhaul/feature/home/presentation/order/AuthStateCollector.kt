/*
 * Handles each combined emission of auth state, saved location and device location. It writes the
 * signed-in customer and the recomputed on-site state into the view model's shared UI state. It
 * then calls the model's refresh only when something relevant changed.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import android.location.Location
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.network.model.UhiEntityCode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AuthStateCollector(
    private val model: OrderHomeScreenViewModel,
) : FlowCollector<Triple<AuthState, LocationEntity?, Location?>> {
    override suspend fun emit(value: Triple<AuthState, LocationEntity?, Location?>) {
        val authState = value.first
        val locationEntity = value.second
        val location = value.third

        // The state is read before the update, so the change check below compares against the old
        // values rather than the ones just written.
        val previous = model._uiStateFlow.value
        val prevCode = UhiEntityCode(previous.onSiteUiState?.entityCode)
        // Any auth state other than LoggedIn becomes null, so signing out clears the customer and
        // counts as a change.
        val loggedIn = authState as? AuthState.LoggedIn
        model._uiStateFlow.update { prev ->
            prev.copy(loggedInCustomer = loggedIn, onSiteUiState = model.updateOnSite(prev, locationEntity))
        }

        // Refresh only when the entity code or the signed-in customer differs from the previous state
        val changed = prevCode != locationEntity?.entityCode || previous.loggedInCustomer != loggedIn
        if (!changed) return
        model.refresh(entityCode = locationEntity?.entityCode, location = location, loggedInCustomer = loggedIn)
    }
}
