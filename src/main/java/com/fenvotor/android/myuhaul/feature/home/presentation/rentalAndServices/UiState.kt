/*
 * Tracks which rentals-and-services tab is selected, starting on Rentals. Each tab pairs a title
 * with its navigation route.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices

import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.feature.home.navigation.RentalAndServicesRoutes

data class UiState(
    val selectedTab: TabItem = TabItem.Rentals,
) {
    /**
     * title holds an Int string resource id, not display text.
     */
    enum class TabItem(val title: Int, val route: RentalAndServicesRoutes) {
        Rentals(ComponentResources.string.card_rentals_title, RentalAndServicesRoutes.Rental),
        ServicesAndProducts(ComponentResources.string.products_and_services, RentalAndServicesRoutes.Services)
    }
}
