package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.belritra.models.BelritraError
import com.cyvalia.belritra.models.ScannedId

/**
 * All driver-license actions; sealed, so an exhaustive when must cover every case. The front and
 * back of the license are scanned as separate steps.
 */
internal sealed interface VerifyDriverLicenseIntent {
    data class OnStateChange(val driverLicenseState: TruckShareUiState.DriverLicenseState) :
        VerifyDriverLicenseIntent

    data object ScanFront : VerifyDriverLicenseIntent
    data object ScanBack : VerifyDriverLicenseIntent
    data class FrontScanned(val scannedId: ScannedId) : VerifyDriverLicenseIntent
    data class BackScanned(val scannedId: ScannedId) : VerifyDriverLicenseIntent
    data object UploadDriverLicenseData : VerifyDriverLicenseIntent
    data class HasBelritraError(val belritraError: BelritraError) : VerifyDriverLicenseIntent
}
