/*
 * Renders the organizer settings screen as a scrolling list of sections for private mode, photo
 * library, spreadsheet export and auto backup. Every section uses the shared SettingItem layout
 * and reads the OrganizerSettingUiState collected from OrganizerSettingsViewModel. Switches and
 * buttons report to view-model methods. The view model answers by setting fields in that state,
 * and the screen reacts to them: shouldVerifyBiometric starts a biometric prompt,
 * shouldGrantExternalStoragePermission shows a storage permission request, isLoading shows a
 * loading animation, and a non-null exportDialogRequestType opens the export destination dialog.
 * Once a permission or export flow finishes, the screen calls the view model's reset or hide
 * method so the request stops being shown.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.activity.compose.LocalActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.component.theme.*
import com.fenvotor.android.myuhaul.feature.organizer.R as OrganizerResources
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ExportDestinationDialog

/**
 * Preview of the auto-backup section with a default-constructed state, so the switch shows
 * whatever isAutoBackupEnabled defaults to.
 */
@Preview
@Composable
fun AutoBackupPreview() {
    AutoBackupSetting(
        state = OrganizerSettingUiState(),
        onChange = {},
    )
}

/**
 * The switch is controlled: it shows state.isAutoBackupEnabled and hands the requested new value
 * to onChange, so it only moves once the caller updates the state.
 */
@Composable
private fun AutoBackupSetting(
    state: OrganizerSettingUiState,
    onChange: (Boolean) -> Unit,
) {
    SettingItem(
        titleRes = OrganizerResources.string.backup_and_restore_title,
        subtitleRes = OrganizerResources.string.backup_and_restore_subtitle,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(OrganizerResources.string.backup_and_restore_title),
                color = fenvotor_black,
                style = fenvotorTypography.headlineMedium,
            )

            Switch(
                checked = state.isAutoBackupEnabled,
                onCheckedChange = onChange,
            )
        }

        Text(
            text = stringResource(OrganizerResources.string.backup_and_restore_desc),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = fenvotor_gray_text,
            style = fenvotorTypography.bodyMedium,
        )
    }
}

@Preview
@Composable
fun PhotoLibraryPreview() {
    PhotoLibrarySettings(
        state = OrganizerSettingUiState(),
        onChange = {},
    )
}

/**
 * Same layout as the auto-backup section, bound to isPhotoLibraryEnable; the row label uses the
 * phone-library string while the section title uses the photos string.
 */
@Composable
private fun PhotoLibrarySettings(
    state: OrganizerSettingUiState,
    onChange: (Boolean) -> Unit,
) {
    SettingItem(
        titleRes = OrganizerResources.string.photos,
        subtitleRes = OrganizerResources.string.save_photos_to_phone_library,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(OrganizerResources.string.phone_library),
                color = fenvotor_black,
                style = fenvotorTypography.headlineMedium,
            )

            Switch(
                checked = state.isPhotoLibraryEnable,
                onCheckedChange = onChange,
            )
        }

        Text(
            text = stringResource(
                OrganizerResources.string.save_photos_to_phone_library_description,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = fenvotor_gray_text,
            style = fenvotorTypography.bodyMedium,
        )
    }
}

/**
 * The switch is disabled whenever state.isBiometricEnable is false, and in exactly that case an
 * error-coloured hint appears below the description, so a disabled toggle is always shown together
 * with its reason.
 */
@Composable
private fun PrivateModeSetting(
    state: OrganizerSettingUiState,
    onChange: (Boolean) -> Unit,
) {
    SettingItem(
        titleRes = OrganizerResources.string.private_mode,
        subtitleRes = OrganizerResources.string.lock_your_content_with_biometric,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(OrganizerResources.string.private_mode),
                color = fenvotor_black,
                style = fenvotorTypography.headlineMedium,
            )

            Switch(
                checked = state.isPrivateModeEnable,
                onCheckedChange = onChange,
                enabled = state.isBiometricEnable,
            )
        }

        Text(
            text = stringResource(ComponentResources.string.unlock_organizer_with_biometric),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = fenvotor_gray_text,
            style = fenvotorTypography.bodyMedium,
        )

        if (!state.isBiometricEnable) {
            Text(
                text = stringResource(OrganizerResources.string.enable_lock_screen_biometric),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = md_theme_light_error,
                style = fenvotorTypography.bodyMedium,
            )
        }
    }
}

