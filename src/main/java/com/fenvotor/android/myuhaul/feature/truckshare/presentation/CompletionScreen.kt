/*
 * Renders the last step of a truck-share upload flow, choosing instructions and a bottom button
 * from a CompletionUiState and an isCompleted flag. The internal CompletionScreen collects three
 * flows from a Hilt-provided TruckShareViewModel and hands plain values and callbacks to the
 * public stateless CompletionScreen, which the previews also call directly. The stateless overload
 * lays out a top bar with back and close icons, an optional location widget, a middle section
 * chosen by state, and at most one bottom button. The instruction composables share
 * CompletionInstructions, which pairs a fixed step title with a message that differs per state.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.truckshare.R
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.BottomButton
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.LocationWidget
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Stateful entry point. It collects the view model's flows with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED. It then maps them onto the stateless
 * overload. Done and close both go to onCloseClick, help does nothing, and retry starts
 * model.uploadMobileVerification().
 */
@Composable
internal fun CompletionScreen(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onNavToUrl: (Action.Url) -> Unit,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
    model: TruckShareViewModel = hiltViewModel()
) {
    val uiState by model.completionUiState.collectAsStateWithLifecycle()
    // This URL is nullable. It is read only inside the continue callback below, so the button can
    // show before a URL has arrived.
    val animationUrl by model.continueToWebUrl.collectAsStateWithLifecycle()
    val contractLocation by model.currentContractLocation.collectAsStateWithLifecycle()
    CompletionScreen(
        completionUiState = uiState,
        contractLocation = contractLocation,
        onBackClick = onBackClick,
        onCloseClick = onCloseClick,
        onDoneClick = onCloseClick,
        onUploadRetry = { model.uploadMobileVerification() },
        onHelpClick = { },
        onContinueClick = {
            animationUrl?.let {
                // The raw string is wrapped in Action.Url for the caller's navigation. If the URL
                // is null when tapped, the click is ignored without any feedback.
                onNavToUrl(Action.Url(it))
            }
        },
        isCompleted = isCompleted,
        modifier = modifier
    )
}

/**
 * Stateless overload that draws purely from its arguments. Because onContinueClick is nullable,
 * callers can suppress the Continue button even when isCompleted is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompletionScreen(
    contractLocation: String?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit,
    onUploadRetry: () -> Unit,
    isCompleted: Boolean,
    onDoneClick: () -> Unit,
    onContinueClick: (() -> Unit)?,
    completionUiState: CompletionUiState,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = { onBackClick() }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back_arrow),
                            contentDescription = null
                        )
                    }
                },
                actions = {
                    IconButton(onClick = { onCloseClick() }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { innerPadding ->
        Box(
            modifier = modifier.padding(innerPadding).fillMaxSize()
        ) {
            // The widget is pinned to the top center and drawn only when a location string is
            // present. A null location leaves that area empty.
            contractLocation?.let { LocationWidget(location = it, modifier = Modifier.align(Alignment.TopCenter)) }

            // In every non-pending branch the content is centered and then given 240dp of bottom
            // padding. Center alignment positions the padded size, so the visible text ends up
            // about 120dp above the true center, clear of the bottom button.
            when (completionUiState) {
                CompletionUiState.ALL_UPLOADED -> {
                    // Within ALL_UPLOADED, isCompleted selects the continue-to-web message instead
                    // of the plain success message.
                    if (isCompleted) {
                        CompletionContinueToWebInstruction(
                            modifier = Modifier.align(Alignment.Center).padding(bottom = 240.dp)
                        )
                    } else {
                        CompletionSuccessInstruction(
                            modifier = Modifier.align(Alignment.Center).padding(bottom = 240.dp)
                        )
                    }
                }
                // A failed result shows the shared instruction layout with its message in red. No
                // retry control is offered in this state.
                CompletionUiState.NEED_RETAKE -> {
                    CompletionFailedInstruction(
                        modifier = Modifier.align(Alignment.Center).padding(bottom = 240.dp)
                    )
                }
                // The retry state reuses the upload-step instructions rather than the completion
                // title.
                CompletionUiState.NEED_RETRY -> {
                    UploadInstructions(
                        modifier = Modifier.align(Alignment.Center).padding(bottom = 240.dp)
                    )
                    // The retry link is placed at a fixed 460dp from the top, not below the
                    // instructions. Longer instruction text could therefore reach it. Tapping it
                    // calls onUploadRetry.
                    Text(
                        text = stringResource(id = R.string.upload_btn_title),
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = 460.dp).clickable {
                            onUploadRetry()
                        },
                        textAlign = TextAlign.Center,
                        style = truckShareTypography.bodySmall.copy(color = DarkBlue)
                    )
                }
                // The loader gets no modifier, so its position depends on its own layout and the
                // Box's default top-start alignment.
                CompletionUiState.PENDING -> FenvotorLoadingAnimation()
            }

            // Bottom-button precedence: Continue wins whenever isCompleted is true and a callback
            // exists, whatever the state. For example, isCompleted=true with NEED_RETRY still
            // shows Continue. The stateful overload always passes a non-null callback, so there
            // isCompleted alone decides.
            if (isCompleted && onContinueClick != null) {
                BottomButton(
                    buttonText = stringResource(id = R.string.continue_text),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 116.dp),
                    onClick = onContinueClick
                )
            } else if (completionUiState == CompletionUiState.ALL_UPLOADED) {
                // Done appears only for ALL_UPLOADED when Continue was not chosen. NEED_RETAKE,
                // NEED_RETRY and PENDING end up with no bottom button.
                BottomButton(
                    buttonText = stringResource(id = R.string.done),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 116.dp),
                    onClick = onDoneClick
                )
            }
        }
    }
}

/**
 * Shared layout with 64dp side padding. The title is always the step-3 completion string, and
 * color applies only to the message line below it.
 */
