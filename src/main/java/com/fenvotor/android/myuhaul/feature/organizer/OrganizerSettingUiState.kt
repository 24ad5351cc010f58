/*
 * One immutable snapshot of the organizer settings screen; every flag starts false, and a null
 * export dialog type means no export dialog is requested.
 */
package com.fenvotor.android.myuhaul.feature.organizer

data class OrganizerSettingUiState(
    val isPrivateModeEnable: Boolean = false,
    val isPhotoLibraryEnable: Boolean = false,
    val isBiometricEnable: Boolean = false,
    val isAutoBackupEnabled: Boolean = false,
    val shouldVerifyBiometric: Boolean = false,
    val shouldGrantExternalStoragePermission: Boolean = false,
    val exportDialogRequestType: OrganizerSettingsViewModel.ExportType? = null,
    val isLoading: Boolean = false,
)
