/*
 * Provides three fixed composable pieces: a 107 dp logo image, an app bar built around that logo,
 * and a centered white bold Save label. Each is wrapped once in a lambda field, so callers pass
 * the same lambda instance on every recomposition instead of building a new one.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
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

import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar

internal object ComposableSingletonsCompleteProfileAddEmailAddressScreen {
    
    /**
     * Fields initialize in order, but each lambda calls its function only when invoked, so
     * appBarContent can use logoContentLambda whatever the declaration order.
     */
    val logoContentLambda: @Composable (() -> Unit) = { logoContent() }
    
    val appBarContentLambda: @Composable (() -> Unit) = { appBarContent() }
    
    val saveButtonContentLambda: @Composable (() -> Unit) = { saveButtonContent() }

    
    @Composable
    fun logoContent() {
        Image(
            painter = painterResource(ComponentResources.drawable.ic_logo_fenvotor_panel),
            contentDescription = (null),
            modifier = Modifier.size(107.dp)
        )
    }

    
    @Composable
    fun appBarContent() {
        FenvotorAppBar(ComposableSingletonsCompleteProfileAddEmailAddressScreen.logoContentLambda)
    }

    
    @Composable
    fun saveButtonContent() {
        Text(
            text = stringResource(ComponentResources.string.save),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }
}
