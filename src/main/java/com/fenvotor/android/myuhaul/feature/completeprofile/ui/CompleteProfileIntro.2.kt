package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import Ja.Y3_2
import La.Z6_2
import Y0.Y5_2
import Y0.r6_2
import Y1.Q_2
import c2.s_2
import com.fenvotor.android.myuhaul.core.component.ComponentResources
import androidx.compose.runtime.Composable
import v1.q_2

@Composable
fun GetStartedButton() {
    // Same arguments as ContinueButton plus weight s_2.r1, but base field j instead of m.
    val buttonTypography = r6_2.a.current.j
    Y5_2.b(
        text = Y3_2.c(ComponentResources.string.get_started),
        style = Q_2.a(
            buttonTypography,
            q_2.f,
            Z6_2.b(16),
            s_2.r1,
            textAlign = 3
        )
    )
}
