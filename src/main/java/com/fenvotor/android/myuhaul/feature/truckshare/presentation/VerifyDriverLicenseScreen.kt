/*
 * Runs the driver license step of the truck share flow: scan the front, then scan the back, then
 * confirm both scanned images. The stateful VerifyDriverLicenseScreen reads the ui state, contract
 * location, debug flag and snackbar messages from TruckShareViewModel, and it builds the Belritra
 * scanner launcher. It then gives plain callbacks to the stateless overload, which draws a
 * Scaffold and picks the body from DriverLicenseState. Button taps go to the model as
 * VerifyDriverLicenseIntent values through dispatchIntent, and scanner results come back to the
 * same model through handleBelritraResult. The back arrow moves one state back, while close,
 * confirm and the debug skip call navigation callbacks.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.feature.truckshare.R
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.BottomButton
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.LocationWidget
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.ScannedImageComponent
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.VerifyDriverLicenseInstructions
import com.cyvalia.belritra.BelritraResultContract
import com.cyvalia.belritra.models.ScanType
import kotlinx.coroutines.launch

/**
 * Entry point wired to navigation. It collects the model's flows with the lifecycle, so collection
 * pauses while the screen is below STARTED, and it gives the stateless overload lambdas that close
 * over the model and the launcher.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun VerifyDriverLicenseScreen(
    onNavToHome: () -> Unit,
    onNavToDriverSelfie: () -> Unit,
    onNavToCompletion: () -> Unit,
    modifier: Modifier = Modifier,
    model: TruckShareViewModel = hiltViewModel()
) {
    // The back-button lambda passes this state to routeByDriverLicenseState, so where back goes
    // depends on which of the three states was last composed.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    val currentContractLocation by model.currentContractLocation.collectAsStateWithLifecycle()
    // Read as a plain value on each recomposition, not collected as a flow. It decides whether the
    // debug skip button is drawn on the front-scan step.
    val debugMode = model.isDebugMode
    val snackbarMessage by model.snackbarMessage.collectAsStateWithLifecycle()
    // remember keeps one host across recompositions, so a snackbar already showing is not lost
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The snackbar message is resolved with asString(context), and the effect body is not
    // composable, so the Context is read here first.
    val context = LocalContext.current

    // Keyed on the message object, so a new message cancels the snackbar still showing and shows
    // the new one. A null message shows nothing, and recomposition alone does not restart the
    // effect.
    LaunchedEffect(snackbarMessage) {
        snackbarMessage?.let { event ->
            launch {
                snackbarHostState.showSnackbar(
                    message = event.message.asString(context)
                )
            }
        }
    }

    // The contract is built with model.belritraKey, and the launcher is remembered so it stays
    // registered across recompositions. Each result, whether a scan, an error or an invalid state,
    // arrives in this callback and goes to handleBelritraResult.
    val belritraLauncher = rememberLauncherForActivityResult(
        contract = BelritraResultContract(model.belritraKey)
    ) { state ->
        handleBelritraResult(model, state)
    }

    // Wraps launch so the model side only needs a ScanType. This lambda goes out with every UI
    // intent and with the intents sent by the back button.
    val onClickBelritra: (ScanType) -> Unit = { scanType ->
        belritraLauncher.launch(scanType)
    }

    // Resolves to the internal overload by its parameter list. Confirm and debug skip are routed
    // through helpers that also navigate, and close goes straight to onNavToHome.
    VerifyDriverLicenseScreen(
        uiState = uiState,
        onIntent = { intent -> dispatchIntent(model, onClickBelritra, intent) },
        contractLocation = currentContractLocation,
        onBackClick = {
            routeByDriverLicenseState(uiState, model, onNavToDriverSelfie, onClickBelritra)
        },
        onCloseClick = onNavToHome,
        onConfirmClick = {
            uploadAndContinue(model, onNavToCompletion)
        },
        snackbarHostState = snackbarHostState,
        debugMode = debugMode,
        onDebugSkip = {
            skipBelritraAndNavigate(model, onNavToCompletion)
        }
    )
}

/**
 * Stateless form used by the entry point and by the previews. Every state and callback comes in as
 * a parameter, so a preview can draw any step without a model. The defaults for snackbarHostState,
 * debugMode and onDebugSkip let previews leave them out.
 */
