/*
 * Holds ready-made composable lambdas for the set-password screen: an app bar that shows the logo,
 * and a save label. Each lambda is created once, when the object is first initialised, and the
 * same instance is reused after that.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.R

internal object ComposableSingletonsCompleteProfileSetPasswordKt {

    /**
     * Reads logo only when the bar is composed, not when the object initialises, so declaring logo
     * further down causes no problem.
     */
    val appBar: @Composable () -> Unit = {
        FenvotorAppBar(ComposableSingletonsCompleteProfileSetPasswordKt.logo)
    }

    /**
     * Starts from the theme's bodyLarge and overrides only colour, size, weight and alignment, so
     * any other theme text settings still apply.
     */
    val saveText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.save),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )
    }

    /**
     * The null content description gives the logo no spoken label.
     */
    val logo: @Composable () -> Unit = {
        Image(painterResource(R.drawable.ic_logo_fenvotor_panel), null, Modifier.width(107.dp))
    }
}
