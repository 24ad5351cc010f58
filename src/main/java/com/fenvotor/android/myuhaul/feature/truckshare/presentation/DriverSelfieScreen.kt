/*
 * Shows the driver headshot step of the truck-share flow and moves between three layouts according
 * to a SelfieState held by TruckShareViewModel. The stateful overload collects the selfie state,
 * the captured image and the contract location from the view model, then hands plain values and
 * callbacks to the stateless overload, which only renders. Taking a photo calls the view model, a
 * face-detection camera preview returns a bitmap through handlePhoto, and the view model's state
 * then decides which branch is drawn. Confirming starts the headshot upload and then moves on to
 * the licence step.
 */
package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.camera.RequestCameraPermission
import com.fenvotor.android.myuhaul.core.component.mlkit.FaceDetectionPreview
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.truckShareTypography
import com.fenvotor.android.myuhaul.feature.truckshare.R
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.BottomButton
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.DriverSelfieInstructions
import com.fenvotor.android.myuhaul.feature.truckshare.presentation.component.LocationWidget

/**
 * Stateful entry point. Turns view-model flows into values and maps the UI callbacks onto
 * view-model calls and the two navigation lambdas.
 */
@Composable
fun DriverSelfieScreen(
    onNavToVerifyDriverLicense: () -> Unit,
    onNavToHome: () -> Unit,
    modifier: Modifier = Modifier,
    model: TruckShareViewModel = hiltViewModel()
) {
    // The delegated read and the `.value` reads below behave the same way: each read happens
    // during composition, so any change in the flow recomposes this function.
    val selfieState by model.selfieState.collectAsStateWithLifecycle()
    val selfieImage = model.selfieImage.collectAsStateWithLifecycle().value
    val uiState = model.currentContractLocation.collectAsStateWithLifecycle().value

    DriverSelfieScreen(
        currentContractLocation = uiState,
        // While the camera is open, back cancels the capture instead of leaving the screen
        onBackClick = { if (selfieState == SelfieState.TAKING) model.cancelTakePhoto() else onNavToHome() },
        onCloseClick = onNavToHome,
        onTakePhotoClick = { model.takePhoto() },
        onConfirmClick = {
            model.uploadHeadShot()
            onNavToVerifyDriverLicense()
        },
        selfieState = selfieState,
        onSelfieTakePhoto = { bitmap ->  model.handlePhoto(bitmap) },
        bitmap = selfieImage,
        modifier = modifier
    )
}

/**
 * Stateless overload that the preview can drive with fixed values. The opt-in is needed because
 * TopAppBar is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DriverSelfieScreen(
    currentContractLocation: String?,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTakePhotoClick: () -> Unit,
    onConfirmClick: () -> Unit,
    selfieState: SelfieState,
    onSelfieTakePhoto: (Bitmap?) -> Unit,
    bitmap:Bitmap?,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { onCloseClick() }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        Box(modifier = modifier.padding(paddingValues).fillMaxSize()) {
            // The location banner stays visible in every selfie state, but only when a contract
            // location is known.
            if (currentContractLocation != null) {
                LocationWidget(currentContractLocation, Modifier.align(Alignment.TopCenter))
            }
            when (selfieState) {
                SelfieState.READY -> {
                    // Center alignment measures the padding as part of the child, so 240dp of
                    // bottom padding lifts the instructions about 120dp above the true center.
                    DriverSelfieInstructions(Modifier.align(Alignment.Center).padding(bottom = 240.dp))
                    BottomButton(
                        stringResource(R.string.take_photo),
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 116.dp)
                    ) { onTakePhotoClick() }
                }

                SelfieState.TAKING -> {
                    // Only the first lambda gets content, the camera preview. The other two are
                    // empty, so no extra UI is drawn for them.
                    RequestCameraPermission(
                        {
                            // The preview can pass a null bitmap, and it is forwarded unchanged to
                            // onSelfieTakePhoto. The 40dp side and 80dp vertical insets keep it
                            // inside the Box.
                            FaceDetectionPreview(
                                { onSelfieTakePhoto(it) },
                                Modifier
                                    .padding(start = 40.dp, top = 80.dp, end = 40.dp, bottom = 80.dp)
                                    .align(Alignment.Center)
                            )
                        },
                        {},
                        {}
                    )
                }

                // Everything here is stacked from the top with padding. The title sits at 100dp,
                // the 320dp image runs from 132dp to 452dp, and the retake link at 460dp falls
                // just below it.
                SelfieState.CONFIRM -> {
                    Text(
                        text = stringResource(R.string.confirm_driver_headshot),
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = 100.dp),
                        textAlign = TextAlign.Center,
                        style = truckShareTypography.titleMedium
                    )
                    // With no bitmap the image slot is left empty, but the title, the retake link
                    // and the confirm button are still shown.
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = "Selfie Image",
                            modifier = Modifier.align(Alignment.TopCenter).padding(top = 132.dp).size(320.dp)
                        )
                    }
                    // Retake reuses onTakePhotoClick, so in the stateful overload it calls
                    // takePhoto, the same call as the READY button.
                    Text(
                        text = stringResource(R.string.retake_headshot),
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 460.dp)
                            .clickable { onTakePhotoClick() },
                        textAlign = TextAlign.Center,
                        style = truckShareTypography.bodySmall.copy(color = DarkBlue)
                    )
                    BottomButton(
                        stringResource(R.string.confirm_and_continue),
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 116.dp)
                    ) { onConfirmClick() }
                }

                // In the error state only the top bar and the optional location banner are drawn.
                SelfieState.ERROR -> {}
            }
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Driver Selfie Screen - State Mock")
fun DriverSelfieScreenPreview() {
    // Previews the CONFIRM layout with a null bitmap, so the preview shows the texts and the
    // button without an image.
    DriverSelfieScreen(
        currentContractLocation = "100 Sample Ave Anytown, ST 00000",
        onBackClick = {},
        onCloseClick = {},
        onTakePhotoClick = {},
        onConfirmClick = {},
        selfieState = SelfieState.CONFIRM,
        onSelfieTakePhoto = { },
        bitmap = null
    )
}