@Composable
internal fun VerifyDriverLicenseScreen(
    uiState: TruckShareUiState,
    onIntent: (VerifyDriverLicenseIntent) -> Unit,
    contractLocation: String?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    debugMode: Boolean = false,
    onDebugSkip: () -> Unit = {}
) {
    // Read in composable scope and passed down, because contentLayout hands it to
    // ScannedImageComponent on the confirm step.
    val context = LocalContext.current
    // The content lambda receives paddingValues, which keep the body clear of the top bar.
    Scaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        topBar = {
            TopBarContent(
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
        }
    ) { paddingValues ->
        contentLayout(
            modifier = modifier,
            contractLocation = contractLocation,
            state = uiState,
            onIntent = onIntent,
            debugMode = debugMode,
            onDebugSkip = onDebugSkip,
            onConfirmClick = onConfirmClick,
            context = context,
            paddingValues = paddingValues
        )
    }
}

/**
 * Preview of the confirm step, with no scanned ids set in the state.
 */
@Composable
fun VerifyDriverLicenseConfirmScreenPreview() {
    VerifyDriverLicenseScreen(
        uiState = TruckShareUiState(TruckShareUiState.DriverLicenseState.CONFIRM),
        onIntent = {},
        contractLocation = "100 Sample Ave Anytown, ST 00000",
        onBackClick = {},
        onCloseClick = {},
        onConfirmClick = {}
    )
}

@Composable
fun VerifyDriverLicenseScanBackScreenPreview() {
    VerifyDriverLicenseScreen(
        uiState = TruckShareUiState(TruckShareUiState.DriverLicenseState.SCAN_BACK),
        onIntent = {},
        contractLocation = "100 Sample Ave Anytown, ST 00000",
        onBackClick = {},
        onCloseClick = {},
        onConfirmClick = {}
    )
}

/**
 * The only preview with debugMode true, so the extra debug button is drawn if the default state
 * lands on the front-scan step.
 */
@Composable
fun VerifyDriverLicenseScanFrontDebugScreenPreview() {
    VerifyDriverLicenseScreen(
        uiState = TruckShareUiState(),
        onIntent = {},
        contractLocation = "100 Sample Ave Anytown, ST 00000",
        onBackClick = {},
        onCloseClick = {},
        onConfirmClick = {},
        debugMode = true
    )
}

@Composable
fun VerifyDriverLicenseScanFrontScreenPreview() {
    VerifyDriverLicenseScreen(
        uiState = TruckShareUiState(),
        onIntent = {},
        contractLocation = "100 Sample Ave Anytown, ST 00000",
        onBackClick = {},
        onCloseClick = {},
        onConfirmClick = {}
    )
}

/**
 * Places every element in one Box with fixed dp offsets instead of a column, so spacing on each
 * step comes only from the hard-coded paddings. For example, on the confirm step the front image
 * starts at 132dp and is 148dp tall, so it ends at 280dp, and its retake link sits at 300dp. The
 * back image runs from 332dp to 480dp, and its link sits at 500dp.
 */
@Composable
private fun contentLayout(
    modifier: Modifier,
    contractLocation: String?,
    state: TruckShareUiState,
    onIntent: (VerifyDriverLicenseIntent) -> Unit,
    debugMode: Boolean,
    onDebugSkip: () -> Unit,
    onConfirmClick: () -> Unit,
    context: Context,
    paddingValues: PaddingValues
) {
    Box(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // When the model has no location, no widget is drawn, and the other elements keep their
        // fixed offsets.
        contractLocation?.let {
            LocationWidget(
                it,
                Modifier.align(Alignment.TopCenter)
            )
        }

        // Covers all three DriverLicenseState values with one layout each. The instructions and
        // main button use the same offsets on both scan steps, so only the text and the intent
        // change.
        when (state.state) {
            TruckShareUiState.DriverLicenseState.SCAN_FRONT -> {
                VerifyDriverLicenseInstructions(
                    stringResource(R.string.front),
                    Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 300.dp)
                )
                // Placed 116dp from the bottom, which leaves room for the debug button below it at
                // 60dp.
                BottomButton(
                    stringResource(R.string.scan_front),
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 116.dp),
                    {
                        onIntent(VerifyDriverLicenseIntent.ScanFront)
                    }
                )
                // Drawn only on the front-scan step. Its callback bypasses onIntent and calls
                // onDebugSkip directly.
                if (debugMode) {
                    BottomButton(
                        "Debug: Mock Belritra",
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 60.dp),
                        onDebugSkip
                    )
                }
            }
            TruckShareUiState.DriverLicenseState.SCAN_BACK -> {
                VerifyDriverLicenseInstructions(
                    stringResource(R.string.back),
                    Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 300.dp)
                )
                BottomButton(
                    stringResource(R.string.scan_back),
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 116.dp),
                    {
                        onIntent(VerifyDriverLicenseIntent.ScanBack)
                    }
                )
            }
            // Shows both scans for review. Each retake link sends the same intent as the matching
            // scan button, so retaking follows the scan path again.
            TruckShareUiState.DriverLicenseState.CONFIRM -> {
                Text(
                    text = stringResource(R.string.confirm_driver_license),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 100.dp),
                    textAlign = TextAlign.Center,
                    style = truckShareTypography.titleMedium
                )
                ScannedImageComponent(
                    state.frontScannedId,
                    context,
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 132.dp)
                        .height(148.dp)
                )
                // Tapping the text sends ScanFront through onIntent, which in the entry point also
                // carries the launcher.
                Text(
                    text = stringResource(R.string.retake_front_photo),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 300.dp)
                        .clickable { onIntent(VerifyDriverLicenseIntent.ScanFront) },
                    textAlign = TextAlign.Center,
                    style = truckShareTypography.bodySmall.copy(color = DarkBlue)
                )
                ScannedImageComponent(
                    state.backScannedId,
                    context,
                    Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 332.dp)
                        .height(148.dp)
                )
                Text(
                    text = stringResource(R.string.retake_back_photo),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 500.dp)
                        .clickable { onIntent(VerifyDriverLicenseIntent.ScanBack) },
                    textAlign = TextAlign.Center,
                    style = truckShareTypography.bodySmall.copy(color = DarkBlue)
                )
                // Confirm skips onIntent and calls onConfirmClick, which in the entry point sends
                // the upload intent and then navigates.
                BottomButton(
                    stringResource(R.string.confirm_and_continue),
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 116.dp),
                    onConfirmClick
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("TrailingCommaOnCallSite")
private fun TopBarContent(
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The title slot is empty, so the bar holds only the back and close buttons. Both icons have a
    // null contentDescription.
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onCloseClick) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    )
}

