/*
 * Shows the confirmation that a propane refill was requested: a scaffold whose titled app bar has
 * a back action wraps a centered column with a green check icon, a headline, a short message and a
 * Done button. Navigation belongs to the screen. Back goes to onNavigateUp, and Done travels
 * through the body's onConfirmClick callback to the home navigator's main dashboard call. The body
 * takes only a callback and a modifier, so it can be previewed without a navigator.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator

/** The confirmation icon. */
private val CheckmarkIcon: ImageVector get() = Icons.Filled.CheckCircle

/**
 * Stateless body in which the caller decides what Done does. The caller's modifier comes before
 * fillMaxWidth and the 16dp padding, so padding passed in by the caller, such as scaffold insets,
 * adds to that inner padding.
 */
@Composable
internal fun RequestPropaneBodyContent(
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column has no fillMaxHeight, so it wraps its children. Arrangement.Center therefore only
    // shows an effect if the parent gives the column extra height.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = CheckmarkIcon,
            contentDescription = stringResource(R.string.checkmark),
            modifier = Modifier.size(88.dp),
            tint = fenvotor_green_dark,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.refill_requested),
            style = fenvotorTypography.headlineLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.one_of_our_team_members_will_be_with_you_shortly),
            style = fenvotorTypography.bodySmall,
        )
        Spacer(modifier = Modifier.height(8.dp))
        FenvotorButton(
            text = stringResource(R.string.done),
            onClick = { onConfirmClick() },
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun RequestPropaneBodyContentPreview() {
    // The preview passes a no-op callback, so tapping Done there has no effect.
    RequestPropaneBodyContent(
        onConfirmClick = {},
    )
}

@SuppressLint("ComposeModifierMissing")
@Composable
fun RequestPropaneConfirmScreen(
    homeNavigator: HomeNavigator,
    onNavigateUp: () -> Unit
) {
    // The scaffold's paddingValues are forwarded to the body so the content sits below the top app
    // bar instead of under it.
    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.request_refill),
                onBack = onNavigateUp
            )
        },
    ) { paddingValues ->
        RequestPropaneBodyContent(
            onConfirmClick = { homeNavigator.onNavToMainDashboard() },
            modifier = Modifier.padding(paddingValues),
        )
    }
}
