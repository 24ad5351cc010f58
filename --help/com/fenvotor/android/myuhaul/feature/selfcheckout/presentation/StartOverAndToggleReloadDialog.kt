package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class StartOverAndToggleReloadDialog(
    private val navigator: DestinationsNavigator,
    private val viewModel: SelfCheckoutViewModel,
    private val isShowReloadDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Start over runs first. The flag is then flipped, not cleared, so the dialog closes only
        // if it was open.
        startOverShopping(navigator, viewModel)
        isShowReloadDialog.value = !isShowReloadDialog.value
    }
}
