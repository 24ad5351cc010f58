package com.fenvotor.android.myuhaul.feature.order.navigation

/**
 * One type covering routes inside this host and navigation handled outside it.
 */
interface OrderNavigator : OrderInternalNavigator, OrderExternalNavigator
