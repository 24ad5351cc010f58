package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import Ja.Y3_2
import Y0.Y5_2
import Y0.r6_2
import Y1.Q_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.ComponentResources
import com.cyvalia.userinterface.common.ResourceStrings
import androidx.compose.runtime.Composable
import x0.r0_2

@Composable
fun AddPaymentMethodTitle() {
    // Same field g and weight s_2.r1 as AddDriverLicenseTitle, but taken from r6_2.a.current.
    val titleTypography= r6_2.a.current.g
    Y5_2.b(text = Y3_2.c(ComponentResources.string.add_a_payment_method),
        style = Q_2.a(titleTypography,fontWeight = s_2.r1)
    )
}

@Composable
fun r0_2.CancelButton() {
    // The only cancel text here sourced from ResourceStrings.
    Y5_2.b(Y3_2.c(ResourceStrings.string.action_cancel))
}

@Composable
fun r0_2.SaveButton(){
    Y5_2.b(Y3_2.c(ComponentResources.string.save))
}