/**
 * Turns a scanner result into a model intent. A front or back license scan becomes FrontScanned or
 * BackScanned carrying the scanned id, and an error becomes HasBelritraError. A Barcode result or
 * an Invalid state sends nothing, so the ui state stays as it was.
 */
private fun handleBelritraResult(model: TruckShareViewModel, state: BelritraResultContract.State) {
    when (state) {
        is BelritraResultContract.State.HasResult -> when (state.scannedId.scanType) {
            is ScanType.DriverLicenseFront -> {
                model.onIntent(VerifyDriverLicenseIntent.FrontScanned(state.scannedId))
            }
            is ScanType.DriverLicenseBack -> {
                model.onIntent(VerifyDriverLicenseIntent.BackScanned(state.scannedId))
            }
            is ScanType.Barcode -> Unit
        }
        is BelritraResultContract.State.HasError -> {
            model.onIntent(VerifyDriverLicenseIntent.HasBelritraError(state.belritraError))
        }
        is BelritraResultContract.State.Invalid -> Unit
    }
}

private fun dispatchIntent(
    model: TruckShareViewModel,
    onClickBelritra: (ScanType) -> Unit,
    intent: VerifyDriverLicenseIntent
) {
    // The scanner launcher goes along with every UI intent, so the model can start a scan for
    // ScanFront and ScanBack. Scan results in handleBelritraResult are sent without it.
    model.onIntent(intent, onClickBelritra)
}

// Steps back through the scan flow; from the first step it leaves the screen.
private fun routeByDriverLicenseState(
    state: TruckShareUiState,
    model: TruckShareViewModel,
    onNavToDriverSelfie: () -> Unit,
    onClickBelritra: (ScanType) -> Unit
) {
    // Only SCAN_FRONT leaves the screen. From CONFIRM, back sends ScanBack, the same intent the
    // retake-back link sends, and from SCAN_BACK it sends ScanFront, both with the launcher passed
    // along.
    when (state.state) {
        TruckShareUiState.DriverLicenseState.SCAN_FRONT -> onNavToDriverSelfie()
        TruckShareUiState.DriverLicenseState.SCAN_BACK ->
            model.onIntent(VerifyDriverLicenseIntent.ScanFront, onClickBelritra)
        TruckShareUiState.DriverLicenseState.CONFIRM ->
            model.onIntent(VerifyDriverLicenseIntent.ScanBack, onClickBelritra)
    }
}

/**
 * Sends the upload intent without the launcher. onNavToCompletion runs as soon as that call
 * returns, in the same click.
 */
private fun uploadAndContinue(model: TruckShareViewModel, onNavToCompletion: () -> Unit) {
    model.onIntent(VerifyDriverLicenseIntent.UploadDriverLicenseData)
    onNavToCompletion()
}

/**
 * Debug path behind the front-scan debug button. It calls skipBelritraInDebug on the model and
 * then takes the completion route without any scan.
 */
private fun skipBelritraAndNavigate(model: TruckShareViewModel, onNavToCompletion: () -> Unit) {
    model.skipBelritraInDebug()
    onNavToCompletion()
}
