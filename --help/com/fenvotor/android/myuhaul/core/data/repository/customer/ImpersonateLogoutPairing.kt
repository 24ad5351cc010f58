package com.fenvotor.android.myuhaul.core.data.repository.customer

import com.cyvalia.network.repo.EnterpriseAuthRepo

/**
 * Keeps the customer state beside the enterprise state so one collector can act on both.
 */
internal suspend fun pairImpersonateState(
    loggedIn: AuthState.LoggedIn,
    state: EnterpriseAuthRepo.LoginState,
) = Pair(loggedIn, state)
