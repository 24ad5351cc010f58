/*
 * Builds the driver's license step: a form with front and back license scan buttons, a selfie
 * button and a notes field, set above a pinned submit button, plus a consent sheet laid over it.
 * The screen keeps no form data of its own. It renders DriverLicenseScreenUiState and sends every
 * user action out as a DriverLicenseIntent through onIntent. Scan results come back from the
 * Belritra activity contract and are forwarded as OnScannedId. The consent sheet is shown while
 * state.showTakingPicBottomSheet is true, and it goes away only when the state holder clears that
 * flag in answer to the sheet's intents.
 */
package com.fenvotor.android.myuhaul.core.component.process.driverlicense

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorSecondaryButton
import com.fenvotor.android.myuhaul.core.component.process.ProcessBottomButtonLayout
import com.fenvotor.android.myuhaul.core.component.process.ProcessTextField
import com.fenvotor.android.myuhaul.core.component.process.ProcessUploadButton
import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.component.theme.AppTheme
import com.cyvalia.belritra.BelritraResultContract
import com.cyvalia.belritra.models.ScanType

/**
 * DL screen containing the screen body and the pinned bottom button layout
 */
@Composable
fun DriverLicenseScreen(
    state: DriverLicenseScreenUiState,
    belritraKey: String,
    onIntent: (DriverLicenseIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once here and reused by every styled child below.
    val theme = LocalTheme.current
    // One launcher, built with belritraKey, serves both scan buttons, so a result from either side
    // arrives through this same callback. Only HasResult sends an intent; HasError and Invalid
    // leave the state unchanged.
    val belritraLauncher = rememberLauncherForActivityResult(
        contract = BelritraResultContract(belritraKey),
        onResult = {
            when (it) {
                is BelritraResultContract.State.HasResult -> onIntent(DriverLicenseIntent.OnScannedId(it.scannedId))
                is BelritraResultContract.State.HasError -> {}
                is BelritraResultContract.State.Invalid -> {}
            }
        },
    )

    // Pinned bottom button: submit CTA with the upload form above it
    ProcessBottomButtonLayout(
        text = stringResource(R.string.submit),
        enabled = state.isSubmitEnabled,
        modifier = Modifier.padding(horizontal = 16.dp),
        onPrimaryClick = { onIntent(DriverLicenseIntent.OnSubmitClick) },
        content = {
            Column(Modifier.fillMaxSize().then(modifier)) {
                Text(
                    text = stringResource(R.string.take_photo_of_driver_s_license),
                    style = theme.fenvotorTypography.headlineXXLarge
                )
                Text(
                    text = stringResource(R.string.let_s_verify_your_driver_s_license),
                    style = theme.fenvotorTypography.bodyMedium
                )

                // The same 24dp gap is repeated around the button row and the divider.
                Spacer(modifier = Modifier.size(24.dp))

                // The three upload buttons sit side by side, 24dp apart.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // The front scan is launched with a null argument, and its result comes back
                    // through the onResult callback above rather than at this call site.
                    ProcessUploadButton(
                        text = stringResource(R.string.front),
                        modifier = Modifier.clickable {
                            belritraLauncher.launch(ScanType.DriverLicenseFront(null))
                        }
                    )
                    ProcessUploadButton(
                        text = stringResource(R.string.back),
                        modifier = Modifier.clickable {
                            // Same launcher as the front button; only the ScanType differs.
                            belritraLauncher.launch(ScanType.DriverLicenseBack(null))
                        }
                    )
                    ProcessUploadButton(
                        text = stringResource(R.string.selfie),
                        modifier = Modifier.clickable { }
                    )
                }

                Spacer(modifier = Modifier.size(24.dp))

                Divider(
                    color = theme.gray800
                )

                Spacer(modifier = Modifier.size(24.dp))

                // Multi-line with no length or line cap, while label and field stay fixed at
                // 160dp in all. Every edit is sent as an intent, and the
                // shown text comes back through state.extraNotes.
                ProcessTextField(
                    value = state.extraNotes,
                    modifier = Modifier.height(160.dp),
                    placeholder = stringResource(R.string.enter_a_description),
                    label = stringResource(R.string.extra_notes_for_current_condition),
                    singleLine = false,
                    onValueChange = {
                        onIntent(DriverLicenseIntent.OnExtraNotesTextChanged(it))
                    }
                )
            }
        }
    )

    // The sheet is composed only while this flag is set. Clearing it in state is what removes the
    // sheet, because the sheet cannot close itself.
    if (state.showTakingPicBottomSheet) {
        // The trailing lambda becomes the sheet's dismiss action, which the start button calls to
        // send OnHideBottomSheet.
        TakingPicBottomSheet(state, onIntent) { onIntent(DriverLicenseIntent.OnHideBottomSheet) }
    }
}

