/*
 * Wraps the view model's deleteDriver call as a no-argument function object, so it can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

/**
 * Delete the driver.
 */
internal class DeleteDriverAction(
    private val viewModel: AddDriverLicenseViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteDriver()
    }
}
