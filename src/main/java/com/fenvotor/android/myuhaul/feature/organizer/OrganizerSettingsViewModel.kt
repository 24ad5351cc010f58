/*
 * Runs the organizer settings screen by seeding one UI state flow from the settings repo and
 * encrypted preferences, then updating it from each handler and persisting changes. Private mode
 * and the photo library switch on in two steps: the toggle only raises a request flag, and a later
 * callback writes the real value. Export runs the backup manager in the ViewModel's coroutine
 * scope, with a loading flag set around it.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerBackupManager
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.cyvalia.fenvotor.utility.log.Logger

import java.io.IOException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrganizerSettingsViewModel(
    private val organizerSettingRepo: OrganizerSettingRepo,
    private val logger: Logger,
    private val backUpManager: OrganizerBackupManager,
    private val sharedPref: IEncryptedSharedPreferences,
    private val organizerLockCountdownManager: OrganizerLockCountdownManager,
) : ViewModel() {
    companion object {
        private const val PRIVATE_MODE_TAG = "OrganizerSettings"
        private const val PHOTO_LIBRARY_TAG = "OrganizerSettings"
        /**
         * Public preference key that init reads and onAutoBackupChanged writes.
         */
        const val ORGANIZER_IS_BACKUP_ENABLED = "ORGANIZER_IS_BACKUP_ENABLED"
    }

    private val _uiState: MutableStateFlow<OrganizerSettingUiState>

    val uiState: StateFlow<OrganizerSettingUiState>

    init {
        _uiState =
            MutableStateFlow(
                OrganizerSettingUiState(
                    isPrivateModeEnable = organizerSettingRepo.isPrivateModeEnabled(),
                    isBiometricEnable = organizerSettingRepo.isBiometricAvailable(),
                    isPhotoLibraryEnable = organizerSettingRepo.isPhotoLibraryEnabled(),
                ),
            )

        uiState =
            _uiState.asStateFlow()

        // Auto-backup is read from encrypted preferences rather than the repo; if the key is
        // missing it stays false, the same as the constructor default.
        _uiState.update { currentUiState ->
            currentUiState.copy(
                isAutoBackupEnabled =
                    sharedPref.getBoolean(
                        key = ORGANIZER_IS_BACKUP_ENABLED,
                        default = false,
                    ),
            )
        }
    }

    /**
     * This is the only handler that sets private mode to true and persists it; it leaves
     * shouldVerifyBiometric unchanged.
     */
    fun enablePrivateMode() {
        _uiState.update { currentUiState ->
            currentUiState.copy(isPrivateModeEnable = true)
        }

        organizerSettingRepo.setPrivateMode(true)
    }

    fun onPrivateModeToggleChanged() {
        _uiState.update { currentUiState ->
            when (currentUiState.isPrivateModeEnable) {
                // Turning private mode off takes effect at once: it persists false, cancels the
                // lock countdown and clears any pending biometric request.
                true -> {
                    organizerSettingRepo.setPrivateMode(isEnabled = false)
                    organizerLockCountdownManager.cancel()
                    currentUiState.copy(
                        isPrivateModeEnable = false,
                        shouldVerifyBiometric = false,
                    )
                }

                // Turning private mode on persists nothing here; it only asks the screen for
                // biometric verification, and the switch stays off until enablePrivateMode runs.
                false -> {
                    currentUiState.copy(shouldVerifyBiometric = true)
                }
            }
        }
    }

    /**
     * Drops the biometric request so the prompt is not shown again; private mode itself keeps its
     * current value.
     */
    fun biometricFailed(exception: String) {
        logger.debug(PRIVATE_MODE_TAG, "PrivateMode - BiometricFailed $exception")
        _uiState.update { currentUiState ->
            currentUiState.copy(shouldVerifyBiometric = false)
        }
    }

    /**
     * Enabling only requests storage permission and changes nothing else yet; disabling writes
     * false through to the repo at once.
     */
    fun onPhotoLibraryChanged(isEnabled: Boolean) {
        if (isEnabled) {
            _uiState.update { currentUiState ->
                currentUiState.copy(shouldGrantExternalStoragePermission = true)
            }
        } else {
            setPhotoLibraryState(isEnabled = false)
        }
    }

    fun onExternalStoragePermissionGrantedForPhotoLibrary() {
        logger.info(PHOTO_LIBRARY_TAG, "PhotoLibrary - ExternalStoragePermissionGranted")
        setPhotoLibraryState(isEnabled = true)
    }

    /**
     * A denial only logs, so isPhotoLibraryEnable keeps its old value; the request flag is cleared
     * separately by resetPermissionState.
     */
    fun onExternalStoragePermissionDeniedForPhotoLibrary() {
        logger.info(PHOTO_LIBRARY_TAG, "PhotoLibrary - ExternalStoragePermissionDenied")
    }

    fun resetPermissionState() {
        _uiState.update { currentUiState ->
            currentUiState.copy(shouldGrantExternalStoragePermission = false)
        }
    }

    /**
     * Returns the launched Job. For example, if backup throws an IOException, isLoading still goes
     * from true back to false.
     */
    fun export(
        destinationUri: Uri,
        type: ExportType,
    ) = viewModelScope.launch {
        _uiState.update { currentUiState ->
            currentUiState.copy(isLoading = true)
        }

        try {
            backUpManager.backup(destinationUri, type)
        } catch (e: IOException) {
            // The manager has logged the failed write; loading still ends below.
        }

        _uiState.update { currentUiState ->
            currentUiState.copy(isLoading = false)
        }
    }

    /**
     * A non-null type tells the screen which export needs a destination dialog;
     * hideExportDestinationDialog clears it back to null.
     */
    fun showExportDestinationDialog(type: ExportType) {
        _uiState.update { currentUiState ->
            currentUiState.copy(exportDialogRequestType = type)
        }
    }

    fun hideExportDestinationDialog() {
        _uiState.update { currentUiState ->
            currentUiState.copy(exportDialogRequestType = null)
        }
    }

    /**
     * Persists the choice under the key init reads, so a new ViewModel restores it, and then
     * mirrors it in the UI state.
     */
    fun onAutoBackupChanged(isEnabled: Boolean) {
        sharedPref.setBoolean(
            key = ORGANIZER_IS_BACKUP_ENABLED,
            value = isEnabled,
        )

        _uiState.update { it.copy(isAutoBackupEnabled = isEnabled) }
    }

    /**
     * Shared by both photo library directions: it writes the repo first, then updates the UI flag.
     */
    private fun setPhotoLibraryState(isEnabled: Boolean) {
        organizerSettingRepo.setPhotoLibrary(isEnabled)
        _uiState.update { currentUiState ->
            currentUiState.copy(isPhotoLibraryEnable = isEnabled)
        }
    }

    enum class ExportType {
        CSV,
        Photos,
    }
}
