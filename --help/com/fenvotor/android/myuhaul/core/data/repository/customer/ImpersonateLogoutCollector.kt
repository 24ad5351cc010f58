package com.fenvotor.android.myuhaul.core.data.repository.customer

import kotlinx.coroutines.flow.FlowCollector

import com.cyvalia.network.repo.EnterpriseAuthRepo

class ImpersonateLogoutCollector(
    private val repository: AuthRepository,
) : FlowCollector<Pair<AuthState.LoggedIn, EnterpriseAuthRepo.LoginState>> {
    /**
     * Only the enterprise half of the pair decides. Any other enterprise state leaves the customer
     * logged in.
     */
    override suspend fun emit(value: Pair<AuthState.LoggedIn, EnterpriseAuthRepo.LoginState>) {
        val enterpriseState = value.second
        // When the Enterprise login state is Logged Out or Not Login, log the customer out too.
        if (enterpriseState is EnterpriseAuthRepo.LoginState.LoggedOut ||
            enterpriseState is EnterpriseAuthRepo.LoginState.NotLogin
        ) {
            repository.logout()
        }
    }
}
