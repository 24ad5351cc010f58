package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import Ja.Y3_2
import La.Z6_2
import Y0.Y5_2
import Y0.r6_2
import Y1.Q_2
import com.fenvotor.android.myuhaul.core.component.ComponentResources
import androidx.compose.runtime.Composable
import v1.q_2
import x0.r0_2

/**
 * Needs an r0_2 receiver, so it can be called only inside that scope.
 */
@Composable
fun r0_2.SkipButton() {
    Y5_2.b(
        text = Y3_2.c(ComponentResources.string.skip),
    )
}

@Composable
fun ContinueButton() {
    // Uses field m, unlike GetStartedButton's j.
    val buttonTypography = r6_2.a.current.m
    Y5_2.b(
        text =Y3_2.c(ComponentResources.string.continue_button_text),
        style = Q_2.a(buttonTypography,q_2.f, Z6_2.b(16), textAlign = 3)
    )
}
