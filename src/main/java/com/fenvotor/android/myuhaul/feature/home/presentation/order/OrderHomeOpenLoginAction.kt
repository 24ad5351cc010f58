/*
 * Delegates invocation to the navigator's login-modal opener, a bound reference taken once at
 * construction.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

class OrderHomeOpenLoginAction(
    private val receiver: HomeNavigator
) : () -> Unit by receiver::onOpenLoginModalAtHome
