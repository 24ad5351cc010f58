/*
 * Adapts the home navigator's profile navigation into a callback that forwards on each invocation.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

class OrderHomeNavToProfileAction(
    private val receiver: HomeNavigator
) : () -> Unit {

    override fun invoke() = receiver.onNavToProfile()

}
