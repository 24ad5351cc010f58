/*
 * Exposes the navigator's login-modal opener as a plain callback through function-type delegation.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

class HomeContentOpenLoginAction(
    private val receiver: HomeNavigator
) : () -> Unit by receiver::onOpenLoginModalAtHome
