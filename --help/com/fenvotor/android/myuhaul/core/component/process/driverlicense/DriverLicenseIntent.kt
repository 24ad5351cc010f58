package com.fenvotor.android.myuhaul.core.component.process.driverlicense

import com.cyvalia.belritra.models.ScannedId

/**
 * Events the screen sends through its intent callback; each case carries only its own payload.
 */
sealed interface DriverLicenseIntent {
    data object OnSubmitClick : DriverLicenseIntent
    data object OnDeclinePhotos : DriverLicenseIntent
    data object OnHideBottomSheet : DriverLicenseIntent
    data class OnExtraNotesTextChanged(val text: String) : DriverLicenseIntent
    data class OnAgreedChange(val isChecked: Boolean) : DriverLicenseIntent
    data class OnScannedId(val scannedId: ScannedId) : DriverLicenseIntent
}
