/*
 * Packages closing the add driver dialog as a () -> Unit callback. The view model flag is cleared
 * before navigateUp runs, so the dialog state is reset before the screen is left.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Hide the add driver dialog and navigate up.
 */
internal class DismissAddDriverDialogAction(
    private val viewModel: AddDriverLicenseViewModel,
    private val navigator: DestinationsNavigator
) : () -> Unit {
    override fun invoke() {
        viewModel.isShowAddDriverDialog(false)
        navigator.navigateUp()
    }
}
