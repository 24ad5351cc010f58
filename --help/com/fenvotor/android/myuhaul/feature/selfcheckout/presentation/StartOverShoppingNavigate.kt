package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.navigation.NavOptionsBuilder

import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelectLocationScreenDestination

// Clears the back stack up to and including the location selection screen.
internal object StartOverShoppingNavigate : (NavOptionsBuilder) -> Unit {
    /**
     * Applied as navigation options, so the pop runs before the new destination is pushed onto the
     * trimmed stack.
     */
    override fun invoke(builder: NavOptionsBuilder): Unit = builder.run {
        popUpTo(
            SelectLocationScreenDestination.route,
            StartOverShoppingPopUpTo
        )
    }
}