/**
 * PrivateModeSetting never reads shouldVerifyBiometric, so of the two values set here only
 * isPrivateModeEnable changes what this preview draws.
 */
@Preview
@Composable
fun PrivateModeSettingPreview() {
    PrivateModeSetting(
        state = OrganizerSettingUiState(
            isPrivateModeEnable = true,
            shouldVerifyBiometric = true,
        ),
        onChange = {},
    )
}

/**
 * Spreadsheet export section whose row holds a single button wired to onSaveCsvClick.
 */
@Composable
private fun SaveToSpreadsheetSection(
    onSaveCsvClick: () -> Unit,
    onSavePhotosClick: () -> Unit,
    onImportCsvClick: () -> Unit,
) {
    SettingItem(
        titleRes = OrganizerResources.string.save_to_spreadsheet_title,
        subtitleRes = OrganizerResources.string.save_to_spreadsheet_subtitle,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The button and the following empty Spacer both take weight 1f, so the button gets
            // exactly half of the remaining width; for example, a 360dp row minus 32dp of padding
            // and 8dp of spacing leaves 320dp, giving the button 160dp.
            FenvotorButton(
                text = stringResource(OrganizerResources.string.save_csv),
                onClick = onSaveCsvClick,
                modifier = Modifier.weight(1f),
            )

            Spacer(
                modifier = Modifier
                    .weight(1f),
            )
        }

        Text(
            text = stringResource(OrganizerResources.string.save_to_spreadsheet_desc),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = fenvotor_gray_text,
            style = fenvotorTypography.bodyMedium,
        )
    }
}

@Preview
@Composable
fun SaveToSpreadsheetSectionPreview() {
    SaveToSpreadsheetSection(
        onSaveCsvClick = {},
        onSavePhotosClick = {},
        onImportCsvClick = {},
    )
}

@Preview
@Composable
fun SettingItemPreview() {
    SettingItem(
        titleRes = OrganizerResources.string.private_mode,
        subtitleRes = OrganizerResources.string.lock_your_content_with_biometric,
    ) {
    }
}

/**
 * Shared section layout: a full-width column painted fenvotor_on_background, holding a large
 * title, a grey subtitle and then the caller's content. The content runs in ColumnScope, so its
 * children stack vertically under the subtitle.
 */
@Composable
private fun SettingItem(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(fenvotor_on_background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .background(fenvotor_on_background)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = fenvotor_black,
            style = fenvotorTypography.headlineLarge,
        )

        Text(
            text = stringResource(subtitleRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = fenvotor_gray_text,
            style = fenvotorTypography.bodyMedium,
        )

        // Emitting content last guarantees that section-specific rows always appear below the
        // title and subtitle.
        content()
    }
}

@Preview
@Composable
fun OrganizerSettingsPreview() {
    OrganizerSettingsScreen(
        onBack = {},
    )
}

/**
 * Screen entry point: the default snackbarHostState is remembered, so it survives recomposition,
 * and the default view model comes from Hilt through the nearest ViewModelStoreOwner.
 */
