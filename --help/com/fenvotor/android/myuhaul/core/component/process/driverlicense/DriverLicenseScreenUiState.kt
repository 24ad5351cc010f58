package com.fenvotor.android.myuhaul.core.component.process.driverlicense

import com.cyvalia.belritra.models.ScannedId

data class DriverLicenseScreenUiState(
    val showTakingPicBottomSheet: Boolean = true,
    val hasAgreed: Boolean = false,
    val frontDriverLicense: ScannedId? = null,
    val backDriverLicense: ScannedId? = null,
    val selfie: String? = null,
    val extraNotes: String = ""
) {
    /**
     * Submit needs both license sides scanned and a non-blank selfie; hasAgreed and extraNotes are
     * not checked.
     */
    val isSubmitEnabled: Boolean
        get() = frontDriverLicense != null &&
                backDriverLicense != null &&
                !selfie.isNullOrBlank()
}
