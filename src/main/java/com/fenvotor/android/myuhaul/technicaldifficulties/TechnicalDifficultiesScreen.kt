/*
 * Renders a full-screen error page with a retry button, shown only when the view model's state
 * asks for it. The stateful overload collects the Hilt-provided view model's uiState. It draws
 * nothing unless showTechnicalDifficultiesScreen is true; otherwise it centres the stateless
 * content and overlays a loading animation while isLoading is true. The stateless overload takes
 * only a retry callback, so the preview can use it without a view model.
 */
package com.fenvotor.android.myuhaul.technicaldifficulties

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenvotor.android.myuhaul.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Error
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_background
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_textColor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Shows only the technical difficulties text resource, with no layout, styling or retry action.
 */
@Composable
fun drawScreen() {
    Text(text = stringResource(R.string.technical_difficulties_text))
}

@Composable
fun TechnicalDifficultiesScreen(
    modifier: Modifier = Modifier,
    model: TechnicalDifficultiesViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes are not observed
    // while the screen is stopped.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    if (uiState.showTechnicalDifficultiesScreen) {
        Box(
            modifier = modifier.fillMaxSize()
        ) {

            // Passing onRetryClick and no view model selects the stateless overload below; the
            // align modifier centres it within the Box.
            TechnicalDifficultiesScreen(
                modifier = Modifier.align(Alignment.Center),
                onRetryClick = model::onRetryClick
            )

            // Drawn after the content, so the animation sits on top of it inside the Box.
            if (uiState.isLoading) {
                FenvotorLoadingAnimation()
            }
        }
    }
}

@Composable
fun TechnicalDifficultiesScreen(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize()
            .background(fenvotor_background)
            .padding(16.dp)

    ) {
        // Padding is applied after size, so the 96dp box keeps its width but leaves an 80dp-tall
        // area for the icon.
        Icon(
            modifier = Modifier.size(96.dp).padding(bottom = 16.dp),
            imageVector = Icons.Rounded.Error,
            contentDescription = stringResource(R.string.error_icon_content_description),
            tint = fenvotor_textColor,
        )
        Text(
            text = stringResource(R.string.technical_difficulties),
            color = fenvotor_textColor,
            style = fenvotorTypography.titleLarge
        )
        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.technical_difficulties_body),
            color = fenvotor_textColor,
            textAlign = TextAlign.Center,
            style = fenvotorTypography.bodySmall
        )
        FenvotorButton(
            onClick = { onRetryClick() }
        ) {
            Text(
                text = stringResource(R.string.try_again)
            )
        }
    }
}

/**
 * Supplies a no-op retry callback, so the preview needs no view model or Hilt setup.
 */
@Preview()
@Composable
fun TechnicalDifficultiesScreenPreview() {
    TechnicalDifficultiesScreen(onRetryClick = {}, modifier = Modifier)
}
