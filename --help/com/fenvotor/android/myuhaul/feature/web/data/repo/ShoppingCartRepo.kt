package com.fenvotor.android.myuhaul.feature.web.data.repo

import kotlinx.coroutines.flow.StateFlow

interface ShoppingCartRepo {

    val cartCount: StateFlow<Int>

    /**
     * True once the cart count differs from the last recorded visit.
     */
    val shouldReloadPage: StateFlow<Boolean>

    fun reloadCartCount()

    fun updateLastVisitedCartCount()
}
