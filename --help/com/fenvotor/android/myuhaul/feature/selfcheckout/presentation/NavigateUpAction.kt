package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * A ()-> lambda that asks the [navigator] to navigate up
 * */
internal class NavigateUpAction(private val navigator: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        // Goes up, which is not always the same as popping the back stack.
        navigator.navigateUp()
    }
}
