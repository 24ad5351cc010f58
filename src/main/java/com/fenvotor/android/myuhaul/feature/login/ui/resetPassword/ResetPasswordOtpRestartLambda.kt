/*
 * Reopens the OTP screen with the same customer details but with the delivery channel switched, so
 * the code can be requested the other way.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordOtpScreenDestination

internal class ResetPasswordOtpRestartLambda(
    private val navigator: DestinationsNavigator,
    private val args: OtpNavArgs
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Reopen the screen with the code sent over the other channel
        val sendCodeType = if (args.usePhoneOrEmail == "phone") "email" else "phone"
        // No navigation options are given, so the new screen is pushed above the current one.
        navigator.navigate(
            ResetPasswordOtpScreenDestination(
                OtpNavArgs(
                    customerGuid = args.customerGuid,
                    password = args.password,
                    email = args.email,
                    phoneNumber = args.phoneNumber,
                    usePhoneOrEmail = sendCodeType
                )
            )
        )
    }
}
