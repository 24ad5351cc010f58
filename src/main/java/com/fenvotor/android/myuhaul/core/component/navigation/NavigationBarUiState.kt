/*
 * Immutable state for the navigation bar; the defaults start logged out, with NotLoggedIn account
 * state and every feature flag false.
 */
package com.fenvotor.android.myuhaul.core.component.navigation

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo

data class NavigationBarUiState(
    val isLoggedIn: Boolean = false,
    val showOrderRedesign: Boolean = false,
    val accountState: UhiProfileRepo.AccountState = UhiProfileRepo.AccountState.NotLoggedIn,
    val showNativeOrderSnippets: Boolean = false
)
