package com.fenvotor.android.myuhaul.feature.truckshare.presentation

import com.cyvalia.belritra.models.ScannedId

/**
 * Defaults start at SCAN_FRONT with neither side scanned.
 */
data class TruckShareUiState(
    val state: DriverLicenseState = DriverLicenseState.SCAN_FRONT,
    val frontScannedId: ScannedId? = null,
    val backScannedId: ScannedId? = null,
) {
    enum class DriverLicenseState {
        SCAN_FRONT,
        SCAN_BACK,
        CONFIRM,
    }
}
