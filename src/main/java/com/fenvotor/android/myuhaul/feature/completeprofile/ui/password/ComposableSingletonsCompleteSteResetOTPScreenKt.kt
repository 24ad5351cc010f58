/*
 * Holds the same app bar and logo lambdas for the reset OTP screen, each created once. The bar
 * looks up logo only at composition, so the order the two are declared in does not matter.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.R

internal object ComposableSingletonsCompleteSteResetOTPScreenKt {

    val appBar: @Composable () -> Unit = {
        FenvotorAppBar(ComposableSingletonsCompleteSteResetOTPScreenKt.logo)
    }

    val logo: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_logo_fenvotor_panel), null, Modifier.width(107.dp))
    }
}
