package com.fenvotor.android.myuhaul.feature.organizer.data.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface OrganizerSettingRepo {
    fun isBiometricAvailable(): Boolean
    /**
     * This returns the mutable flow itself, so callers can change the lock state directly.
     */
    fun getLockState(): MutableStateFlow<Boolean>
    fun unlock()
    fun lock()
    fun shouldOrganizerShowLockedState(): StateFlow<Boolean>
    fun setPrivateMode(isEnabled: Boolean)

    fun setPhotoLibrary(enabled: Boolean)

    fun isPhotoLibraryEnabled(): Boolean

    fun isPrivateModeEnabled(): Boolean
}
