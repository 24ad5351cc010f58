package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import Ja.Y3_2
import Y0.Y5_2
import Y1.Q_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.ComponentResources
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import androidx.compose.runtime.Composable
import x0.r0_2

@Composable
fun r0_2.DriverLicenseCancelButton() {
    // Reads action_cancel from ComponentResources, whereas CancelButton reads ResourceStrings.
    Y5_2.b(Y3_2.c(ComponentResources.string.action_cancel),)
}


@Composable
fun AddDriverLicenseTitle() {
        // Uses fenvotorTypography directly, unlike AddPaymentMethodTitle's r6_2.a.current.
        Y5_2.b(text= Y3_2.c(ComponentResources.string.add_a_driver_s_license),style = Q_2.a(fenvotorTypography.g, fontWeight = s_2.r1))
}

@Composable
fun r0_2.DriverLicenseSaveButton() {
        Y5_2.b(Y3_2.c(ComponentResources.string.save))
}
