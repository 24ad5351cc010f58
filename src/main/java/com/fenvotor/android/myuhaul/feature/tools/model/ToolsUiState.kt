/*
 * Holds the state for the Tools screen as an immutable data class: the search text, which tool
 * entries to show, server-provided cards, and login data. Its two computed properties derive
 * display values from these fields each time they are read.
 */
package com.fenvotor.android.myuhaul.feature.tools.model

import kotlinx.collections.immutable.ImmutableList
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources

/**
 * dynamicCards has no default, so every construction must pass an ImmutableList explicitly.
 */
data class ToolsUiState(
    val searchTerm: String = "",
    val showOrganizer: Boolean = true,
    val showTripPlanner: Boolean = false,
    val showFindMyStorageUnit: Boolean = true,
    val showDebugMenu: Boolean = false,
    val dynamicCards: ImmutableList<Component.Card>,
    val shouldOrganizerShowLockedState: Boolean = false,
    val isUserLoggedIn: Boolean = false,
    val accountState: UhiProfileRepo.AccountState = UhiProfileRepo.AccountState.NotLoggedIn
) {
    /**
     * True only when the user is logged in and the account state is Personal. For example, a
     * logged-in user with any other AccountState gives false.
     */
    val showAddOrderToYourAccount: Boolean
        get() = isUserLoggedIn && accountState is UhiProfileRepo.AccountState.Personal

    val organizerPrivateModeIcon: Int
        get() =
            if (shouldOrganizerShowLockedState) {
                OrganizerResources.drawable.ic_lock
            } else {
                OrganizerResources.drawable.ic_lock_open
            }
}
