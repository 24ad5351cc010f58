/*
 * Packages closing the update driver dialog as a () -> Unit callback. The view model flag is
 * cleared before navigateUp runs, so the dialog state is reset before the screen is left.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Hide the update driver dialog and navigate up.
 */
internal class DismissUpdateDriverDialogAction(
    private val viewModel: AddDriverLicenseViewModel,
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        viewModel.isShowUpdateDriverDialog(false)
        navigator.navigateUp()
    }
}
