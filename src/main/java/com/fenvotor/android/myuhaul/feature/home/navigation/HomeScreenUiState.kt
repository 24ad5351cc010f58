/*
 * Holds every value the home host screen reads, each field written by its own source in
 * HomeNavHostViewModel.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.cyvalia.mobileapi.customer.model.CustomerDTO

data class HomeScreenUiState(
    val homeScreenType: HomeScreenType = HomeScreenType.OrderRedesign,
    val currentCustomer: CustomerDTO? = null,
    val accountState: UhiProfileRepo.AccountState = UhiProfileRepo.AccountState.NotLoggedIn,
    val hasCorporateAccount: Boolean = false,
    val isCorporateAccountFeatureEnabled: Boolean = false,
    val isRerouteWebOrdersFeatureEnabled: Boolean = false,
    val isTruckShareNativePickUpFeatureEnabled: Boolean = false,
    val shouldSkipToWeb: Boolean = false
) {
    enum class HomeScreenType {
        Default,
        OrderRedesign
    }
}
