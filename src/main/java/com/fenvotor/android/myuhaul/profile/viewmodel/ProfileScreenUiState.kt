/*
 * Holds the profile screen's display state in an immutable data class whose defaults describe a
 * logged-out, idle screen with no customer. Three computed flags derive the corporate-list and
 * account-section visibility from the customer and account state instead of storing them.
 */
package com.fenvotor.android.myuhaul.profile.viewmodel

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.cyvalia.mobileapi.customer.model.CustomerDTO

data class ProfileScreenUiState(
    val isCorporateAccountFeatureEnabled: Boolean = false,
    val isMilitaryInfoFeatureEnabled: Boolean = false,
    val currentCustomer: CustomerDTO? = null,
    val accountState: UhiProfileRepo.AccountState = UhiProfileRepo.AccountState.NotLoggedIn,
    val isLoading: Boolean = false,
    val profileLoadFailed: Boolean = false,
    val unreadMessageCount: Int = 0,
    val showSwitchAccountBottomSheet: Boolean = false,
    val isLoggedOut: Boolean = false
) {
    /**
     * False when there is no customer, or when its corporate account list is null or empty.
     */
    val hasCorporateAccounts: Boolean
        get() = currentCustomer?.corporateAccounts?.isNotEmpty() ?: false

    val showCorporateAccount: Boolean
        get() = accountState is UhiProfileRepo.AccountState.Corporate

    val showPersonalAccount: Boolean
        get() = accountState is UhiProfileRepo.AccountState.Personal
}