@Composable
fun CompletionInstructions(
    @StringRes instructionText: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.Black
) {
    Column(
        modifier = modifier.padding(start = 64.dp, end = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.step_3_completion),
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = truckShareTypography.titleMedium
        )
        Text(
            text = stringResource(id = instructionText),
            textAlign = TextAlign.Center,
            style = truckShareTypography.bodySmall.copy(color = color)
        )
    }
}

/**
 * Message shown once uploads are done and the flow is marked completed.
 */
@Composable
fun CompletionContinueToWebInstruction(
    modifier: Modifier = Modifier
) {
    CompletionInstructions(instructionText = R.string.step_3_completion_continue_to_web, modifier = modifier)
}

/**
 * The only caller that overrides the default black, tinting the error message red.
 */
@Composable
fun CompletionFailedInstruction(
    modifier: Modifier = Modifier
) {
    CompletionInstructions(instructionText = R.string.upload_error, modifier = modifier, color = Color.Red)
}

/**
 * Message shown when uploads are done but isCompleted is false.
 */
@Composable
fun CompletionSuccessInstruction(
    modifier: Modifier = Modifier
) {
    CompletionInstructions(instructionText = R.string.step_3_completion_desc, modifier = modifier)
}

/**
 * Mirrors CompletionInstructions but has its own title and no color parameter. Its message takes
 * MaterialTheme's bodySmall instead of truckShareTypography.
 */
@Composable
fun UploadInstructions(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(start = 64.dp, end = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.step_3_upload),
            modifier = Modifier.padding(bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = truckShareTypography.titleMedium
        )

        Text(
            text = stringResource(id = R.string.step_3_upload_desc),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The five previews differ only in state, isCompleted and onContinueClick, and all use the same
 * sample address. This one shows the success message with a Done button.
 */
@Preview(showSystemUi = true)
@Composable
fun CompletionScreenAllUploadedPreview() {
    CompletionScreen(
        completionUiState = CompletionUiState.ALL_UPLOADED,
        contractLocation = "123 Sample Ave Anytown, ST 00000",
        onBackClick = { },
        onCloseClick = { },
        onDoneClick = { },
        onUploadRetry = { },
        onHelpClick = { },
        onContinueClick = null,
        isCompleted = false
    )
}

/**
 * The only preview with isCompleted true and a non-null continue callback, so it is the only one
 * that renders the Continue button.
 */
@Preview(showSystemUi = true)
@Composable
fun CompletionScreenContinueToWebPreview() {
    CompletionScreen(
        completionUiState = CompletionUiState.ALL_UPLOADED,
        contractLocation = "123 Sample Ave Anytown, ST 00000",
        onBackClick = { },
        onCloseClick = { },
        onDoneClick = { },
        onUploadRetry = { },
        onHelpClick = { },
        onContinueClick = { },
        isCompleted = true
    )
}

/**
 * Shows the red error message with no bottom button.
 */
@Preview(showSystemUi = true)
@Composable
fun CompletionScreenFailedPreview() {
    CompletionScreen(
        completionUiState = CompletionUiState.NEED_RETAKE,
        contractLocation = "123 Sample Ave Anytown, ST 00000",
        onBackClick = { },
        onCloseClick = { },
        onDoneClick = { },
        onUploadRetry = { },
        onHelpClick = { },
        onContinueClick = null,
        isCompleted = false
    )
}

/**
 * Shows the loader with the location widget still drawn above it.
 */
@Preview(showSystemUi = true)
@Composable
fun CompletionScreenLoadingPreview() {
    CompletionScreen(
        completionUiState = CompletionUiState.PENDING,
        contractLocation = "123 Sample Ave Anytown, ST 00000",
        onBackClick = { },
        onCloseClick = { },
        onDoneClick = { },
        onUploadRetry = { },
        onHelpClick = { },
        onContinueClick = null,
        isCompleted = false
    )
}

/**
 * Shows the upload instructions and the tappable retry text, with no bottom button.
 */
@Preview(showSystemUi = true)
@Composable
fun CompletionScreenRetryPreview() {
    CompletionScreen(
        completionUiState = CompletionUiState.NEED_RETRY,
        contractLocation = "123 Sample Ave Anytown, ST 00000",
        onBackClick = { },
        onCloseClick = { },
        onDoneClick = { },
        onUploadRetry = { },
        onHelpClick = { },
        onContinueClick = null,
        isCompleted = false
    )
}
