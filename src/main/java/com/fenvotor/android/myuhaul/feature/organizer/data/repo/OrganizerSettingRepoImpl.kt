/*
 * Stores organizer settings in encrypted shared preferences and mirrors the lock and private-mode
 * flags in two state flows, so observers see changes. Both flows are seeded from the stored values
 * at construction. lock, unlock and setPrivateMode update a flow and the store together. The
 * locked-state flow combines the two flags and is true only when private mode is on and the
 * organizer is locked.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import android.content.Context

import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.network.di.IOScope

class OrganizerSettingRepoImpl(
    @IOScope private val ioScope: CoroutineScope,
    private val context: Context,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) : OrganizerSettingRepo {

    /**
     * Read from storage once, at construction; after that it changes through this class's setters
     * or through callers of getLockState.
     */
    private val organizerLockedState = MutableStateFlow(isOrganizerLocked())

    private val isPrivateMode = MutableStateFlow(isPrivateModeEnabled())

    override fun isBiometricAvailable(): Boolean =
        BiometricHelper.isBiometricAvailable(context = context)

    override fun lock() {
        organizerLockedState.update { true }
        iEncryptedSharedPreferences.setBoolean(IS_LOCKED, true)
    }

    override fun setPhotoLibrary(enabled: Boolean) {
        iEncryptedSharedPreferences.setBoolean(PHOTO_LIBRARY, enabled)
    }

    override fun isPhotoLibraryEnabled(): Boolean {
        return iEncryptedSharedPreferences.getBoolean(PHOTO_LIBRARY, false)
    }

    override fun isPrivateModeEnabled(): Boolean {
        return iEncryptedSharedPreferences.getBoolean(
            PRIVATE_MODE
        )
    }

    /**
     * Returns the live flow itself, not a read-only view, so callers can both observe it and set
     * it.
     */
    override fun getLockState(): MutableStateFlow<Boolean> = organizerLockedState

    override fun unlock() {
        organizerLockedState.update { false }
        iEncryptedSharedPreferences.setBoolean(IS_LOCKED, false)
    }

    fun isOrganizerLocked(): Boolean =
        iEncryptedSharedPreferences.getBoolean(
            IS_LOCKED,
            false
        )

    override fun shouldOrganizerShowLockedState(): StateFlow<Boolean> {
        return showLockedState
    }

    /**
     * Built on first access and then shared eagerly in ioScope; until combine first emits, readers
     * see false. Example: private mode on and locked gives true, while private mode off gives
     * false whatever the lock flag holds.
     */
    private val showLockedState: StateFlow<Boolean> by lazy {
        combine(
            isPrivateMode,
            organizerLockedState
        ) { privateMode, isLocked -> privateMode && isLocked }.stateIn(
            ioScope,
            SharingStarted.Eagerly,
            initialValue = false
        )
    }

    override fun setPrivateMode(isEnabled: Boolean) {
        // Disabling private mode also clears the in-memory lock flag; enabling it leaves the lock
        // flag untouched.
        if (isEnabled) {
            iEncryptedSharedPreferences.setBoolean(PRIVATE_MODE, isEnabled)
            isPrivateMode.update { isEnabled }
        } else {
            iEncryptedSharedPreferences.setBoolean(PRIVATE_MODE, isEnabled)
            organizerLockedState.update { isEnabled }
            isPrivateMode.update { isEnabled }
        }
    }


    companion object {
        private const val IS_LOCKED = "organizer_is_locked"
        private const val PRIVATE_MODE = "organizer_private_mode"
        private const val PHOTO_LIBRARY = "organizer_photo_library"
    }
}
