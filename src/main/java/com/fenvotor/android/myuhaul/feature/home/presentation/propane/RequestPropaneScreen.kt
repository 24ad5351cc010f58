/*
 * Shows the propane refill request screen, driven by the view model's UI state. The screen
 * collects that state and shows any snackbar message before asking the view model to clear it. It
 * also asks the view model to load the nearby location whenever the entity code changes. It draws
 * that location above a card whose button passes the context and navigator to the view model's
 * requestPropane. A loading animation is laid over everything while the state reports loading, and
 * the back arrow delegates to the home navigator.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import kotlinx.coroutines.launch

/**
 * The `RequestPropaneScreen` composable function represents the UI for the "Request Propane" screen in the application.
 * This screen shows the nearby location and lets users request a propane refill.
 *
 * ## Parameters:
 * @param onNavToVehicle Callback function to navigate to the vehicle screen.
 * @param homeNavigator The [HomeNavigator] used for navigation within the app.
 * @param modifier The [Modifier] to be applied to the composable.
 * @param entityCode Optional code associated with the entity related to the location.
 * @param viewModel The [RequestPropaneViewModel] instance used to manage the UI state and logic.
 */
@Composable
fun RequestPropaneScreen(
    onNavToVehicle: () -> Unit,
    homeNavigator: HomeNavigator,
    modifier: Modifier = Modifier,
    entityCode: String? = null,
    viewModel: RequestPropaneViewModel = hiltViewModel()
) {
    // Each new state emitted by the view model recomposes the screen, so the location text, button
    // enablement, loading overlay and snackbar effect all read the latest snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    /**
     * LaunchedEffect to observe the uiState's snackbarMessage and update the SnackbarHostState.
     */
    LaunchedEffect(uiState.snackbarMessage) {
        // The effect is keyed on the message itself, so it reruns only when the value changes. A
        // null message does nothing, and the same text posted twice in a row without changing in
        // between does not show a second snackbar.
        uiState.snackbarMessage?.let { message ->
            scope.launch {
                // showSnackbar suspends until the Short snackbar times out or is dismissed, so
                // clearSnackbar runs only after the message has left the screen.
                snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
                viewModel.clearSnackbar()
            }
        }
    }
    // This runs on first composition and again whenever a different entityCode arrives, including
    // null, which is passed through unchanged for the view model to handle.
    LaunchedEffect(entityCode) {
        viewModel.updateNearbyLocation(entityCode)
    }

    // The scaffold's inner padding is applied only to the Column below. The surrounding Box, and
    // so the loading overlay, fills the whole content area.
    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                title = stringResource(R.string.request_refill),
                onBack = {
                    homeNavigator.onNavigateUp()
                })
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                ) {
                    // The context is read here, in composable scope, because the button's onClick
                    // lambda is not composable and cannot read composition locals itself.
                    val context = LocalContext.current
                    // Until the view model supplies a location, nearbyLocation may be null, and
                    // the section then renders empty text rather than being omitted.
                    LocationInfoSection(
                        entity = uiState.nearbyLocation,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White
                    ) {
                        ElevatedCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            shape = RoundedCornerShape(2),
                            colors = CardDefaults.elevatedCardColors(containerColor = Color.White),
                            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = stringResource(R.string.want_to_wait_in_your_car),
                                    style = fenvotorTypography.headlineLarge
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                Text(
                                    text = stringResource(R.string.just_click_the_request_refill_button_below_and_we_will_come_to_you),
                                    textAlign = TextAlign.Center,
                                    style = fenvotorTypography.bodySmall
                                )
                            }
                            Column(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            ) {
                                // Clicks are ignored while isRequestButtonEnabled is false, so the
                                // view model decides when a request may be sent.
                                FenvotorButton(
                                    text = stringResource(R.string.request_refill),
                                    enabledBackgroundColor = fenvotor_gray,
                                    onClick = { viewModel.requestPropane(context, homeNavigator) },
                                    enabled = uiState.isRequestButtonEnabled,
                                )
                            }
                        }
                    }
                }
                // Drawn after the Column inside the same Box, so the animation stacks on top of
                // the form while loading.
                if (uiState.isLoading) {
                    FenvotorLoadingAnimation()
                }
            }
        })
}

/**
 * Shows the name and the full address of the given location.
 */
@Composable
fun LocationInfoSection(
    entity: LocationEntity?,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        color = Color.White
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Column(modifier = Modifier) {
                Text(
                    text = entity?.name ?: "",
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = fenvotorTypography.headlineLarge
                )
                Text(
                    text = if (entity == null) "" else "${entity.address}, ${entity.city}, ${entity.state} ${entity.postalCode}",
                    style = fenvotorTypography.bodySmall
                )
            }
        }
    }
}

/**
 * Preview of the [LocationInfoSection] composable.
 */
@Preview
@Composable
fun LocationInfoSectionPreview() {
    // Built with LocationEntity's no-argument constructor, so the preview shows whatever that
    // constructor fills the fields with, not a null entity.
    LocationInfoSection(
        entity = LocationEntity()
    )
}