/**
 * Renders the screen inside AppTheme with a default DriverLicenseScreenUiState and an intent
 * handler that does nothing, so taps never change what is shown.
 */
@Composable
fun SampleDriverLicenseScreen() {
    AppTheme {
        DriverLicenseScreen(
            state = DriverLicenseScreenUiState(),
            belritraKey = "exampleBelritraKey",
            onIntent = { }
        )
    }
}

/**
 * Consent sheet shown before scanning. The start button is enabled only after the user ticks the
 * agree checkbox, and it asks the caller to hide the sheet; the decline button sends
 * OnDeclinePhotos. Both the agreement and the sheet's visibility live in the state passed in, so
 * the sheet only reflects what the state holder decides. The opt-in is required for the Material 3
 * bottom sheet APIs used here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TakingPicBottomSheet(
    state: DriverLicenseScreenUiState,
    onIntent: (DriverLicenseIntent) -> Unit,
    dismissModelBottomSheet: () -> Unit
) {
    // skipPartiallyExpanded means the sheet opens straight to full height instead of stopping at a
    // half-open state.
    val theme = LocalTheme.current
    // The sheet cannot be swiped away; it closes only through its buttons
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden },
    )
    // With an empty onDismissRequest, back press disabled and no drag handle, tapping outside,
    // pressing back and dragging all leave the sheet open. The two buttons are the only way out.
    ModalBottomSheet(
        onDismissRequest = { },
        sheetState = sheetState,
        containerColor = theme.background,
        dragHandle = null,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false),
        content = {
            Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                Text(
                    text = stringResource(R.string.when_taking_pictures),
                    style = theme.fenvotorTypography.headlineXSmall
                )
                Spacer(modifier = Modifier.size(16.dp))
                Text(
                    text = stringResource(R.string.we_can_t_process_low_quality_photos_just_make_sure_your_account_info_matches_what_s_on_your_license),
                    style = theme.fenvotorTypography.bodyLarge
                )
                Spacer(modifier = Modifier.size(40.dp))
                Divider(
                    color = theme.gray800
                )
                Spacer(modifier = Modifier.size(16.dp))

                // The label sits on the left and the checkbox on the right, centered vertically
                // against each other.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.i_agree),
                        style = theme.fenvotorTypography.bodyLarge
                    )
                    // weight(1f) takes all the width left over, which pushes the checkbox to the
                    // end of the row.
                    Spacer(modifier = Modifier.weight(1f))

                    // Checkbox — theme-aware unchecked color
                    Checkbox(
                        checked = state.hasAgreed,
                        onCheckedChange = { onIntent(DriverLicenseIntent.OnAgreedChange(it)) },
                        colors = CheckboxDefaults.colors(uncheckedColor = theme.gray800)
                    )
                }

                // The start button below stays disabled until state.hasAgreed is true. Its click
                // only sends OnHideBottomSheet and does not launch a scan itself.
                Spacer(modifier = Modifier.size(16.dp))

                // Start taking pictures button
                FenvotorButton(
                    text = stringResource(R.string.start_taking_pictures),
                    enabled = state.hasAgreed,
                    onClick = dismissModelBottomSheet
                )

                // Declining sends its own intent and does not hide the sheet here, so the sheet
                // stays on screen until the state holder changes the flag.
                Spacer(modifier = Modifier.size(12.dp))

                // Decline and exit — secondary action
                FenvotorSecondaryButton(
                    text = stringResource(R.string.decline_and_exit),
                    onClick = { onIntent(DriverLicenseIntent.OnDeclinePhotos) }
                )
            }
        }
    )
}