@Composable
fun OrganizerSettingsScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember {
        SnackbarHostState()
    },
    viewModel: OrganizerSettingsViewModel = hiltViewModel(),
) {
    // Every read of uiState.value below subscribes this composable to the state, so any state
    // change recomposes the screen.
    val uiState = viewModel.uiState.collectAsState()
    // The safe cast yields null when the hosting activity is not a FragmentActivity; the prompt
    // below is then skipped and shouldVerifyBiometric stays set.
    val fragmentedActivity = LocalActivity.current as? FragmentActivity
    // Keyed on the flag, so the effect restarts only when the flag changes value: a switch from
    // false to true starts one prompt, and later recompositions with the flag still true do not
    // start another.
    LaunchedEffect(
        uiState.value.shouldVerifyBiometric,
    ) {
        if (uiState.value.shouldVerifyBiometric) {
            fragmentedActivity?.let {
                // Success calls enablePrivateMode; an error is passed to biometricFailed with the
                // value the helper supplies, which shadows the outer activity `it`.
                BiometricHelper.activeBiometric(
                    activity = it,
                    onAuthenticationIsSuccess = {
                        viewModel.enablePrivateMode()
                    },
                    onAuthenticationHasError = {
                        viewModel.biometricFailed(it)
                    },
                )
            }
        }
    }

    val context = LocalContext.current
    // The permission request is composed on every recomposition while the flag is true. Both
    // callbacks call resetPermissionState after reporting the result, so the flag clears and the
    // request leaves composition after a single answer.
    if (uiState.value.shouldGrantExternalStoragePermission) {
        RequestStoragePermission(
            context,
            {
                viewModel.onExternalStoragePermissionGrantedForPhotoLibrary()
                // Reset the flag after handling
                viewModel.resetPermissionState()
            },
            {
                viewModel.onExternalStoragePermissionDeniedForPhotoLibrary()
                // Reset the flag after handling
                viewModel.resetPermissionState()
            },
            System.currentTimeMillis(),
        )
    }

    Scaffold(
        topBar = {
            FenvotorTextAppBar(
                stringResource(ComponentResources.string.settings),
                onBack = onBack,
            )
        },
        bottomBar = {
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
    ) { innerPadding ->
        LazyColumn(
            modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(fenvotor_on_background)
                .padding(top = 24.dp),
        ) {
            // The switch's new value is not passed on, because onPrivateModeToggleChanged takes no
            // argument.
            item {
                PrivateModeSetting(
                    state = uiState.value,
                    onChange = { isPrivateMode ->
                        viewModel.onPrivateModeToggleChanged()
                    },
                )
            }

            item {
                // Each section paints fenvotor_on_background, so this 8dp item in fenvotor_background
                // shows as a divider band between sections.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(fenvotor_background),
                )
            }

            // Unlike private mode, this forwards the switch's requested value directly to the view
            // model.
            item {
                PhotoLibrarySettings(
                    state = uiState.value,
                    onChange = { isPhotoLibraryEnable ->
                        viewModel.onPhotoLibraryChanged(isPhotoLibraryEnable)
                    },
                )
            }

            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(fenvotor_background),
                )
            }

            item {
                // Both export callbacks open the same destination dialog and differ only in the
                // ExportType they pass. Whether the dialog is shown lives in view-model state
                // rather than local composable state.
                SaveToSpreadsheetSection(
                    onSaveCsvClick = {
                        viewModel.showExportDestinationDialog(OrganizerSettingsViewModel.ExportType.CSV)
                    },
                    onSavePhotosClick = {
                        viewModel.showExportDestinationDialog(OrganizerSettingsViewModel.ExportType.Photos)
                    },
                    onImportCsvClick = {
                    },
                )
            }
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .background(fenvotor_background),
                )
            }

            // The auto-backup switch forwards its requested value to onAutoBackupChanged.
            item {
                AutoBackupSetting(
                    state = uiState.value,
                    onChange = { isAutoBackupEnable ->
                        viewModel.onAutoBackupChanged(isAutoBackupEnable)
                    },
                )
            }
        }
    }

    // Only an explicit true shows the loading animation. It is emitted after the Scaffold rather
    // than inside its content.
    if (uiState.value.isLoading == true) {
        FenvotorLoadingAnimation()
    }

    // Copying the request into a local val gives let and the confirm lambda a stable non-null
    // ExportType. A property read through uiState.value could not be smart-cast.
    val showExportDialogRequest = uiState.value.exportDialogRequestType
    showExportDialogRequest?.let {
        ExportDestinationDialog(
            onDismiss = viewModel::hideExportDestinationDialog,
            type = showExportDialogRequest,
        ) { uri ->
            viewModel.export(uri, showExportDialogRequest)
            // The export is started with the captured type first, and only then is the dialog
            // hidden, so the type passed to export is fixed before the request is cleared.
            viewModel.hideExportDestinationDialog()
        }
    }
}
