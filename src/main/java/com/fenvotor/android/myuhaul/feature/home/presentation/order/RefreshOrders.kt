/*
 * Forwards an order refresh to fetchOrders, reducing the optional logged-in state to a customer
 * GUID string.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import android.location.Location
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.cyvalia.network.model.UhiEntityCode

internal suspend fun OrderHomeScreenViewModel.refreshOrders(
    forceRefresh: Boolean,
    code: UhiEntityCode,
    location: Location?,
    loggedInCustomer: AuthState.LoggedIn?
) {
    // A null login, customer or customerGuid passes null instead of a GUID.
    fetchOrders(
        forceRefresh,
        code,
        location,
        loggedInCustomer?.customer?.customerGuid?.toString()
    )
}
