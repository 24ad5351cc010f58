/*
 * Marks the pop-up-to target itself for removal, not only the entries above it.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.navigation.PopUpToBuilder

internal object ResetPasswordOtpPopUpTo : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }
}
