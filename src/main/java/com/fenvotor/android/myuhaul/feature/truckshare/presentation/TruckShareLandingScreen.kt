/*
 * Shows the truck share landing screen by collecting the view model's UI state and choosing one of
 * three layouts inside a Scaffold. An active order renders TruckShareLandingWithActiveOrder, whose
 * action goes to check-in with the order's contract id. The nearby-location and no-location states
 * share LandingScreenWithoutActiveOrder, which is fed the string and drawable resource ids the
 * state carries. Their button opens the state's URL path, titled with the check-in string. The
 * Scaffold's padding values are passed to each layout so the content clears the bottom bar.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.feature.truckshare.R

/**
 * Navigation is left to the caller through the two callbacks, and the model defaults to a
 * Hilt-provided view model. The screen itself holds no state beyond what it collects from the
 * model.
 */
@Composable
internal fun TruckShareLandingScreen(
    onNavigateToUrl: (path: String, title: String) -> Unit,
    onNavigateToCheckIn: (Long) -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    model: TruckShareLandingScreenViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers
    // recomposition through the delegate.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        bottomBar = bottomBar,
    ) { paddingValues ->
        when (val state = uiState) {
            is TruckShareLandingScreenState.HasActiveOrder -> {
                // The second positional argument is the click handler.
                TruckShareLandingWithActiveOrder(
                    Modifier.padding(paddingValues),
                    {
                        // If the order detail is null, the click does nothing rather than
                        // navigating with a missing contract id.
                        state.uMoveOrderDetailDTO?.let {
                            onNavigateToCheckIn(it.contractId)
                        }
                    }
                )
            }

            is TruckShareLandingScreenState.NearByLocation -> {
                // The texts, image and URL path all come from the state object, so this branch and
                // the no-location branch differ only in the values the state supplies.
                LandingScreenWithoutActiveOrder(
                    titleRes = state.title,
                    bodyRes = state.body,
                    descriptionRes = state.description,
                    buttonTextRes = state.buttonText,
                    imageResId = state.imageResId,
                    modifier = Modifier.padding(paddingValues),
                    onClick = {
                        onNavigateToUrl(
                            state.actionUrlPath,
                            context.getString(
                                R.string.truck_share_check_in_title
                            )
                        )
                    }
                )
            }

            is TruckShareLandingScreenState.NoLocation -> {
                // The check-in title string is resolved through the context at click time, not
                // during composition.
                LandingScreenWithoutActiveOrder(
                    titleRes = state.title,
                    bodyRes = state.body,
                    descriptionRes = state.description,
                    buttonTextRes = state.buttonText,
                    imageResId = state.imageResId,
                    modifier = Modifier.padding(paddingValues),
                    onClick = {
                        onNavigateToUrl(
                            state.actionUrlPath,
                            context.getString(
                                R.string.truck_share_check_in_title
                            )
                        )
                    }
                )
            }
        }
    }
}

/**
 * All content is stacked top to bottom on a white, full-size column with 36dp top padding. Every
 * text and the image take resource ids, so the caller chooses content without building strings.
 */
@Composable
private fun LandingScreenWithoutActiveOrder(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes buttonTextRes: Int,
    @DrawableRes imageResId: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) = Column(
    modifier = modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(
            top = 36.dp,
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
) {
    // SpaceBetween puts the title at the start edge and the image at the end edge of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(titleRes),
            style = truckShareTypography.headlineLarge,
            color = fenvotor_black
        )
        // The image is a fixed 110dp square. Crop fills that box and trims any overflow, and
        // TopCenter keeps the top of the picture visible when it is trimmed.
        Image(
            painter = painterResource(imageResId),
            contentDescription = stringResource(R.string.truck_share_landing_screen_image),
            modifier = Modifier.size(110.dp),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
    }
    Text(
        text = stringResource(bodyRes),
        style = truckShareTypography.bodySmall,
        color = dark_gray,
        fontWeight = FontWeight.SemiBold
    )
    // The 20dp top padding separates the description from the body line above it.
    Text(
        text = stringResource(descriptionRes),
        modifier = Modifier.padding(top = 20.dp),
        style = truckShareTypography.displayMedium
    )
    // Pushes the button to the bottom of the screen
    Spacer(modifier = Modifier.weight(1f))
    // Because of the weighted spacer above, the button stays at the bottom whatever the text
    // length, as long as the content fits.
    FenvotorButton(
        text = stringResource(buttonTextRes),
        onClick = onClick
    )
}

/**
 * The preview passes no-op callbacks and uses the default view model argument, so the layout it
 * shows depends on the state that model emits.
 */
@Preview(showBackground = true)
@Composable
fun TruckshareLandingScreenNearByLocationPreview() {
    TruckShareLandingScreen(
        onNavigateToUrl = { _, _ -> },
        onNavigateToCheckIn = { }
    )
}

/**
 * Built the same way as the preview above: no-op callbacks and the default model, so the state it
 * shows also comes from that model.
 */
@Preview(showBackground = true)
@Composable
fun TruckshareLandingScreenNoLocationPreview() {
    TruckShareLandingScreen(
        onNavigateToUrl = { _, _ -> },
        onNavigateToCheckIn = { }
    )
}
